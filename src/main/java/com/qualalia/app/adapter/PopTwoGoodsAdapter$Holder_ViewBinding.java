/*
 * Fills the tvGoodsInfo field of a PopTwoGoodsAdapter.Holder from its row view, and nulls it on
 * unbind. The constructor runs when the holder calls ButterKnife.bind, which finds this class by
 * the holder's class name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PopTwoGoodsAdapter$Holder_ViewBinding implements Unbinder {
  public PopTwoGoodsAdapter.Holder target;

  @UiThread
  public PopTwoGoodsAdapter$Holder_ViewBinding(PopTwoGoodsAdapter.Holder target, View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopTwoGoodsAdapter.Holder target = this.target;
    // Throws if unbind is called again, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
