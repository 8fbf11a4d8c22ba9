/*
 * Binds the name text and the background view of one MallGoodsLeftAdapter row to its Holder, and
 * nulls them on unbind. Both lookups are required, so a row layout without tv_name or view_name
 * makes holder creation throw. unbind works only once, because it clears target before anything
 * else.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MallGoodsLeftAdapter$Holder_ViewBinding implements Unbinder {
  public MallGoodsLeftAdapter.Holder target;

  @UiThread
  public MallGoodsLeftAdapter$Holder_ViewBinding(MallGoodsLeftAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsLeftAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewName = null;
  }
}
