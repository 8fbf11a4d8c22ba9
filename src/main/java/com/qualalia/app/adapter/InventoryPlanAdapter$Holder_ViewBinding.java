/*
 * Connects the six TextView fields of an InventoryPlanAdapter.Holder to views in a plan row, and
 * detaches them again. The constructor resolves each id under source in turn, so the first missing
 * id stops binding with a message naming its field. unbind() nulls every field once, and a
 * repeated call throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryPlanAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); null afterwards.
   */
  public InventoryPlanAdapter.Holder target;

  @UiThread
  public InventoryPlanAdapter$Holder_ViewBinding(InventoryPlanAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvPlanId = Utils.findRequiredViewAsType(source, R.id.tv_plan_id, "field 'tvPlanId'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tvCreatorName'", TextView.class);
    target.tvPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'tvPlanStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryPlanAdapter.Holder target = this.target;
    // Copying target into a local before clearing this.target lets the fields still be nulled
    // after the binding is marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvPlanId = null;
    target.tvTip = null;
    target.tvCreateTime = null;
    target.tvCreatorName = null;
    target.tvPlanStatus = null;
  }
}
