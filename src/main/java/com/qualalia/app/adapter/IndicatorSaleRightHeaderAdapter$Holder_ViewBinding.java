/*
 * Looks up the fifteen views of a sale-header row by resource id and stores them in the matching
 * fields of an IndicatorSaleRightHeaderAdapter.Holder. It then clears those fields again on
 * unbind. The constructor must run before the holder's views are used. unbind works once per
 * binding: a second call finds target already null and throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorSaleRightHeaderAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind resets it to null, which is how a
   * repeated unbind is detected.
   */
  public IndicatorSaleRightHeaderAdapter.Holder target;

  @UiThread
  public IndicatorSaleRightHeaderAdapter$Holder_ViewBinding(IndicatorSaleRightHeaderAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class.
    // Utils.findRequiredViewAsType throws if the view is missing, naming the quoted field in the
    // message. A layout without any of these ids therefore fails here at bind time, not later with
    // a null pointer.
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
    target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    target.tvSaleRate = Utils.findRequiredViewAsType(source, R.id.tv_sale_rate, "field 'tvSaleRate'", TextView.class);
    target.ivSaleRate = Utils.findRequiredViewAsType(source, R.id.iv_sale_rate, "field 'ivSaleRate'", ImageView.class);
    target.llSaleRate = Utils.findRequiredViewAsType(source, R.id.ll_sale_rate, "field 'llSaleRate'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.ivSaleNum = Utils.findRequiredViewAsType(source, R.id.iv_sale_num, "field 'ivSaleNum'", ImageView.class);
    target.llSaleNum = Utils.findRequiredViewAsType(source, R.id.ll_sale_num, "field 'llSaleNum'", LinearLayout.class);
    target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
    target.ivCustomerNum = Utils.findRequiredViewAsType(source, R.id.iv_customer_num, "field 'ivCustomerNum'", ImageView.class);
    target.llCustomerNum = Utils.findRequiredViewAsType(source, R.id.ll_customer_num, "field 'llCustomerNum'", LinearLayout.class);
    target.tvCustomerPrice = Utils.findRequiredViewAsType(source, R.id.tv_customer_price, "field 'tvCustomerPrice'", TextView.class);
    target.ivCustomerPrice = Utils.findRequiredViewAsType(source, R.id.iv_customer_price, "field 'ivCustomerPrice'", ImageView.class);
    target.llCustomerPrice = Utils.findRequiredViewAsType(source, R.id.ll_customer_price, "field 'llCustomerPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorSaleRightHeaderAdapter.Holder target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind throw instead
    // of quietly clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released even if the holder object itself is
    // still referenced.
    target.tvSale = null;
    target.ivSale = null;
    target.llSale = null;
    target.tvSaleRate = null;
    target.ivSaleRate = null;
    target.llSaleRate = null;
    target.tvSaleNum = null;
    target.ivSaleNum = null;
    target.llSaleNum = null;
    target.tvCustomerNum = null;
    target.ivCustomerNum = null;
    target.llCustomerNum = null;
    target.tvCustomerPrice = null;
    target.ivCustomerPrice = null;
    target.llCustomerPrice = null;
  }
}
