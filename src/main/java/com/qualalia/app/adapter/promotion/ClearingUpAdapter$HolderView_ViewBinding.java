/*
 * Connects each field of ClearingUpAdapter.HolderView to its view in the row: the constructor
 * fills all twenty fields by id, and unbind resets them to null. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name plus the _ViewBinding suffix. Every
 * field assigned here must therefore exist in the holder with a matching type.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ClearingUpAdapter$HolderView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  public ClearingUpAdapter.HolderView target;

  @UiThread
  public ClearingUpAdapter$HolderView_ViewBinding(ClearingUpAdapter.HolderView target,
      View source) {
    // Stored first so that unbind can later reach the same holder.
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type; the
    // description string names the field in that error.
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    // This id must be a RelativeLayout in the row layout, not just any container.
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvSellRateTip = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate_tip, "field 'tvSellRateTip'", TextView.class);
    target.tvTargetTip = Utils.findRequiredViewAsType(source, R.id.tv_target_tip, "field 'tvTargetTip'", TextView.class);
    target.tvPurchaseQuantityTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity_tip, "field 'tvPurchaseQuantityTip'", TextView.class);
    target.tvSellRate = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate, "field 'tvSellRate'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'tvPurchaseQuantity'", TextView.class);
    // The only ProgressBar lookup; the adapter later swaps its drawable and progress for each row.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvShipmentTip = Utils.findRequiredViewAsType(source, R.id.tv_shipment_tip, "field 'tvShipmentTip'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvSuggestedPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price_tip, "field 'tvSuggestedPriceTip'", TextView.class);
    target.tvSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price, "field 'tvSuggestedPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
    target.tvStorePriceReduction = Utils.findRequiredViewAsType(source, R.id.tv_store_price_reduction, "field 'tvStorePriceReduction'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearingUpAdapter.HolderView target = this.target;
    // Calling unbind twice fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any further unbind call hits the check above.
    this.target = null;

    // Nulling every view reference means the holder no longer keeps the row's views reachable.
    target.tvInventory = null;
    target.ivCommodityPng = null;
    target.flCommodityPng = null;
    target.tvCommodityName = null;
    target.tvSellRateTip = null;
    target.tvTargetTip = null;
    target.tvPurchaseQuantityTip = null;
    target.tvSellRate = null;
    target.tvTarget = null;
    target.tvPurchaseQuantity = null;
    target.progressbar = null;
    target.tvShipmentTip = null;
    target.tvShipment = null;
    target.tvCurrentPrice = null;
    target.tvSuggestedPriceTip = null;
    target.tvSuggestedPrice = null;
    target.tvPromotionPrice = null;
    target.tvRegionalSubsidy = null;
    target.tvStorePriceReduction = null;
    target.tvRate = null;
  }
}
