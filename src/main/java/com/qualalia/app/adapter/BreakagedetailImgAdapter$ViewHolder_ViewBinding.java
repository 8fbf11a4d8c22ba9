/*
 * Finds the single ImageView of a detail image row and assigns it to the holder's ivImage, then
 * nulls it in unbind. The lookup throws when the row layout has no such view, and a second unbind
 * also throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BreakagedetailImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BreakagedetailImgAdapter.ViewHolder target;

  @UiThread
  public BreakagedetailImgAdapter$ViewHolder_ViewBinding(BreakagedetailImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakagedetailImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
