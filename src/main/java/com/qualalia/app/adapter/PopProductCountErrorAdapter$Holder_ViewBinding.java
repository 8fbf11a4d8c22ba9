/*
 * Generated ButterKnife binding for PopProductCountErrorAdapter.Holder. It assigns tvGoodsInfo
 * from the row view, or throws if that ID is absent. unbind nulls the field and throws if the
 * bindings were already cleared.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PopProductCountErrorAdapter$Holder_ViewBinding implements Unbinder {
  public PopProductCountErrorAdapter.Holder target;

  @UiThread
  public PopProductCountErrorAdapter$Holder_ViewBinding(PopProductCountErrorAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopProductCountErrorAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
