/*
 * Binds and clears the text view field of ClassWindowAdapter.Holder: the constructor looks up
 * tv_goods_info in the row view and stores it in the holder, and unbind nulls that field and drops
 * the held target.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ClassWindowAdapter$Holder_ViewBinding implements Unbinder {
  private ClassWindowAdapter.Holder target;

  @UiThread
  public ClassWindowAdapter$Holder_ViewBinding(ClassWindowAdapter.Holder target, View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassWindowAdapter.Holder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
