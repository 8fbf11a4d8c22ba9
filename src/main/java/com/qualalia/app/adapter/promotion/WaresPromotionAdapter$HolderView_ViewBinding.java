/*
 * Looks up each of the holder's thirteen views in the inflated item layout by resource id and
 * stores them in the holder's fields, then clears those fields again in unbind. The constructor
 * runs on the UI thread with the row's root view as source. Unbinding works once: it drops its own
 * reference to the holder first, so a second call finds null and throws.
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

public class WaresPromotionAdapter$HolderView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public WaresPromotionAdapter.HolderView target;

  @UiThread
  public WaresPromotionAdapter$HolderView_ViewBinding(WaresPromotionAdapter.HolderView target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails when the id is missing from the layout
    // or the view has a different class, and the quoted field name goes into that failure's
    // message. A layout change that drops or retypes one of these views therefore fails as soon as
    // a row holder is built.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", RoundedImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvRecoveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_recovery_price, "field 'tvRecoveryPrice'", TextView.class);
    target.tvLowerPrice = Utils.findRequiredViewAsType(source, R.id.tv_lower_price, "field 'tvLowerPrice'", TextView.class);
    target.rvItemInstore = Utils.findRequiredViewAsType(source, R.id.rv_item_instore, "field 'rvItemInstore'", GridView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvSuggestedPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price_tip, "field 'tvSuggestedPriceTip'", TextView.class);
    target.tvSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price, "field 'tvSuggestedPrice'", TextView.class);
    target.tvRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
    target.tvStorePriceReduction = Utils.findRequiredViewAsType(source, R.id.tv_store_price_reduction, "field 'tvStorePriceReduction'", TextView.class);
    target.tvCommoditySubsidies = Utils.findRequiredViewAsType(source, R.id.tv_commodity_subsidies, "field 'tvCommoditySubsidies'", TextView.class);
  }

  /**
   * Marked CallSuper, so an overriding subclass must still call this to get the state check and
   * the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The check and the reset come before any clearing, so a second call throws at once instead of
    // touching the holder again.
    WaresPromotionAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivCommodityPng = null;
    target.tvCommodityName = null;
    target.tvRecoveryPrice = null;
    target.tvLowerPrice = null;
    target.rvItemInstore = null;
    target.tvCurrentPrice = null;
    target.tvPromotionPrice = null;
    target.tvSuggestedPriceTip = null;
    target.tvSuggestedPrice = null;
    target.tvRegionalSubsidy = null;
    target.tvStorePriceReduction = null;
    target.tvCommoditySubsidies = null;
  }
}
