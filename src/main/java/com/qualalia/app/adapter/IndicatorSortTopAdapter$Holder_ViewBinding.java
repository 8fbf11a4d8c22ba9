/*
 * Looks up the name and number text views of a sort-top row by id and stores them in an
 * IndicatorSortTopAdapter.Holder. unbind clears them, and a second unbind call throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorSortTopAdapter$Holder_ViewBinding implements Unbinder {
  public IndicatorSortTopAdapter.Holder target;

  @UiThread
  public IndicatorSortTopAdapter$Holder_ViewBinding(IndicatorSortTopAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_name or tv_num is missing from the inflated row, so a
    // layout mismatch fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorSortTopAdapter.Holder target = this.target;
    // target is nulled by the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
