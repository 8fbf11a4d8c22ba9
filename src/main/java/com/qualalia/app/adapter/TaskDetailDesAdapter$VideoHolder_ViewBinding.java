/*
 * Sets the task detail video tile's ivVideo from its inflated view and clears it on unbind.
 * ButterKnife.bind in VideoHolder's constructor finds this class by the holder's name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TaskDetailDesAdapter$VideoHolder_ViewBinding implements Unbinder {
  public TaskDetailDesAdapter.VideoHolder target;

  @UiThread
  public TaskDetailDesAdapter$VideoHolder_ViewBinding(TaskDetailDesAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Throws if iv_video is missing or is not an ImageView.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailDesAdapter.VideoHolder target = this.target;
    // Only the first unbind succeeds; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
  }
}
