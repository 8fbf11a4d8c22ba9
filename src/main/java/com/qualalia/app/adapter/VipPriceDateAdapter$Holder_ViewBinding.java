/*
 * Connects a VipPriceDateAdapter.Holder's tvDate field to the TextView with id tv_date inside a
 * row, and clears it again on unbind. ButterKnife.bind in the Holder constructor reaches this
 * class.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class VipPriceDateAdapter$Holder_ViewBinding implements Unbinder {
  public VipPriceDateAdapter.Holder target;

  @UiThread
  public VipPriceDateAdapter$Holder_ViewBinding(VipPriceDateAdapter.Holder target, View source) {
    this.target = target;

    // The lookup throws if the row has no tv_date view or if that view is not a TextView, so a
    // layout mismatch shows up when the holder is created.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPriceDateAdapter.Holder target = this.target;
    // target is nulled just below, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
