/*
 * Attaches the name text view and the info layout of a flow list row to an
 * InventoryFlowLeftAdapter.ViewHolder, and unbind clears both fields again.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryFlowLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InventoryFlowLeftAdapter.ViewHolder target;

    @UiThread
    public InventoryFlowLeftAdapter$ViewHolder_ViewBinding(InventoryFlowLeftAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the id is missing from source or
        // belongs to another view class.
        target.tvInventoryName = Utils.findRequiredViewAsType(source, R.id.tv_inventory_name, "field 'tvInventoryName'", TextView.class);
        target.llLeftInfo = Utils.findRequiredViewAsType(source, R.id.ll_left_info, "field 'llLeftInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryFlowLeftAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvInventoryName = null;
        target.llLeftInfo = null;
    }
}
