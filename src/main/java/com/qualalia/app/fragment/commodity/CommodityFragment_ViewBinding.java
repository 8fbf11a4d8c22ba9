/*
 * Connects a CommodityFragment's view fields to the views in an inflated hierarchy, and later
 * clears them. The constructor looks up each view by id in source and casts it to the field's
 * type, while unbind nulls those same fields and can succeed only once.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class CommodityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  public CommodityFragment target;

  @UiThread
  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here, and the quoted field
    // name appears in that error.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.magicIndicatorTop = Utils.findRequiredViewAsType(source, R.id.magic_indicator_top, "field 'magicIndicatorTop'", MagicIndicator.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.viewPagerInstore = Utils.findRequiredViewAsType(source, R.id.view_pager_instore, "field 'viewPagerInstore'", ViewPager.class);
    target.tvOptionalMoney = Utils.findRequiredViewAsType(source, R.id.tv_optional_money, "field 'tvOptionalMoney'", TextView.class);
    target.tvUnifiedPriceMoney = Utils.findRequiredViewAsType(source, R.id.tv_unified_price_money, "field 'tvUnifiedPriceMoney'", TextView.class);
    target.tvAllPriceMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_price_money, "field 'tvAllPriceMoney'", TextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.magicIndicatorTop = null;
    target.ivSearch = null;
    target.viewPagerInstore = null;
    target.tvOptionalMoney = null;
    target.tvUnifiedPriceMoney = null;
    target.tvAllPriceMoney = null;
    target.llCart = null;
  }
}
