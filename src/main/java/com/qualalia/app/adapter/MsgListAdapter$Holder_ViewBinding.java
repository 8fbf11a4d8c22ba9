/*
 * Fills the three view fields of a MsgListAdapter.Holder from its row view, and clears them in
 * unbind. ButterKnife.bind in the Holder constructor finds this class by the holder's class name
 * plus _ViewBinding, so the constructor runs once for each new row.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MsgListAdapter$Holder_ViewBinding implements Unbinder {
  public MsgListAdapter.Holder target;

  @UiThread
  public MsgListAdapter$Holder_ViewBinding(MsgListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id. The AsType variants
    // also cast the view to TextView.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListAdapter.Holder target = this.target;
    // Setting target to null first makes the binding single-use, so a second unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDot = null;
    target.tvMsg = null;
    target.tvTime = null;
  }
}
