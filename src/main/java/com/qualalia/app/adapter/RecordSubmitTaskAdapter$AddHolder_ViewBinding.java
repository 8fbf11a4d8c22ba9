/*
 * Binds the single frame of an add row to RecordSubmitTaskAdapter.AddHolder.flAdd and clears it on
 * unbind, which throws if repeated.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RecordSubmitTaskAdapter$AddHolder_ViewBinding implements Unbinder {
  public RecordSubmitTaskAdapter.AddHolder target;

  @UiThread
  public RecordSubmitTaskAdapter$AddHolder_ViewBinding(RecordSubmitTaskAdapter.AddHolder target,
          View source) {
    this.target = target;

    // Fails with the quoted field name if fl_add is missing or not a FrameLayout.
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSubmitTaskAdapter.AddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdd = null;
  }
}
