/*
 * Fills the view fields of MarketingFeeUseDetailAdapter.Holder from an inflated row and empties
 * them again on unbind. ButterKnife.bind(this, itemView) in the holder's constructor reaches this
 * constructor by looking up a class named after the holder's binary name followed by _ViewBinding,
 * so the holder cannot be renamed or moved while this class keeps its name. The constructor must
 * finish before the adapter writes to any of the fields.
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

public class MarketingFeeUseDetailAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  public MarketingFeeUseDetailAdapter.Holder target;

  @UiThread
  public MarketingFeeUseDetailAdapter$Holder_ViewBinding(MarketingFeeUseDetailAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws with the quoted field description if no
    // view has that id or the view is not of the given class, so the row layout must contain all
    // thirteen ids.
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodity, "field 'tvCommodity'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.llSalesVolume = Utils.findRequiredViewAsType(source, R.id.ll_sales_volume, "field 'llSalesVolume'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are dropped, so a
    // second unbind call throws instead of clearing twice.
    MarketingFeeUseDetailAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of the fields by the adapter throws a NullPointerException
    // until the holder is bound again.
    target.tvCommodityName = null;
    target.tvIncomeAmount = null;
    target.tvOriginalPrice = null;
    target.tvPromotionPrice = null;
    target.tvSalesVolume = null;
    target.tvCommodityAmount = null;
    target.tvTime = null;
    target.tvOrderCode = null;
    target.tvCommodity = null;
    target.tvOriginal = null;
    target.tvPromotion = null;
    target.tvSales = null;
    target.llSalesVolume = null;
  }
}
