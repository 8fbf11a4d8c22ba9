/*
 * Binds the status text, progress bar and progress text found under source into a
 * VersionUpdateProgressDialog's fields, with no click handling, and unbind nulls them again.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class VersionUpdateProgressDialog_ViewBinding implements Unbinder {
  public VersionUpdateProgressDialog target;

  @UiThread
  public VersionUpdateProgressDialog_ViewBinding(VersionUpdateProgressDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionUpdateProgressDialog target = this.target;
    // unbind works only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.progress = null;
    target.tvProgress = null;
  }
}
