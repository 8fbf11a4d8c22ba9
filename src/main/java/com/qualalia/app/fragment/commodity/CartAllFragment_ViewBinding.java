/*
 * Binds CartAllFragment's rvCartAll from the inflated view and fails if the id is missing or is
 * not a RecyclerView. unbind clears the field and the target, and throws if called twice.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartAllFragment_ViewBinding implements Unbinder {
  public CartAllFragment target;

  @UiThread
  public CartAllFragment_ViewBinding(CartAllFragment target, View source) {
    this.target = target;

    // This must finish before initFields runs, because initFields uses rvCartAll straight away.
    target.rvCartAll = Utils.findRequiredViewAsType(source, R.id.rv_cart_all, "field 'rvCartAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartAll = null;
  }
}
