/*
 * Connects a UriAdapter.ViewHolder to its photo view and remove icon from the row view, and clears
 * both on unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class UriAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is nulled on unbind to mark the binding as released.
   */
  public UriAdapter.ViewHolder target;

  @UiThread
  public UriAdapter$ViewHolder_ViewBinding(UriAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the photo row layout lacks either id or has a view of a different type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UriAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivReduce = null;
  }
}
