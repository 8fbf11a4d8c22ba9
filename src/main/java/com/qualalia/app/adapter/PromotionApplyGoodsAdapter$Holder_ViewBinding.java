/*
 * Binds the twelve view fields of a PromotionApplyGoodsAdapter.Holder to child views of an
 * inflated goods row, and clears them again. The constructor looks up each id under source and
 * casts it to the type of its field. unbind nulls every field and its own target, and a second
 * call throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PromotionApplyGoodsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  public PromotionApplyGoodsAdapter.Holder target;

  @UiThread
  public PromotionApplyGoodsAdapter$Holder_ViewBinding(PromotionApplyGoodsAdapter.Holder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw an exception that names the field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    // The stock, price and member price fields each pair a TextView with its LinearLayout
    // container, so both are resolved.
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.llSellPrice = Utils.findRequiredViewAsType(source, R.id.ll_sell_price, "field 'llSellPrice'", LinearLayout.class);
    target.tvRecentPrice = Utils.findRequiredViewAsType(source, R.id.tv_recent_price, "field 'tvRecentPrice'", TextView.class);
    target.llRecentPrice = Utils.findRequiredViewAsType(source, R.id.ll_recent_price, "field 'llRecentPrice'", LinearLayout.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.llMenberPrice = Utils.findRequiredViewAsType(source, R.id.ll_menber_price, "field 'llMenberPrice'", LinearLayout.class);
    target.tvPricePromotion = Utils.findRequiredViewAsType(source, R.id.tv_price_promotion, "field 'tvPricePromotion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the stored reference is reset.
    PromotionApplyGoodsAdapter.Holder target = this.target;
    // Repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view reference lets the row's views be released with the holder detached.
    target.ivGoods = null;
    target.ivJijian = null;
    target.tvGoodsName = null;
    target.tvStock = null;
    target.llStock = null;
    target.tvSellPrice = null;
    target.llSellPrice = null;
    target.tvRecentPrice = null;
    target.llRecentPrice = null;
    target.tvMemberPrice = null;
    target.llMenberPrice = null;
    target.tvPricePromotion = null;
  }
}
