/*
 * Connects ConsigneeQuestionActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's public fields. It attaches debounced click listeners to the
 * back button and the two date labels, all calling onViewClicked. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind undoes the constructor by clearing
 * every field and listener, and may run only once.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ConsigneeQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and non-null until unbind, which uses null to detect a second call.
     */
    public ConsigneeQuestionActivity target;

    public View viewIvBack;
    public View viewEtYesterday;
    public View viewEtToday;

    @UiThread
    public ConsigneeQuestionActivity_ViewBinding(final ConsigneeQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once and reused for the activity field, the saved
        // reference here and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // Clicks go through DebouncingOnClickListener into onViewClicked, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
        target.mConsigneeRefresh = Utils.findRequiredViewAsType(source, R.id.consignee_refresh, "field 'mConsigneeRefresh'", SmartRefreshLayout.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'mEtYesterday' and method 'onViewClicked'");
        target.mEtYesterday = Utils.castView(view, R.id.et_yesterday, "field 'mEtYesterday'", TextView.class);
        viewEtYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_today, "field 'mEtToday' and method 'onViewClicked'");
        target.mEtToday = Utils.castView(view, R.id.et_today, "field 'mEtToday'", TextView.class);
        viewEtToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mConsigneeRecycle = Utils.findRequiredViewAsType(source, R.id.consignee_recycle, "field 'mConsigneeRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsigneeQuestionActivity target = this.target;
        // A second unbind throws IllegalStateException rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mSpinner = null;
        target.mConsigneeRefresh = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.mEtYesterday = null;
        target.mEtToday = null;
        target.mConsigneeRecycle = null;

        // The listeners are removed because each anonymous listener holds the activity through the
        // captured target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewEtYesterday.setOnClickListener(null);
        viewEtYesterday = null;
        viewEtToday.setOnClickListener(null);
        viewEtToday = null;
    }
}
