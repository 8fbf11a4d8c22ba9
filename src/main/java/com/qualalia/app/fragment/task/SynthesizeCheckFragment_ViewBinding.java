/*
 * Connects the views of the review layout to SynthesizeCheckFragment's public fields and later
 * disconnects them. The constructor looks up each view by id in source and assigns it to the
 * matching field on target. unbind nulls those same fields and drops its target reference, so it
 * can succeed only once.
 */
package com.qualalia.app.fragment.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SynthesizeCheckFragment_ViewBinding implements Unbinder {
  public SynthesizeCheckFragment target;

  @UiThread
  public SynthesizeCheckFragment_ViewBinding(SynthesizeCheckFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another type; the quoted
    // field name goes into that error message.
    target.tvCheckStatusEx = Utils.findRequiredViewAsType(source, R.id.tv_check_status_ex, "field 'tvCheckStatusEx'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.tvCheckInfoEx = Utils.findRequiredViewAsType(source, R.id.tv_check_info_ex, "field 'tvCheckInfoEx'", TextView.class);
    target.tvCheckInfoResult = Utils.findRequiredViewAsType(source, R.id.tv_check_info_result, "field 'tvCheckInfoResult'", TextView.class);
    target.linearLayout9 = Utils.findRequiredViewAsType(source, R.id.linearLayout9, "field 'linearLayout9'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesizeCheckFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views that are no longer in use.
    target.tvCheckStatusEx = null;
    target.tvCheckResult = null;
    target.tvCheckInfoEx = null;
    target.tvCheckInfoResult = null;
    target.linearLayout9 = null;
  }
}
