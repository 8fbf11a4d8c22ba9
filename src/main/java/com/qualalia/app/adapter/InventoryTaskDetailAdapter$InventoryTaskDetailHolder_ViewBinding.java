/*
 * Binds the eight views of an InventoryTaskDetailAdapter.InventoryTaskDetailHolder: name, status,
 * spec, code, no-product text, the status container, the counted amount and its container. Lookups
 * run in declaration order against the source view, and each one must succeed. unbind() reverses
 * this by clearing every field and the target, and refuses a second call.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryTaskDetailAdapter$InventoryTaskDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() sets it to null.
   */
  public InventoryTaskDetailAdapter.InventoryTaskDetailHolder target;

  @UiThread
  public InventoryTaskDetailAdapter$InventoryTaskDetailHolder_ViewBinding(
      InventoryTaskDetailAdapter.InventoryTaskDetailHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNoProduct = Utils.findRequiredViewAsType(source, R.id.tv_no_product, "field 'tvNoProduct'", TextView.class);
    // The two LinearLayout fields are the containers the adapter switches between by visibility.
    // Both ids must be present, even though only one group shows at a time.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.llInventoryNum = Utils.findRequiredViewAsType(source, R.id.ll_inventory_num, "field 'llInventoryNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskDetailAdapter.InventoryTaskDetailHolder target = this.target;
    // The check makes unbind one-shot: the first call clears target, and later calls throw
    // IllegalStateException.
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
