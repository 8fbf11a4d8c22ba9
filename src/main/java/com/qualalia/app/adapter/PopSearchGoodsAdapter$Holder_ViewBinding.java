/*
 * Fills the tvGoodsInfo field of a PopSearchGoodsAdapter.Holder from its row view, and nulls it on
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

public class PopSearchGoodsAdapter$Holder_ViewBinding implements Unbinder {
  public PopSearchGoodsAdapter.Holder target;

  @UiThread
  public PopSearchGoodsAdapter$Holder_ViewBinding(PopSearchGoodsAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSearchGoodsAdapter.Holder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
