/*
 * Binds PurchaseOrderFragment's view fields to the views in its layout, and sends taps on the date
 * label and the search label to onViewClicked. ButterKnife.bind creates it in onCreateView, and
 * the Unbinder it returns is unbound in onDestroyView, which nulls those fields again.
 */
package com.qualalia.app.fragment.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PurchaseOrderFragment_ViewBinding implements Unbinder {
    public PurchaseOrderFragment target;

    /**
     * Kept so that unbind can remove the click listeners this class set.
     */
    public View tvYesterdayView;
    public View tvSearchProductView;

    @UiThread
    public PurchaseOrderFragment_ViewBinding(final PurchaseOrderFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must contain all five views.
        target.rcvTaskList = Utils.findRequiredViewAsType(source, R.id.rcv_task_list, "field 'rcvTaskList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", StickyHeaderLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        tvYesterdayView = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so a double tap
        // opens only one picker or one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_product, "field 'tvSearchProduct' and method 'onViewClicked'");
        target.tvSearchProduct = Utils.castView(view, R.id.tv_search_product, "field 'tvSearchProduct'", TextView.class);
        tvSearchProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null is how the fragment's response callbacks notice that the view is
        // gone.
        target.rcvTaskList = null;
        target.refreshLayout = null;
        target.stickHeader = null;
        target.tvYesterday = null;
        target.tvSearchProduct = null;

        tvYesterdayView.setOnClickListener(null);
        tvYesterdayView = null;
        tvSearchProductView.setOnClickListener(null);
        tvSearchProductView = null;
    }
}
