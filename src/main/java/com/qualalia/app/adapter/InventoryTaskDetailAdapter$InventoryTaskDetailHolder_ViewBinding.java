package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import unnamed.ViewFinder;

/**
 * Binds eight views of a task-detail row. Both the status and inventory-number containers must
 * exist, because the adapter toggles their visibility.
 */
public class InventoryTaskDetailAdapter$InventoryTaskDetailHolder_ViewBinding implements Unbinder {
  public InventoryTaskDetailAdapter.InventoryTaskDetailHolder target;

  @UiThread
  public InventoryTaskDetailAdapter$InventoryTaskDetailHolder_ViewBinding(
      InventoryTaskDetailAdapter.InventoryTaskDetailHolder target, View source) {
    this.target = target;

    target.tvName = ViewFinder.findRequiredView(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = ViewFinder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGuige = ViewFinder.findRequiredView(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvCode = ViewFinder.findRequiredView(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNoProduct = ViewFinder.findRequiredView(source, R.id.tv_no_product, "field 'tvNoProduct'", TextView.class);
    target.llStatus = ViewFinder.findRequiredView(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvInventoryNum = ViewFinder.findRequiredView(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.llInventoryNum = ViewFinder.findRequiredView(source, R.id.ll_inventory_num, "field 'llInventoryNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws IllegalStateException, since the target is already cleared.
    InventoryTaskDetailAdapter.InventoryTaskDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvGuige = null;
    target.tvCode = null;
    target.tvNoProduct = null;
    target.llStatus = null;
    target.tvInventoryNum = null;
    target.llInventoryNum = null;
  }
}
