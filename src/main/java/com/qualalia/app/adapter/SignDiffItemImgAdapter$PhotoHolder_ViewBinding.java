/*
 * Sets the photo tile's image and remove icon from its inflated view, and nulls both on unbind.
 * ButterKnife.bind in PhotoHolder's constructor locates this class and runs the constructor.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SignDiffItemImgAdapter$PhotoHolder_ViewBinding implements Unbinder {
  public SignDiffItemImgAdapter.PhotoHolder target;

  @UiThread
  public SignDiffItemImgAdapter$PhotoHolder_ViewBinding(SignDiffItemImgAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Each lookup throws if its id is missing or is not an ImageView, so both fields are set once
    // the constructor returns.
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDiffItemImgAdapter.PhotoHolder target = this.target;
    // A second unbind call throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivReduce = null;
  }
}
