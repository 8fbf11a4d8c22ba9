/*
 * Fills and clears the six TextView fields of a breakage list row holder. The constructor looks up
 * each view in the row by its id and writes it into the holder, and unbind later nulls the same
 * fields.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BreakageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BreakageAdapter.ViewHolder target;

  @UiThread
  public BreakageAdapter$ViewHolder_ViewBinding(BreakageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView; the
    // quoted field name only feeds that error message.
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvBreakageNum = Utils.findRequiredViewAsType(source, R.id.tv_breakage_num, "field 'tvBreakageNum'", TextView.class);
    target.tvBreakageReason = Utils.findRequiredViewAsType(source, R.id.tv_breakage_reason, "field 'tvBreakageReason'", TextView.class);
    target.tvBreakageTime = Utils.findRequiredViewAsType(source, R.id.tv_breakage_time, "field 'tvBreakageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakageAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null before it cleared
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProTitle = null;
    target.tvStatus = null;
    target.tvCancel = null;
    target.tvBreakageNum = null;
    target.tvBreakageReason = null;
    target.tvBreakageTime = null;
  }
}
