/*
 * Binds ReceiveFragment's list, its refresh layout and two labels from the layout, and sends taps
 * on the labels to onViewClicked through debounced listeners. ButterKnife.bind creates it in
 * onCreateView; unbind, called from onDestroyView, nulls those fields and removes the listeners.
 */
package com.qualalia.app.fragment.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ReceiveFragment_ViewBinding implements Unbinder {
    public ReceiveFragment target;

    public View tvYesterdayView;
    public View tvSearchProductView;

    @UiThread
    public ReceiveFragment_ViewBinding(final ReceiveFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or points to a view of another type, so the
        // layout must hold all four views.
        target.rcvTaskList = Utils.findRequiredViewAsType(source, R.id.rcv_task_list, "field 'rcvTaskList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        tvYesterdayView = view;
        // Both labels share onViewClicked, which tells them apart by view id.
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
        ReceiveFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // ReceiveFragment's callbacks check refreshLayout for null, which is how they notice that
        // the view has been destroyed.
        target.rcvTaskList = null;
        target.refreshLayout = null;
        target.tvYesterday = null;
        target.tvSearchProduct = null;

        tvYesterdayView.setOnClickListener(null);
        tvYesterdayView = null;
        tvSearchProductView.setOnClickListener(null);
        tvSearchProductView = null;
    }
}
