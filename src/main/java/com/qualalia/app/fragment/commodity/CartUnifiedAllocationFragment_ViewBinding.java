/*
 * Binds the list view with id rv_cart_all from the inflated layout into the fragment's rvCartAll
 * field, and clears that field again when unbind runs.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartUnifiedAllocationFragment_ViewBinding implements Unbinder {
  public CartUnifiedAllocationFragment target;

  @UiThread
  public CartUnifiedAllocationFragment_ViewBinding(CartUnifiedAllocationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no such view or if the view is not a
    // RecyclerView.
    target.rvCartAll = Utils.findRequiredViewAsType(source, R.id.rv_cart_all, "field 'rvCartAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartUnifiedAllocationFragment target = this.target;
    // unbind can succeed only once, because target is set to null on the first call and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartAll = null;
  }
}
