/*
 * Links the nineteen views of a SearchClearingUpAdapter.HolderView row to the holder's fields, and
 * clears those fields again. The constructor finds each view in the row's layout by id and checks
 * its type. unbind sets every field to null and may run only once per binding.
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

public class SearchClearingUpAdapter$HolderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, then cleared by unbind; while it is null, unbind refuses to run.
   */
  public SearchClearingUpAdapter.HolderView target;

  @UiThread
  public SearchClearingUpAdapter$HolderView_ViewBinding(SearchClearingUpAdapter.HolderView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // field name is used in that error.
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    // Found as a RelativeLayout, so the layout must declare that class or a subclass under this
    // id.
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvSellRateTip = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate_tip, "field 'tvSellRateTip'", TextView.class);
    target.tvTargetTip = Utils.findRequiredViewAsType(source, R.id.tv_target_tip, "field 'tvTargetTip'", TextView.class);
    target.tvPurchaseQuantityTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity_tip, "field 'tvPurchaseQuantityTip'", TextView.class);
    target.tvSellRate = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate, "field 'tvSellRate'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'tvPurchaseQuantity'", TextView.class);
    // The progress bar is looked up like the text views, as ProgressBar.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvShipmentTip = Utils.findRequiredViewAsType(source, R.id.tv_shipment_tip, "field 'tvShipmentTip'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvSuggestedPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price_tip, "field 'tvSuggestedPriceTip'", TextView.class);
    target.tvSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price, "field 'tvSuggestedPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
    target.tvStorePriceReduction = Utils.findRequiredViewAsType(source, R.id.tv_store_price_reduction, "field 'tvStorePriceReduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the field is cleared.
    SearchClearingUpAdapter.HolderView target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the holder object itself may still be
    // referenced.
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
  }
}
