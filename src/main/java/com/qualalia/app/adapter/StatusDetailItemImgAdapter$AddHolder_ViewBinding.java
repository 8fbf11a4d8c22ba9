/*
 * Fills flAdd on the status page's add tile from its inflated view and clears it on unbind.
 * ButterKnife.bind in AddHolder's constructor finds this class by the holder's name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class StatusDetailItemImgAdapter$AddHolder_ViewBinding implements Unbinder {
  public StatusDetailItemImgAdapter.AddHolder target;

  @UiThread
  public StatusDetailItemImgAdapter$AddHolder_ViewBinding(
      StatusDetailItemImgAdapter.AddHolder target, View source) {
    this.target = target;

    // Throws, with the field named in the message, if fl_add is absent or not a FrameLayout.
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusDetailItemImgAdapter.AddHolder target = this.target;
    // Unbind is one-shot: after the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdd = null;
  }
}
