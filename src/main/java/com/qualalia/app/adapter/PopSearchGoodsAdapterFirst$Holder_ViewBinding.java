/*
 * Fills the tvGoodsInfo field of a PopSearchGoodsAdapterFirst.Holder from its row view, and sets
 * it back to null on unbind. The constructor runs when the holder calls ButterKnife.bind, which
 * finds this class by the holder's class name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PopSearchGoodsAdapterFirst$Holder_ViewBinding implements Unbinder {
  public PopSearchGoodsAdapterFirst.Holder target;

  @UiThread
  public PopSearchGoodsAdapterFirst$Holder_ViewBinding(PopSearchGoodsAdapterFirst.Holder target,
      View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSearchGoodsAdapterFirst.Holder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
