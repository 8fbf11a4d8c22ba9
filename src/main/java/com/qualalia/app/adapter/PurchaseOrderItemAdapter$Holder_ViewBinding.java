/*
 * Connects the three TextViews of a PurchaseOrderItemAdapter.Holder to their layout ids when
 * created, and clears them again in unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PurchaseOrderItemAdapter$Holder_ViewBinding implements Unbinder {
  public PurchaseOrderItemAdapter.Holder target;

  @UiThread
  public PurchaseOrderItemAdapter$Holder_ViewBinding(PurchaseOrderItemAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not a
    // TextView.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderItemAdapter.Holder target = this.target;
    // A second unbind on the same binding throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvNum = null;
    target.tvPrice = null;
  }
}
