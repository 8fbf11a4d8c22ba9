/*
 * Wires the views of one inventory task row to the holder's fields and later releases them. The
 * constructor looks up each view by id under the row root and stores it in the matching holder
 * field. unbind then nulls those fields and the stored holder, so the two must run in that order
 * and unbind may run only once.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryTaskListAdapter$InventoryTaskHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as
   * released.
   */
  public InventoryTaskListAdapter.InventoryTaskHolder target;

  @UiThread
  public InventoryTaskListAdapter$InventoryTaskHolder_ViewBinding(
          InventoryTaskListAdapter.InventoryTaskHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'ivDone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskListAdapter.InventoryTaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvType = null;
    target.llStatus = null;
    target.ivDone = null;
  }
}
