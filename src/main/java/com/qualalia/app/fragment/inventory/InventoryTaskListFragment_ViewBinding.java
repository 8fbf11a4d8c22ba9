/*
 * Binds the two view fields of InventoryTaskListFragment: the constructor looks up
 * R.id.rcv_task_list and R.id.refreshLayout in the given root view and stores them in the
 * fragment, and unbind sets both back to null.
 */
package com.qualalia.app.fragment.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InventoryTaskListFragment_ViewBinding implements Unbinder {
  public InventoryTaskListFragment target;

  @UiThread
  public InventoryTaskListFragment_ViewBinding(InventoryTaskListFragment target, View source) {
    this.target = target;

    target.rcvTaskList = Utils.findRequiredViewAsType(source, R.id.rcv_task_list, "field 'rcvTaskList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rcvTaskList = null;
    target.refreshLayout = null;
  }
}
