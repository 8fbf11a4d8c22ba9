package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * Binder for SaleCommissionAdapter.Holder. Each field is looked up by id and must exist in
 * item_sale_commission with the stated type.
 */
public class SaleCommissionAdapter$Holder_ViewBinding implements Unbinder {
  public SaleCommissionAdapter.Holder target;

  @UiThread
  public SaleCommissionAdapter$Holder_ViewBinding(SaleCommissionAdapter.Holder target, View source) {
    this.target = target;

    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvCoefficient = Utils.findRequiredViewAsType(source, R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCommissionAdapter.Holder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling its fields, so the binder holds no reference to the holder
    // afterwards.
    this.target = null;

    target.tvRange = null;
    target.tvCoefficient = null;
    target.tvCommission = null;
  }
}
