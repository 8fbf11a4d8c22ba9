/*
 * Connects a PurchaseOrderDetailActivity to its layout's views and disconnects them, implementing
 * butterknife's Unbinder. Only the back icon is clickable. Its DebouncingOnClickListener calls the
 * activity's no-argument onViewClicked, so the clicked view is not passed on. The title, order
 * code, order time and list views are only looked up, cast and assigned.
 */
package com.qualalia.app.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PurchaseOrderDetailActivity_ViewBinding implements Unbinder {
  public PurchaseOrderDetailActivity target;

  public View viewIvBack;

  @UiThread
  public PurchaseOrderDetailActivity_ViewBinding(final PurchaseOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rcvOrder = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'rcvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderDetailActivity target = this.target;
    // Nulling target first makes any repeat unbind throw. The back icon's listener is removed
    // last, so the view no longer reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.rcvOrder = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
