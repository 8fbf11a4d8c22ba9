/*
 * Connects an OriginPriceChangeDialog to its inflated layout. The constructor looks up each
 * required view by id under the source view and stores it in the dialog's fields. It also gives
 * the cancel and submit views debounced click listeners, and both call the dialog's onViewClicked
 * with the clicked view. Those two views are kept so that unbind can detach their listeners, and
 * unbind may run only once per binding.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OriginPriceChangeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  public OriginPriceChangeDialog target;

  public View cancelView;
  public View submitView;

  @UiThread
  public OriginPriceChangeDialog_ViewBinding(OriginPriceChangeDialog target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    View view;
    // The quoted text names the field and the method that need this view, for the error raised
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // Kept only so unbind can remove the listener; the dialog's own tvCancle field is cleared
    // separately.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.llPurchasePrice = Utils.findRequiredViewAsType(source, R.id.ll__purchase_price, "field 'llPurchasePrice'", LinearLayout.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.llNowPrice = Utils.findRequiredViewAsType(source, R.id.ll_now_price, "field 'llNowPrice'", LinearLayout.class);
    target.tvPriceAvg = Utils.findRequiredViewAsType(source, R.id.tv_price_avg, "field 'tvPriceAvg'", TextView.class);
    target.llPriceAvg = Utils.findRequiredViewAsType(source, R.id.ll_price_avg, "field 'llPriceAvg'", LinearLayout.class);
    target.tvSellProfit = Utils.findRequiredViewAsType(source, R.id.tv_sell_profit, "field 'tvSellProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginPriceChangeDialog target = this.target;
    // A second call finds the target already gone and fails here instead of touching the dialog
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.etGoodsPrice = null;
    target.tvCancle = null;
    target.tvSubmit = null;
    target.tvPurchasePrice = null;
    target.llPurchasePrice = null;
    target.tvNowPrice = null;
    target.llNowPrice = null;
    target.tvPriceAvg = null;
    target.llPriceAvg = null;
    target.tvSellProfit = null;

    // Detaching the listeners stops these retained views from calling into a dialog whose fields
    // are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
