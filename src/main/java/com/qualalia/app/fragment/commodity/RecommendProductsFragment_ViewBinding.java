/*
 * Binds the views of a RecommendProductsFragment layout to the fragment's fields and connects the
 * tv_screen and iv_screen views to its onViewClicked handler, then clears everything in unbind.
 * Lookups run in layout order against the source view. Most are required, while view_line,
 * tv_screen and iv_screen may be absent. The two click views are also held in this binding so
 * unbind can detach their listeners after nulling the fragment's fields.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class RecommendProductsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null means the bindings are already
   * cleared.
   */
  public RecommendProductsFragment target;

  /**
   * Null when the layout has no tv_screen; unbind checks for that before removing the listener.
   */
  public View tvScreenView;

  public View ivScreenView;

  @UiThread
  public RecommendProductsFragment_ViewBinding(final RecommendProductsFragment target,
      View source) {
    this.target = target;

    target.tvInventorySaleableValue = Utils.findRequiredViewAsType(source, R.id.tv_inventory_saleable_value, "field 'tvInventorySaleableValue'", TextView.class);
    target.tvTodaySaleValue = Utils.findRequiredViewAsType(source, R.id.tv_today_sale_value, "field 'tvTodaySaleValue'", TextView.class);
    target.tvTodayOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_today_order_value, "field 'tvTodayOrderValue'", TextView.class);
    target.tvInventorySaleable = Utils.findRequiredViewAsType(source, R.id.tv_inventory_saleable, "field 'tvInventorySaleable'", TextView.class);
    target.tvTodaySale = Utils.findRequiredViewAsType(source, R.id.tv_today_sale, "field 'tvTodaySale'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.rvRecommendTop = Utils.findRequiredViewAsType(source, R.id.rv_recommend_top, "field 'rvRecommendTop'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", CheckedTextView.class);
    target.tvChangePriceGoods = Utils.findRequiredViewAsType(source, R.id.tv_change_price_goods, "field 'tvChangePriceGoods'", CheckedTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // May stay null when the layout has no view_line, so fragment code must check before using it.
    target.viewLine = Utils.findOptionalViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    // Optional; when the layout lacks tv_screen the field stays null and no listener is set.
    View view = Utils.findOptionalViewAsType(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'", View.class);
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    // Both click views forward to the same onViewClicked, which receives the clicked view and must
    // branch on it; the debouncing listener drops further clicks until the main thread re-enables
    // it.
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same optional pattern as tv_screen; the reused local is replaced here, so ivScreenView keeps
    // its own reference for unbind.
    view = Utils.findOptionalViewAsType(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'", View.class);
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh lookups come after the optional ones and are required again.
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    target.srlRecommend = Utils.findRequiredViewAsType(source, R.id.srl_recommend, "field 'srlRecommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so a second call sees null and throws
    // while this call can still null the fragment's fields.
    RecommendProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInventorySaleableValue = null;
    target.tvTodaySaleValue = null;
    target.tvTodayOrderValue = null;
    target.tvInventorySaleable = null;
    target.tvTodaySale = null;
    target.tvTodayOrder = null;
    target.rvRecommendTop = null;
    target.tvAll = null;
    target.tvChangePriceGoods = null;
    target.llTop = null;
    target.viewLine = null;
    target.tvScreen = null;
    target.ivScreen = null;
    target.rvRecommendList = null;
    target.srlRecommend = null;

    // The null checks match the optional lookups: a layout without these ids leaves the fields
    // null and there is nothing to detach.
    if (tvScreenView != null) tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    if (ivScreenView != null) ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
