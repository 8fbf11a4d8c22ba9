/*
 * Connects TaskDetailDesActivity's view fields to its layout and routes back and submit clicks to
 * its onViewClicked, which branches on view id. Only those two clickable views are kept in fields,
 * so unbind can remove their listeners after clearing the activity's references.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskDetailDesActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then finds it null and throws IllegalStateException.
   */
  private TaskDetailDesActivity target;

  private View ivBackView;
  private View submitView;

  @UiThread
  public TaskDetailDesActivity_ViewBinding(final TaskDetailDesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_submit gets its listener even while hidden; the activity sets its visibility only after
    // the detail response arrives.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvTask = Utils.findRequiredViewAsType(source, R.id.rcv_task, "field 'rcvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer references its views.
    target.ivBack = null;
    target.tvTaskName = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.tvTime = null;
    target.tvSubmit = null;
    target.rcvTask = null;

    // Removing the listeners drops their captured target, so the views no longer call back into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
