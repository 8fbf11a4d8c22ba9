/*
 * Looks up the photo ImageView and the remove icon of a photo tile and writes both into the
 * PhotoHolder; unbind nulls them again.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BreakageCommitImgAdapter$PhotoHolder_ViewBinding implements Unbinder {
  public BreakageCommitImgAdapter.PhotoHolder target;

  @UiThread
  public BreakageCommitImgAdapter$PhotoHolder_ViewBinding(BreakageCommitImgAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the tile layout lacks the id or holds a view that is not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakageCommitImgAdapter.PhotoHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind reports the
    // bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivReduce = null;
  }
}
