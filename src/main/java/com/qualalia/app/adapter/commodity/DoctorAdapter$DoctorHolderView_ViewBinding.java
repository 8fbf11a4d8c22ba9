/*
 * Looks up the nine child views of a DoctorAdapter row by id, stores them in the holder's public
 * fields and nulls them again on unbind. If an id is missing or its view has the wrong type, the
 * matching lookup throws with the field name in its message, so the item_doctor layout must keep
 * these ids. unbind may run only once for each binding.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class DoctorAdapter$DoctorHolderView_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run.
   */
  public DoctorAdapter.DoctorHolderView target;

  @UiThread
  public DoctorAdapter$DoctorHolderView_ViewBinding(DoctorAdapter.DoctorHolderView target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_sku_title, "field 'tvSkuTitle'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvUnifiedOrder = Utils.findRequiredViewAsType(source, R.id.tv_unifiedOrder, "field 'tvUnifiedOrder'", TextView.class);
    target.tvAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_adjustment, "field 'tvAdjustment'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvApplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_apply_number, "field 'tvApplyNumber'", TextView.class);
    target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAdapter.DoctorHolderView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to its views after unbinding.
    target.ivImage = null;
    target.tvSkuTitle = null;
    target.tvFormat = null;
    target.tvUnifiedOrder = null;
    target.tvAdjustment = null;
    target.tvApply = null;
    target.tvApplyNumber = null;
    target.tvApplyCompany = null;
    target.tvApplyTime = null;
  }
}
