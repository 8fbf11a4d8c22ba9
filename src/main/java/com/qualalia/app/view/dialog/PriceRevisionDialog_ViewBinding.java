/*
 * Connects a PriceRevisionDialog to its inflated layout. The constructor looks up each view by id,
 * stores it in the dialog's fields and sends clicks on four of those views to the dialog's
 * onViewClicked; unbind later undoes all of it. The dialog's fields are usable only between
 * construction and unbind, and unbind may run once per binding instance. The four clickable views
 * are also kept here so their listeners can still be removed after the dialog's own fields have
 * been nulled.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PriceRevisionDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind sets it to null, and a null value is how a second unbind is detected.
   */
  public PriceRevisionDialog target;

  /**
   * Same view as the dialog's tvCancle field, held separately because unbind nulls the dialog's
   * fields before it removes the click listeners.
   */
  public View tvCancleView;

  public View tvSubmitView;

  public View etYesterdayView;

  public View etTodayView;

  /**
   * Must run on the main thread. Each required lookup throws an IllegalStateException naming the
   * quoted field if the id is absent from source or the view has another type. A layout change
   * that drops any of these ids therefore fails here rather than later with a null.
   */
  @UiThread
  public PriceRevisionDialog_ViewBinding(final PriceRevisionDialog target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // Every click handler passes the clicked view on, so onViewClicked has to tell cancel, submit,
    // yesterday and today apart by the view's id. The debouncing listener drops quick repeat
    // clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceAvg = Utils.findRequiredViewAsType(source, R.id.tv_price_avg, "field 'tvPriceAvg'", TextView.class);
    target.llPriceAvg = Utils.findRequiredViewAsType(source, R.id.ll_price_avg, "field 'llPriceAvg'", LinearLayout.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.llPurchasePrice = Utils.findRequiredViewAsType(source, R.id.ll__purchase_price, "field 'llPurchasePrice'", LinearLayout.class);
    target.tvSellProfit = Utils.findRequiredViewAsType(source, R.id.tv_sell_profit, "field 'tvSellProfit'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.llNowPrice = Utils.findRequiredViewAsType(source, R.id.ll_now_price, "field 'llNowPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'etYesterday' and method 'onViewClicked'");
    target.etYesterday = Utils.castView(view, R.id.et_yesterday, "field 'etYesterday'", TextView.class);
    etYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_today, "field 'etToday' and method 'onViewClicked'");
    target.etToday = Utils.castView(view, R.id.et_today, "field 'etToday'", TextView.class);
    etTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceSpinner = Utils.findRequiredViewAsType(source, R.id.price_spinner_dialog, "field 'priceSpinner'", Spinner.class);
    target.rvVipPriceDate = Utils.findRequiredViewAsType(source, R.id.rv_vip_price_date, "field 'rvVipPriceDate'", RecyclerView.class);
    target.tvVipPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_date, "field 'tvVipPriceDate'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
  }

  /**
   * Clears the dialog's view fields first and then detaches the four listeners. Each listener
   * captures the dialog and would otherwise keep it reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PriceRevisionDialog target = this.target;
    // A second call fails fast because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.etGoodsPrice = null;
    target.tvCancle = null;
    target.tvSubmit = null;
    target.tvPriceAvg = null;
    target.llPriceAvg = null;
    target.tvPurchasePrice = null;
    target.llPurchasePrice = null;
    target.tvSellProfit = null;
    target.tvNowPrice = null;
    target.llNowPrice = null;
    target.etYesterday = null;
    target.etToday = null;
    target.priceSpinner = null;
    target.rvVipPriceDate = null;
    target.tvVipPriceDate = null;
    target.tvInventory = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    etYesterdayView.setOnClickListener(null);
    etYesterdayView = null;
    etTodayView.setOnClickListener(null);
    etTodayView = null;
  }
}
