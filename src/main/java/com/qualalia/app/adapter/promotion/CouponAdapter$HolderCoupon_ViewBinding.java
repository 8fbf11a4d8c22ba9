/*
 * Connects each view field of a CouponAdapter.HolderCoupon to the child view with the matching id
 * in the inflated coupon item, and clears those fields again on unbind. The constructor does every
 * lookup up front, so a layout that lacks any one of these ids fails when the holder is built
 * rather than later during binding. The target reference is the shared state: the constructor sets
 * it and unbind nulls it, so unbind can run only once.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CouponAdapter$HolderCoupon_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays non-null from construction until unbind runs, and is
   * null after that.
   */
  public CouponAdapter.HolderCoupon target;

  /**
   * Runs on the UI thread because it touches views. Each lookup searches source by id and checks
   * the view's class, and throws an exception whose message carries the quoted field description
   * if the view is absent or of another type.
   */
  @UiThread
  public CouponAdapter$HolderCoupon_ViewBinding(CouponAdapter.HolderCoupon target, View source) {
    this.target = target;

    target.tvCouponExplain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_explain, "field 'tvCouponExplain'", TextView.class);
    target.tvFavorablePrice = Utils.findRequiredViewAsType(source, R.id.tv_favorable_price, "field 'tvFavorablePrice'", TextView.class);
    target.tvFavorable = Utils.findRequiredViewAsType(source, R.id.tv_favorable, "field 'tvFavorable'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvOnlineStore = Utils.findRequiredViewAsType(source, R.id.tv_online_store, "field 'tvOnlineStore'", TextView.class);
    target.tvVarietyDishes = Utils.findRequiredViewAsType(source, R.id.tv_variety_dishes, "field 'tvVarietyDishes'", TextView.class);
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    // The three LinearLayout containers, llFavorablePrice, llDiscount and llPreferentialRange, are
    // the sections the adapter switches between by coupon type.
    target.llFavorablePrice = Utils.findRequiredViewAsType(source, R.id.ll_favorable_price, "field 'llFavorablePrice'", LinearLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvDiscountFull = Utils.findRequiredViewAsType(source, R.id.tv_discount_full, "field 'tvDiscountFull'", TextView.class);
    target.tvHighDiscount = Utils.findRequiredViewAsType(source, R.id.tv_high_discount, "field 'tvHighDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvPreferentialRange = Utils.findRequiredViewAsType(source, R.id.tv_preferential_range, "field 'tvPreferentialRange'", TextView.class);
    target.tvPreferentialRangeTip = Utils.findRequiredViewAsType(source, R.id.tv_preferential_range_tip, "field 'tvPreferentialRangeTip'", TextView.class);
    target.llPreferentialRange = Utils.findRequiredViewAsType(source, R.id.ll_preferential_range, "field 'llPreferentialRange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.HolderCoupon target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent; the resets below then drop the
    // holder's references to its views.
    this.target = null;

    target.tvCouponExplain = null;
    target.tvFavorablePrice = null;
    target.tvFavorable = null;
    target.tvCouponName = null;
    target.tvOnlineStore = null;
    target.tvVarietyDishes = null;
    target.tvTermValidity = null;
    target.llFavorablePrice = null;
    target.tvDiscountPrice = null;
    target.tvDiscountFull = null;
    target.tvHighDiscount = null;
    target.llDiscount = null;
    target.tvPreferentialRange = null;
    target.tvPreferentialRangeTip = null;
    target.llPreferentialRange = null;
  }
}
