/*
 * Fills the PhotoHolder's photo and remove-icon fields from its item layout by resource id and
 * nulls both on unbind. Calling unbind twice throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class FeedbackImgAdapter$PhotoHolder_ViewBinding implements Unbinder {
  public FeedbackImgAdapter.PhotoHolder target;

  @UiThread
  public FeedbackImgAdapter$PhotoHolder_ViewBinding(FeedbackImgAdapter.PhotoHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view is not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackImgAdapter.PhotoHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPhoto = null;
    target.ivReduce = null;
  }
}
