/*
 * Connects a SalesPromotionOrderAdapter goods-row holder to its layout. The constructor finds each
 * of the row's seventeen views by id and assigns it to the matching holder field, and unbind sets
 * every one of those fields back to null. The holder's ButterKnife.bind call reaches this class,
 * so the lookups happen once per created holder rather than on every bind.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.utils.AutoScrollTextView;

import butterknife.internal.Utils;

public class SalesPromotionOrderAdapter$HolderView_ViewBinding implements Unbinder {

    public SalesPromotionOrderAdapter.HolderView target;

    @UiThread
    public SalesPromotionOrderAdapter$HolderView_ViewBinding(SalesPromotionOrderAdapter.HolderView target, View source) {
        this.target = target;

        // Every lookup requires the id to exist in the inflated item_sales_promotion_order layout
        // with the stated type. A missing or mismatched view fails with an exception naming the
        // field, so the layout and the holder must change together.
        target.tvSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price, "field \'tvSuggestedPrice\'", TextView.class);
        target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field \'tvSupplyPrice\'", TextView.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field \'ivReduce\'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field \'tvAccount\'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field \'llAccount\'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field \'ivAdd\'", ImageView.class);
        target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field \'rlNumber\'", RelativeLayout.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field \'tvSkuName\'", TextView.class);
        target.tvSuggestedPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price_tip, "field \'tvSuggestedPriceTip\'", TextView.class);
        target.tvSupplyPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_supply_price_tip, "field \'tvSupplyPriceTip\'", TextView.class);
        target.tvSkuformat = Utils.findRequiredViewAsType(source, R.id.tv_skuformat, "field \'tvSkuformat\'", TextView.class);
        target.ivSkuPic = Utils.findRequiredViewAsType(source, R.id.iv_skuPic, "field \'ivSkuPic\'", ImageView.class);
        target.tvPromotionPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price_tip, "field \'tvPromotionPriceTip\'", TextView.class);
        target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field \'tvPromotionPrice\'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field \'tvClassName\'", TextView.class);
        // The field name and id differ here: mvBanner is filled from as_banner, and the error text
        // names the field, not the id.
        target.mvBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field \'mvBanner\'", AutoScrollTextView.class);
        target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field \'llNotice\'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesPromotionOrderAdapter.HolderView target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at this check rather than
        // null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSuggestedPrice = null;
        target.tvSupplyPrice = null;
        target.ivReduce = null;
        target.tvAccount = null;
        target.llAccount = null;
        target.ivAdd = null;
        target.rlNumber = null;
        target.tvSkuName = null;
        target.tvSuggestedPriceTip = null;
        target.tvSupplyPriceTip = null;
        target.tvSkuformat = null;
        target.ivSkuPic = null;
        target.tvPromotionPriceTip = null;
        target.tvPromotionPrice = null;
        target.tvClassName = null;
        target.mvBanner = null;
        target.llNotice = null;
    }
}
