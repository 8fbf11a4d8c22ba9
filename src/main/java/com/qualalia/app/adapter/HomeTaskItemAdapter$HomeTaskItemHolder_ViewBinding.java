/*
 * Looks up the seven views of a HomeTaskItemAdapter.HomeTaskItemHolder by id in its row view and
 * stores them in the holder's fields, then nulls all seven on unbind. ButterKnife.bind in the
 * holder's constructor reaches this type by name, and onBindViewHolder relies on every field being
 * set.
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

public class HomeTaskItemAdapter$HomeTaskItemHolder_ViewBinding implements Unbinder {
  public HomeTaskItemAdapter.HomeTaskItemHolder target;

  @UiThread
  public HomeTaskItemAdapter$HomeTaskItemHolder_ViewBinding(
      HomeTaskItemAdapter.HomeTaskItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, while the row is being created. The
    // quoted field name appears in the message.
    target.ivJifen = Utils.findRequiredViewAsType(source,
        R.id.iv_jifen, "field 'ivJifen'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source,
        R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source,
        R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source,
        R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source,
        R.id.iv_done, "field 'ivDone'", ImageView.class);
    target.frameStatus = Utils.findRequiredViewAsType(source,
        R.id.frame_status, "field 'frameStatus'", FrameLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source,
        R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw instead of nulling the
    // fields again.
    HomeTaskItemAdapter.HomeTaskItemHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJifen = null;
    target.tvTaskName = null;
    target.tvEndTime = null;
    target.tvSubmit = null;
    target.ivDone = null;
    target.frameStatus = null;
    target.tvDesc = null;
  }
}
