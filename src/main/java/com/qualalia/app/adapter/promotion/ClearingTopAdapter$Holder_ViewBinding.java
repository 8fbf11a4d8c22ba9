/*
 * Connects ClearingTopAdapter.Holder to its row view: the constructor finds tv_name in the source
 * view and stores it in tvName, and unbind clears that field.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ClearingTopAdapter$Holder_ViewBinding implements Unbinder {
  public ClearingTopAdapter.Holder target;

  @UiThread
  public ClearingTopAdapter$Holder_ViewBinding(ClearingTopAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the row has no tv_name view or that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearingTopAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
