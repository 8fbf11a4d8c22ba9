/*
 * Looks up the single name text view of a category row by id into an IndicatorTypeAdapter.Holder,
 * and clears it on unbind; a second unbind call throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorTypeAdapter$Holder_ViewBinding implements Unbinder {
  public IndicatorTypeAdapter.Holder target;

  @UiThread
  public IndicatorTypeAdapter$Holder_ViewBinding(IndicatorTypeAdapter.Holder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout has no tv_class1_name view of type TextView.
    target.tvClass1Name = Utils.findRequiredViewAsType(source, R.id.tv_class1_name, "field 'tvClass1Name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorTypeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass1Name = null;
  }
}
