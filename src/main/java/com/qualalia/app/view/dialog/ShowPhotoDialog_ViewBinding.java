/*
 * Looks up the ImageView with id iv_icon in the given layout, stores it in ShowPhotoDialog's
 * ivIcon, and clears that field again in unbind.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ShowPhotoDialog_ViewBinding implements Unbinder {
  public ShowPhotoDialog target;

  @UiThread
  public ShowPhotoDialog_ViewBinding(ShowPhotoDialog target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  /**
   * Throws IllegalStateException on a second call, since the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
