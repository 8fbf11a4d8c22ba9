/*
 * Binds the five views of a SellPriceChangeAdapter row into a SellPriceChangeAdapter.Holder: goods
 * image, ivJijian, name, and old and new sell price. It also clears them again. The holder
 * constructor's ButterKnife.bind call reaches this constructor, and unbind may be called only
 * once.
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

public class SellPriceChangeAdapter$Holder_ViewBinding implements Unbinder {
    public SellPriceChangeAdapter.Holder target;

    /**
     * Every id must be present in the row view with the matching type, or findRequiredViewAsType
     * throws IllegalStateException naming the quoted field.
     */
    @UiThread
    public SellPriceChangeAdapter$Holder_ViewBinding(SellPriceChangeAdapter.Holder target, View source) {
        this.target = target;

        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvSellOld = Utils.findRequiredViewAsType(source, R.id.tv_sell_old, "field 'tvSellOld'", TextView.class);
        target.tvSellNew = Utils.findRequiredViewAsType(source, R.id.tv_sell_new, "field 'tvSellNew'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Taking a local copy lets the field be reset first, so a repeated call sees null and
        // throws.
        SellPriceChangeAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoods = null;
        target.ivJijian = null;
        target.tvGoodsName = null;
        target.tvSellOld = null;
        target.tvSellNew = null;
    }
}
