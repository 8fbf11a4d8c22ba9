/*
 * Wires the four view fields of an OrderPaymentAdapter.TurnoverListHolderView to views found by id
 * in its row layout, and can null them out again later. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus "_ViewBinding" and runs this
 * constructor. As a result the fields are set before onBindViewHolder reads them.
 */
package com.qualalia.app.adapter.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OrderPaymentAdapter$TurnoverListHolderView_ViewBinding implements Unbinder {
  public OrderPaymentAdapter.TurnoverListHolderView target;

  @UiThread
  public OrderPaymentAdapter$TurnoverListHolderView_ViewBinding(
      OrderPaymentAdapter.TurnoverListHolderView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is absent from the layout or the view is not of the given class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOrderPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_payment, "field 'tvOrderPayment'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentAdapter.TurnoverListHolderView target = this.target;
    // Clearing target first makes a second call fail here instead of nulling an already released
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvOrderPayment = null;
    target.tvOrderMoney = null;
    target.ivArrowRight = null;
  }
}
