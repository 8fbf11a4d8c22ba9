/*
 * Attaches the single text view of a TypeWindowAdapter.Holder from the row view and releases it on
 * unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TypeWindowAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind so a repeated call can be detected.
   */
  public TypeWindowAdapter.Holder target;

  @UiThread
  public TypeWindowAdapter$Holder_ViewBinding(TypeWindowAdapter.Holder target, View source) {
    this.target = target;

    // Throws if item_pop_goods has no TextView with this id.
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeWindowAdapter.Holder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
