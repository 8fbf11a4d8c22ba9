/*
 * Wires a CartWindowSubAdapter.Holder to its row by finding the group-name TextView and the nested
 * RecyclerView by id; unbind clears both fields and the holder reference, and throws if it is
 * called a second time.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartWindowSubAdapter$Holder_ViewBinding implements Unbinder {
  public CartWindowSubAdapter.Holder target;

  @UiThread
  public CartWindowSubAdapter$Holder_ViewBinding(CartWindowSubAdapter.Holder target, View source) {
    this.target = target;

    target.tvClass1Name = Utils.findRequiredViewAsType(source, R.id.tv_class1_name, "field 'tvClass1Name'", TextView.class);
    // rcvGoods must be assigned here, because the Holder constructor configures its layout manager
    // and divider right after ButterKnife.bind returns.
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartWindowSubAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass1Name = null;
    target.rcvGoods = null;
  }
}
