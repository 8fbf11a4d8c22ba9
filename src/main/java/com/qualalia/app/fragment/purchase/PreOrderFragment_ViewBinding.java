/*
 * Binds PreOrderFragment's list, summary, refresh and header views from its layout. It routes taps
 * on the date label and the search entry to the fragment's onViewClicked through debounced
 * listeners, and keeps those two views so unbind can detach the listeners. unbind nulls the
 * fragment's fields and may run only once.
 */
package com.qualalia.app.fragment.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PreOrderFragment_ViewBinding implements Unbinder {
  public PreOrderFragment target;

  /**
   * Kept with searchProductView so unbind can remove the listeners it attached, even after the
   * fragment's fields are null.
   */
  public View yesterdayView;

  public View searchProductView;

  @UiThread
  public PreOrderFragment_ViewBinding(final PreOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvPreGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_goods_num, "field 'tvPreGoodsNum'", TextView.class);
    target.tvPreGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_goods_price, "field 'tvPreGoodsPrice'", TextView.class);
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", StickyHeaderLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The date label is both a field and a click source. The lookup throws if tv_yesterday is
    // missing, and the message names the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    yesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_product, "field 'tvSearchProduct' and method 'onViewClicked'");
    target.tvSearchProduct = Utils.castView(view, R.id.tv_search_product, "field 'tvSearchProduct'", TextView.class);
    searchProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderFragment target = this.target;
    // A second call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreGoodsNum = null;
    target.tvPreGoodsPrice = null;
    target.rcvGoods = null;
    target.stickHeader = null;
    target.refreshLayout = null;
    target.tvYesterday = null;
    target.tvSearchProduct = null;

    // Removing the listeners drops their captured reference to the fragment before the holders are
    // cleared.
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    searchProductView.setOnClickListener(null);
    searchProductView = null;
  }
}
