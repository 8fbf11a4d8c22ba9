/*
 * Binds DeliveryQuestionActivity's views from a layout root. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. Clicks on the
 * back icon and on the two date text views go through a debouncing listener to the activity's
 * onViewClicked. unbind reverses all of this by clearing the activity's fields and the three click
 * listeners; it can succeed only once, after the constructor has run.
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

public class DeliveryQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind call is
     * detected.
     */
    public DeliveryQuestionActivity target;

    /**
     * Views that got click listeners are kept here so that unbind can detach those listeners.
     */
    public View viewIvBack;
    public View viewEtYesterday;
    public View viewEtToday;

    @UiThread
    public DeliveryQuestionActivity_ViewBinding(final DeliveryQuestionActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click handler tied to this id, for
        // the lookup to report against.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // All three clickable views use this same listener shape: each click hands the clicked
        // view to target.onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_today, "field 'mEtToday' and method 'onViewClicked'");
        target.mEtToday = Utils.castView(view, R.id.et_today, "field 'mEtToday'", TextView.class);
        viewEtToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mConsigneeRecycle = Utils.findRequiredViewAsType(source, R.id.consignee_recycle, "field 'mConsigneeRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryQuestionActivity target = this.target;
        // Guards against a second unbind: target is nulled just below, so a repeat call finds null
        // and throws.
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

        // Removing the listeners drops the anonymous callbacks that capture target, so these views
        // stop reaching into the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewEtYesterday.setOnClickListener(null);
        viewEtYesterday = null;
        viewEtToday.setOnClickListener(null);
        viewEtToday = null;
    }
}
