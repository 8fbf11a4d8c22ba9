/*
 * Binds the five figure TextViews of a right-side content row onto the holder: sale amount, sale
 * rate, sale count, customer count and customer price. Unbind clears all five. It nulls the stored
 * target before the fields, so a second call hits the already-cleared check and throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorSaleRightContentAdapter$Holder_ViewBinding implements Unbinder {
  public IndicatorSaleRightContentAdapter.Holder target;

  @UiThread
  public IndicatorSaleRightContentAdapter$Holder_ViewBinding(
      IndicatorSaleRightContentAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item layout or is not a TextView, so the
    // layout must contain all five ids.
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvSaleRate = Utils.findRequiredViewAsType(source, R.id.tv_sale_rate, "field 'tvSaleRate'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
    target.tvCustomerPrice = Utils.findRequiredViewAsType(source, R.id.tv_customer_price, "field 'tvCustomerPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorSaleRightContentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSale = null;
    target.tvSaleRate = null;
    target.tvSaleNum = null;
    target.tvCustomerNum = null;
    target.tvCustomerPrice = null;
  }
}
