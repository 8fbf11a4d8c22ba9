/*
 * Connects the five text views of a receive-list row to ReceiveListAdapter.Holder and clears them
 * again. The constructor looks up each id inside the row view; unbind releases the holder and
 * nulls those fields, and throws if called a second time.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ReceiveListAdapter$Holder_ViewBinding implements Unbinder {
  public ReceiveListAdapter.Holder target;

  @UiThread
  public ReceiveListAdapter$Holder_ViewBinding(ReceiveListAdapter.Holder target, View source) {
    this.target = target;

    // Lookups fail, naming the quoted field, when the row layout lacks the id or the view is not a
    // TextView.
    target.tvOrderStore = Utils.findRequiredViewAsType(source, R.id.tv_order_store, "field 'tvOrderStore'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStore = null;
    target.tvOrderStatus = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvType = null;
  }
}
