/*
 * Wires ReceiveOrderSubmitActivity's fields to views found under a source view, sends two clicks
 * to it, and later undoes that wiring. The constructor looks up each view by resource id and
 * assigns it to the target field of the same name. For the back icon and the send-message text, it
 * also keeps the view in a field of its own and attaches a listener that forwards to
 * target.onViewClicked. unbind must follow construction and runs only once: it nulls the target's
 * fields and detaches those two listeners.
 */
package com.qualalia.app.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ReceiveOrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * cleared.
   */
  public ReceiveOrderSubmitActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach its listener after the target's field
   * has been nulled.
   */
  public View ivBackView;

  public View tvSendMsgView;

  @UiThread
  public ReceiveOrderSubmitActivity_ViewBinding(final ReceiveOrderSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same instance is cast into the field, stored in
    // ivBackView and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views share one handler, so onViewClicked has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderStore = Utils.findRequiredViewAsType(source, R.id.tv_order_store, "field 'tvOrderStore'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'rcvOrder'", RecyclerView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvPurchCode = Utils.findRequiredViewAsType(source, R.id.tv_purch_code, "field 'tvPurchCode'", TextView.class);
    target.tvReceiveCode = Utils.findRequiredViewAsType(source, R.id.tv_receive_code, "field 'tvReceiveCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is nulled, so the fields below can still be cleared;
    // a second call finds null and throws.
    ReceiveOrderSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvOrderStore = null;
    target.tvOrderStatus = null;
    target.rcvOrder = null;
    target.tvOrderType = null;
    target.tvPurchCode = null;
    target.tvReceiveCode = null;
    target.tvOrderTime = null;
    target.tvDeliveryTime = null;
    target.tvNum = null;
    target.tvTotalPrice = null;
    target.etPhone = null;
    target.tvSendMsg = null;
    target.llPhone = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
  }
}
