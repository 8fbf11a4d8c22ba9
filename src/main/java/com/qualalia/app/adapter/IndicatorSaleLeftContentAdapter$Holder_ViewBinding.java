/*
 * Looks up the holder's name TextView in an item view and assigns it to the holder, then drops
 * that reference on unbind. A second unbind throws, because the target was already cleared.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorSaleLeftContentAdapter$Holder_ViewBinding implements Unbinder {
  public IndicatorSaleLeftContentAdapter.Holder target;

  @UiThread
  public IndicatorSaleLeftContentAdapter$Holder_ViewBinding(IndicatorSaleLeftContentAdapter.Holder target,
      View source) {
    this.target = target;

    // Fails with an exception naming tvName if the item layout lacks R.id.tv_name or that view is
    // not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorSaleLeftContentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
