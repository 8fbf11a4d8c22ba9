/*
 * Binds and releases the single name TextView of an
 * InventoryGoodsClassAdapter.InventoryGoodsClassHolder. The constructor finds R.id.tv_name under
 * the source view and fails if it is absent. unbind() clears the field and the stored target, and
 * throws if it is called a second time.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryGoodsClassAdapter$InventoryGoodsClassHolder_ViewBinding implements Unbinder {
  public InventoryGoodsClassAdapter.InventoryGoodsClassHolder target;

  @UiThread
  public InventoryGoodsClassAdapter$InventoryGoodsClassHolder_ViewBinding(
      InventoryGoodsClassAdapter.InventoryGoodsClassHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryGoodsClassAdapter.InventoryGoodsClassHolder target = this.target;
    // Only the first unbind gets past this check, because it sets target to null before clearing
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
