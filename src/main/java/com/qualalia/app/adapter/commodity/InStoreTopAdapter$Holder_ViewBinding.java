/*
 * Fills the holder's name text field from its item view and clears it on unbind; a second unbind
 * throws because target is already null.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InStoreTopAdapter$Holder_ViewBinding implements Unbinder {
  public InStoreTopAdapter.Holder target;

  @UiThread
  public InStoreTopAdapter$Holder_ViewBinding(InStoreTopAdapter.Holder target, View source) {
    this.target = target;

    // Fails with an exception naming this field if source lacks a view with that id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStoreTopAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
