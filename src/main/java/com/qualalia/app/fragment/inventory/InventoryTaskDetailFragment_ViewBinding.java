/*
 * Connects InventoryTaskDetailFragment's list and refresh layout fields to views in its inflated
 * layout; the fragment's onDestroyView clears them through unbind.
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

public class InventoryTaskDetailFragment_ViewBinding implements Unbinder {
  public InventoryTaskDetailFragment target;

  @UiThread
  public InventoryTaskDetailFragment_ViewBinding(InventoryTaskDetailFragment target, View source) {
    this.target = target;

    // Missing ids or wrong view types throw here, while the view is being bound.
    target.rcvTaskList = Utils.findRequiredViewAsType(source, R.id.rcv_task_list, "field 'rcvTaskList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskDetailFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTaskList = null;
    target.refreshLayout = null;
  }
}
