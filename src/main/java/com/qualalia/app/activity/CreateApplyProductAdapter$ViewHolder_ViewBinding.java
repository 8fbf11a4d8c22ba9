/*
 * Fills the ViewHolder's five text-view fields from the row view by id when a holder is created,
 * and clears them again on unbind. No click listeners are set here; the delete click is attached
 * in onBindViewHolder.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CreateApplyProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null and throws IllegalStateException if called a second
     * time.
     */
    public CreateApplyProductAdapter.ViewHolder target;

    @UiThread
    public CreateApplyProductAdapter$ViewHolder_ViewBinding(CreateApplyProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view is a required lookup by id, typed as TextView and stored straight into the
        // holder.
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        target.tvAllotNum = Utils.findRequiredViewAsType(source, R.id.tv_allot_num, "field 'tvAllotNum'", TextView.class);
        target.tvAllotDelete = Utils.findRequiredViewAsType(source, R.id.tv_allot_delete, "field 'tvAllotDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateApplyProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProduct = null;
        target.tvQuantity = null;
        target.tvProductInfo = null;
        target.tvAllotNum = null;
        target.tvAllotDelete = null;
    }
}
