/*
 * Binds the photo and remove icons of a photo row to RecordSubmitTaskAdapter.PhotoHolder and nulls
 * them on unbind; a second unbind throws because the holder reference is already cleared.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RecordSubmitTaskAdapter$PhotoHolder_ViewBinding implements Unbinder {
  public RecordSubmitTaskAdapter.PhotoHolder target;

  @UiThread
  public RecordSubmitTaskAdapter$PhotoHolder_ViewBinding(RecordSubmitTaskAdapter.PhotoHolder target,
          View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // iv_reduce shares its id with the video row's remove icon; each lookup only searches this
    // row's own view.
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSubmitTaskAdapter.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivReduce = null;
  }
}
