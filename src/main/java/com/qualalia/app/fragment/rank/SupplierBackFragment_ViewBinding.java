/*
 * Binds the fragment's recycler and refresh layout fields to views found by ID in the inflated
 * layout, and clears them again on unbind.
 */
package com.qualalia.app.fragment.rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SupplierBackFragment_ViewBinding implements Unbinder {
    public SupplierBackFragment target;

    @UiThread
    public SupplierBackFragment_ViewBinding(SupplierBackFragment target, View source) {
        this.target = target;

        // Throws if the ID is absent or the view has another type; the description string is used
        // in that error.
        target.rcvCallOut = Utils.findRequiredViewAsType(source, R.id.rcv_call_out, "field 'rcvCallOut'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SupplierBackFragment target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvCallOut = null;
        target.refreshLayout = null;
    }
}
