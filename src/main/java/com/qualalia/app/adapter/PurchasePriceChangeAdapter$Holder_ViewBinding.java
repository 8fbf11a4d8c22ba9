/*
 * Connects the seven view fields of a PurchasePriceChangeAdapter.Holder to the matching views
 * inside one inflated row, and clears them again later. The constructor fills every field from
 * source by resource id. unbind nulls the same fields and may run only once per binding.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PurchasePriceChangeAdapter$Holder_ViewBinding implements Unbinder {

    public PurchasePriceChangeAdapter.Holder target;

    @UiThread
    public PurchasePriceChangeAdapter$Holder_ViewBinding(PurchasePriceChangeAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the row layout lacks the id or if the
        // view is not of the given class, and the quoted field name appears in that message.
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPurchaseOld = Utils.findRequiredViewAsType(source, R.id.tv_purchase_old, "field 'tvPurchaseOld'", TextView.class);
        target.tvPurchaseNew = Utils.findRequiredViewAsType(source, R.id.tv_purchase_new, "field 'tvPurchaseNew'", TextView.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchasePriceChangeAdapter.Holder target = this.target;
        // A second unbind finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoods = null;
        target.ivJijian = null;
        target.tvGoodsName = null;
        target.tvPurchaseOld = null;
        target.tvPurchaseNew = null;
        target.tvSellPrice = null;
        target.tvChangePrice = null;
    }

}
