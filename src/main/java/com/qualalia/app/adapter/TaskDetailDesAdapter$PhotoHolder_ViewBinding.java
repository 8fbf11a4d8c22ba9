/*
 * Sets the task detail photo tile's ivPhoto from its inflated view and clears it on unbind.
 * ButterKnife.bind in PhotoHolder's constructor finds this class by the holder's name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TaskDetailDesAdapter$PhotoHolder_ViewBinding implements Unbinder {
  public TaskDetailDesAdapter.PhotoHolder target;

  @UiThread
  public TaskDetailDesAdapter$PhotoHolder_ViewBinding(TaskDetailDesAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    // Throws if iv_photo is missing or is not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailDesAdapter.PhotoHolder target = this.target;
    // Only the first unbind succeeds; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
