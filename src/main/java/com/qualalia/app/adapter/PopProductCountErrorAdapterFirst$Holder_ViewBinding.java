/*
 * Fills the tvGoodsInfo field of a PopProductCountErrorAdapterFirst.Holder from its row view, and
 * clears that field again on unbind. The constructor runs when the holder calls ButterKnife.bind,
 * which finds this class by the holder's class name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PopProductCountErrorAdapterFirst$Holder_ViewBinding implements Unbinder {
  public PopProductCountErrorAdapterFirst.Holder target;

  @UiThread
  public PopProductCountErrorAdapterFirst$Holder_ViewBinding(
      PopProductCountErrorAdapterFirst.Holder target, View source) {
    this.target = target;

    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopProductCountErrorAdapterFirst.Holder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsInfo = null;
  }
}
