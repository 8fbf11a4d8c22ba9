/*
 * Connects a TaskListAdapter.TaskListHolder to its title text view and its nested task list view,
 * both looked up in the row view, and clears those references again on unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TaskListAdapter$TaskListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public TaskListAdapter.TaskListHolder target;

  @UiThread
  public TaskListAdapter$TaskListHolder_ViewBinding(TaskListAdapter.TaskListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the row layout, so
    // the layout must contain both views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvItemTask = Utils.findRequiredViewAsType(source, R.id.rcv_item_task, "field 'rcvItemTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter.TaskListHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcvItemTask = null;
  }
}
