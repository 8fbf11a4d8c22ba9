/*
 * Binds the class-name TextView and the goods RecyclerView of a CartCompatAdapter.Holder from its
 * item view, and clears both again on unbind.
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

public class CartCompatAdapter$Holder_ViewBinding implements Unbinder {
  public CartCompatAdapter.Holder target;

  @UiThread
  public CartCompatAdapter$Holder_ViewBinding(CartCompatAdapter.Holder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type makes the lookup throw,
    // naming the quoted field.
    target.tvClass1Name = Utils.findRequiredViewAsType(source, R.id.tv_class1_name, "field 'tvClass1Name'", TextView.class);
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartCompatAdapter.Holder target = this.target;
    // Clearing a second time finds target null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass1Name = null;
    target.rcvGoods = null;
  }
}
