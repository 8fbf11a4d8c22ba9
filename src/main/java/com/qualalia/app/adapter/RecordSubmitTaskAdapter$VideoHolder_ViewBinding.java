/*
 * Binds the video thumbnail and remove icon of a video row to RecordSubmitTaskAdapter.VideoHolder,
 * and on unbind clears the holder reference and both fields, throwing if unbind runs twice.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RecordSubmitTaskAdapter$VideoHolder_ViewBinding implements Unbinder {
  public RecordSubmitTaskAdapter.VideoHolder target;

  @UiThread
  public RecordSubmitTaskAdapter$VideoHolder_ViewBinding(RecordSubmitTaskAdapter.VideoHolder target,
          View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent from the row or the view is
    // not an ImageView.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSubmitTaskAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.ivReduce = null;
  }
}
