/*
 * Wires the views of one inventory-difference row into an InventoryDiffAdapter.Holder and later
 * detaches them. The constructor looks up eight views by id in the row's root view and stores them
 * in the holder's public fields. unbind then clears those fields and forgets the holder, so a
 * binding can be released only once.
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

public class InventoryDiffAdapter$Holder_ViewBinding implements Unbinder {
    public InventoryDiffAdapter.Holder target;

    @UiThread
    public InventoryDiffAdapter$Holder_ViewBinding(InventoryDiffAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the field description if the id is absent from
        // source or the view is not of the requested class, so the layout must contain all eight
        // ids.
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvBeforeStock = Utils.findRequiredViewAsType(source, R.id.tv_before_stock, "field 'tvBeforeStock'", TextView.class);
        target.tvInventStock = Utils.findRequiredViewAsType(source, R.id.tv_invent_stock, "field 'tvInventStock'", TextView.class);
        target.llInventStock = Utils.findRequiredViewAsType(source, R.id.ll_invent_stock, "field 'llInventStock'", LinearLayout.class);
        target.tvStockDiff = Utils.findRequiredViewAsType(source, R.id.tv_stock_diff, "field 'tvStockDiff'", TextView.class);
        target.llStockDiff = Utils.findRequiredViewAsType(source, R.id.ll_stock_diff, "field 'llStockDiff'", LinearLayout.class);
        target.tvDiffPrice = Utils.findRequiredViewAsType(source, R.id.tv_diff_price, "field 'tvDiffPrice'", TextView.class);
        target.llDiffPrice = Utils.findRequiredViewAsType(source, R.id.ll_diff_price, "field 'llDiffPrice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryDiffAdapter.Holder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvGoodsName = null;
        target.tvBeforeStock = null;
        target.tvInventStock = null;
        target.llInventStock = null;
        target.tvStockDiff = null;
        target.llStockDiff = null;
        target.tvDiffPrice = null;
        target.llDiffPrice = null;
    }
}
