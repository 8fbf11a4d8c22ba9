/*
 * Links a TaskListItemAdapter.TaskListItemHolder to the seven views of a task row found in the row
 * view, and sets all of them back to null on unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TaskListItemAdapter$TaskListItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind clears it, which marks the binding as released.
   */
  public TaskListItemAdapter.TaskListItemHolder target;

  @UiThread
  public TaskListItemAdapter$TaskListItemHolder_ViewBinding(
      TaskListItemAdapter.TaskListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so
    // item_child_task_list must contain all seven ids.
    target.ivJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'ivJifen'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'ivDone'", ImageView.class);
    target.frameStatus = Utils.findRequiredViewAsType(source, R.id.frame_status, "field 'frameStatus'", FrameLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListItemAdapter.TaskListItemHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the holder keeps no views after
    // unbind.
    target.ivJifen = null;
    target.tvTaskName = null;
    target.tvEndTime = null;
    target.tvSubmit = null;
    target.ivDone = null;
    target.frameStatus = null;
    target.tvDesc = null;
  }
}
