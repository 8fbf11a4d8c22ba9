/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view and stores them in
 * its fields. unbind nulls both exactly once, and there is no click listener to detach.
 */
package com.qualalia.app.fragment.rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CallOutAllotFragment_ViewBinding implements Unbinder {
  public CallOutAllotFragment target;

  @UiThread
  public CallOutAllotFragment_ViewBinding(CallOutAllotFragment target, View source) {
    this.target = target;

    target.rcvCallOut = Utils.findRequiredViewAsType(source, R.id.rcv_call_out, "field 'rcvCallOut'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallOutAllotFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCallOut = null;
    target.refreshLayout = null;
  }
}
