/*
 * Binds the thirteen views of one search-result row into a PromotionSearchAdapter.HolderView and
 * clears them on unbind. ButterKnife.bind in the holder's constructor reaches these lookups, and
 * that constructor relies on them right away to hide several views and to attach a label adapter
 * to the grid.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PromotionSearchAdapter$HolderView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value is how a repeated unbind is
     * detected.
     */
    public PromotionSearchAdapter.HolderView target;

    /**
     * Every lookup is required: a missing id or a view of another type throws
     * IllegalStateException naming the quoted field. ivCommodityPng must be a RoundedImageView and
     * rvItemInstore must be a GridView.
     */
    @UiThread
    public PromotionSearchAdapter$HolderView_ViewBinding(PromotionSearchAdapter.HolderView holderView, View view) {
        this.target = holderView;
        holderView.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        holderView.tvCommoditySubsidies = Utils.findRequiredViewAsType(view, R.id.tv_commodity_subsidies, "field 'tvCommoditySubsidies'", TextView.class);
        holderView.ivCommodityPng = Utils.findRequiredViewAsType(view, R.id.iv_commodity_png, "field 'ivCommodityPng'", RoundedImageView.class);
        holderView.tvCommodityName = Utils.findRequiredViewAsType(view, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        holderView.tvRecoveryPrice = Utils.findRequiredViewAsType(view, R.id.tv_recovery_price, "field 'tvRecoveryPrice'", TextView.class);
        holderView.tvLowerPrice = Utils.findRequiredViewAsType(view, R.id.tv_lower_price, "field 'tvLowerPrice'", TextView.class);
        holderView.rvItemInstore = Utils.findRequiredViewAsType(view, R.id.rv_item_instore, "field 'rvItemInstore'", GridView.class);
        holderView.tvCurrentPrice = Utils.findRequiredViewAsType(view, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        holderView.tvPromotionPrice = Utils.findRequiredViewAsType(view, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
        holderView.tvSuggestedPriceTip = Utils.findRequiredViewAsType(view, R.id.tv_suggested_price_tip, "field 'tvSuggestedPriceTip'", TextView.class);
        holderView.tvSuggestedPrice = Utils.findRequiredViewAsType(view, R.id.tv_suggested_price, "field 'tvSuggestedPrice'", TextView.class);
        holderView.tvRegionalSubsidy = Utils.findRequiredViewAsType(view, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
        holderView.tvStorePriceReduction = Utils.findRequiredViewAsType(view, R.id.tv_store_price_reduction, "field 'tvStorePriceReduction'", TextView.class);
    }

    /**
     * Nulls the target first and then each field, so the holder keeps none of the row's views; a
     * second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PromotionSearchAdapter.HolderView holderView = this.target;
        if (holderView != null) {
            this.target = null;
            holderView.tvType = null;
            holderView.tvCommoditySubsidies = null;
            holderView.ivCommodityPng = null;
            holderView.tvCommodityName = null;
            holderView.tvRecoveryPrice = null;
            holderView.tvLowerPrice = null;
            holderView.rvItemInstore = null;
            holderView.tvCurrentPrice = null;
            holderView.tvPromotionPrice = null;
            holderView.tvSuggestedPriceTip = null;
            holderView.tvSuggestedPrice = null;
            holderView.tvRegionalSubsidy = null;
            holderView.tvStorePriceReduction = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
