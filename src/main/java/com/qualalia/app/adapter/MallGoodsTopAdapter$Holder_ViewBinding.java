/*
 * Binds the name text and the background view of one MallGoodsTopAdapter row to its Holder, and
 * nulls them on unbind. Both ids are required, so inflating a row layout without either one makes
 * holder creation throw. A second unbind throws because target is already null.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MallGoodsTopAdapter$Holder_ViewBinding implements Unbinder {
  public MallGoodsTopAdapter.Holder target;

  @UiThread
  public MallGoodsTopAdapter$Holder_ViewBinding(MallGoodsTopAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsTopAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewName = null;
  }
}
