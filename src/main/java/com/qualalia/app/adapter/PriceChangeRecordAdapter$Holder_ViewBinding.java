/*
 * Binds the twelve view fields of a PriceChangeRecordAdapter.Holder to child views of an inflated
 * record row, and clears them again. The constructor resolves each field by resource id under
 * source with a type check. unbind nulls every field and its own reference, and may run only once
 * per binding.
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

public class PriceChangeRecordAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which lets a repeated unbind be detected.
   */
  public PriceChangeRecordAdapter.Holder target;

  @UiThread
  public PriceChangeRecordAdapter$Holder_ViewBinding(PriceChangeRecordAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view is not of
    // the requested type.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOriginPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_origin_price_tip, "field 'tvOriginPriceTip'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvChangePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_change_price_tip, "field 'tvChangePriceTip'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    target.tvPriceAdjustRange = Utils.findRequiredViewAsType(source, R.id.tv_price_adjust_range, "field 'tvPriceAdjustRange'", TextView.class);
    target.tvEffectiveDateTip = Utils.findRequiredViewAsType(source, R.id.tv_effective_date_tip, "field 'tvEffectiveDateTip'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.tvChangeTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_change_time_tip, "field 'tvChangeTimeTip'", TextView.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the stored reference is cleared, so its fields can
    // still be nulled below.
    PriceChangeRecordAdapter.Holder target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references stops the holder from keeping the row's views reachable.
    target.ivGoods = null;
    target.tvGoodsInfo = null;
    target.tvStatus = null;
    target.tvOriginPriceTip = null;
    target.tvOriginPrice = null;
    target.tvChangePriceTip = null;
    target.tvChangePrice = null;
    target.tvPriceAdjustRange = null;
    target.tvEffectiveDateTip = null;
    target.tvEffectiveDate = null;
    target.tvChangeTimeTip = null;
    target.tvChangeTime = null;
  }
}
