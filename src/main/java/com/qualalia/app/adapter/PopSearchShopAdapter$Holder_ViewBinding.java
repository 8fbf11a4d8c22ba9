/*
 * Fills the tvGoodsInfo field of a PopSearchShopAdapter.Holder from its row view, and releases it
 * on unbind. The constructor runs when the holder calls ButterKnife.bind, which finds this class
 * by the holder's class name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PopSearchShopAdapter$Holder_ViewBinding implements Unbinder {
  public PopSearchShopAdapter.Holder target;

  @UiThread
  public PopSearchShopAdapter$Holder_ViewBinding(PopSearchShopAdapter.Holder target, View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSearchShopAdapter.Holder target = this.target;
    // Throws on a repeated unbind, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
