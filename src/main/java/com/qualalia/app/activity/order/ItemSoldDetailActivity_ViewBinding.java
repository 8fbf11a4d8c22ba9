/*
 * Wires ItemSoldDetailActivity's view fields to the views found under the given root and sends
 * back-button clicks to onViewClicked. The constructor runs on the UI thread after the layout
 * exists, since every lookup is by id under source. unbind undoes the wiring once and fails if it
 * is repeated.
 */
package com.qualalia.app.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemSoldDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the repeat check tests this value.
   */
  public ItemSoldDetailActivity target;

  /**
   * Holds the back button apart from target.ivBack so its listener can still be removed after that
   * field is cleared.
   */
  public View ivBackView;

  @UiThread
  public ItemSoldDetailActivity_ViewBinding(final ItemSoldDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once and reused for both the cast field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rest are plain field bindings with no listeners, each cast to the field's type.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvSoleDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sole_detail_order_num, "field 'tvSoleDetailOrderNum'", TextView.class);
    target.tvSoldOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_time, "field 'tvSoldOrderTime'", TextView.class);
    target.tvSoldOrderDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_discount_info, "field 'tvSoldOrderDiscountInfo'", TextView.class);
    target.tvSoldOrderDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_discount_price, "field 'tvSoldOrderDiscountPrice'", TextView.class);
    target.tvSoldOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_price, "field 'tvSoldOrderPrice'", TextView.class);
    target.tvSoldOrderPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_pay_method, "field 'tvSoldOrderPayMethod'", TextView.class);
    target.tvSoldOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_pay_price, "field 'tvSoldOrderPayPrice'", TextView.class);
    target.crvSoldOrderProduct = Utils.findRequiredViewAsType(source, R.id.crv_sold_order_product, "field 'crvSoldOrderProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSoldDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released even if the activity object lives on.
    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.tvSoleDetailOrderNum = null;
    target.tvSoldOrderTime = null;
    target.tvSoldOrderDiscountInfo = null;
    target.tvSoldOrderDiscountPrice = null;
    target.tvSoldOrderPrice = null;
    target.tvSoldOrderPayMethod = null;
    target.tvSoldOrderPayPrice = null;
    target.crvSoldOrderProduct = null;

    // The listener has to be removed through ivBackView, because target.ivBack is already null at
    // this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
