/*
 * Binds the nine views of PromotionAdapter.HolderView, including the nested label RecyclerView,
 * from the promotion item layout, and nulls them on unbind. All lookups happen in this
 * constructor. As a result, the holder's fields are set before its own constructor code configures
 * the nested list and hides the second activity tag.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PromotionAdapter$HolderView_ViewBinding implements Unbinder {
  public PromotionAdapter.HolderView target;

  @UiThread
  public PromotionAdapter$HolderView_ViewBinding(PromotionAdapter.HolderView target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    // The nested list must be a RecyclerView, since the holder then sets its layout manager and
    // item decoration.
    target.rvItemInstore = Utils.findRequiredViewAsType(source, R.id.rv_item_instore, "field 'rvItemInstore'", RecyclerView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvCurrentPriceMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_price_money, "field 'tvCurrentPriceMoney'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
    target.tvStorePriceReduction = Utils.findRequiredViewAsType(source, R.id.tv_store_price_reduction, "field 'tvStorePriceReduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionAdapter.HolderView target = this.target;
    // A second unbind throws instead of nulling fields on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the holder stops referencing the item's views.
    target.tvType = null;
    target.ivCommodityPng = null;
    target.tvCommodityName = null;
    target.rvItemInstore = null;
    target.tvCurrentPrice = null;
    target.tvCurrentPriceMoney = null;
    target.tvPromotionPrice = null;
    target.tvRegionalSubsidy = null;
    target.tvStorePriceReduction = null;
  }
}
