/*
 * Wires the views of an ExitProductActivity layout into that activity's public fields and sends
 * clicks on the back icon and the yesterday and today fields to its onViewClicked. The constructor
 * must run on the UI thread after the layout is inflated, since every lookup is a required one
 * against the given root view. unbind reverses the wiring once: it drops the target reference,
 * nulls each bound field and detaches the three click listeners.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ExitProductActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    public ExitProductActivity target;

    /**
     * Clickable views are kept here as well as in the target so unbind can still reach them to
     * remove listeners after the target's fields are nulled.
     */
    public View ivBackView;

    public View etYesterdayView;

    public View etTodayView;

    @UiThread
    public ExitProductActivity_ViewBinding(final ExitProductActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and the handler method this view serves, and is
        // passed along with the lookup.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // All three clickable views forward to the same target.onViewClicked, so that method has
        // to branch on the view id to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'etYesterday' and method 'onViewClicked'");
        target.etYesterday = Utils.castView(view, R.id.et_yesterday, "field 'etYesterday'", TextView.class);
        etYesterdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_today, "field 'etToday' and method 'onViewClicked'");
        target.etToday = Utils.castView(view, R.id.et_today, "field 'etToday'", TextView.class);
        etTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'etProductNum'", EditText.class);
        target.rvExitProduct = Utils.findRequiredViewAsType(source, R.id.rv_exit_product, "field 'rvExitProduct'", RecyclerView.class);
        target.mConsigneeRefresh = Utils.findRequiredViewAsType(source, R.id.consignee_refresh, "field 'mConsigneeRefresh'", SmartRefreshLayout.class);
        target.spinnerType = Utils.findRequiredViewAsType(source, R.id.price_spinner_type, "field 'spinnerType'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExitProductActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.etYesterday = null;
        target.etToday = null;
        target.etProductNum = null;
        target.rvExitProduct = null;
        target.mConsigneeRefresh = null;
        target.spinnerType = null;

        // Clearing the listeners stops these views from keeping the anonymous listeners alive, and
        // each listener captures the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        etYesterdayView.setOnClickListener(null);
        etYesterdayView = null;
        etTodayView.setOnClickListener(null);
        etTodayView = null;
    }
}
