/*
 * Finds each view of a SearchResultSkuAdapterOne row by resource ID and assigns it to the matching
 * ViewHolder field, then nulls those fields again on unbind. ButterKnife.bind in the ViewHolder
 * constructor creates it, so the fields are set before onBindViewHolder reads them.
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

public class SearchResultSkuAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the filled ViewHolder until unbind; null means the bindings were already cleared.
   */
  public SearchResultSkuAdapterOne.ViewHolder holder;

  @UiThread
  public SearchResultSkuAdapterOne$ViewHolder_ViewBinding(SearchResultSkuAdapterOne.ViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup throws IllegalStateException, with the quoted field in its message, when the ID
    // is absent from the inflated row or the view has another class. Unlike the Four adapter's
    // binding, this one also requires tv_status_type_name in item_search_sku_layout, so all ten
    // IDs must be present.
    holder.ivSearchProduct = Utils.findRequiredViewAsType(source, R.id.iv_search_product, "field 'ivSearchProduct'", ImageView.class);
    holder.tvProductSkuName = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_name, "field 'tvProductSkuName'", TextView.class);
    holder.tvProductSkuCount = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_count, "field 'tvProductSkuCount'", TextView.class);
    holder.tvProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_unit_price, "field 'tvProductUnitPrice'", TextView.class);
    holder.tvProductSkuFormat = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_format, "field 'tvProductSkuFormat'", TextView.class);
    holder.tvProductSkuTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_total_price, "field 'tvProductSkuTotalPrice'", TextView.class);
    holder.tvProductSkuTime = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_time, "field 'tvProductSkuTime'", TextView.class);
    holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    holder.tvStatusTypeName = Utils.findRequiredViewAsType(source, R.id.tv_status_type_name, "field 'tvStatusTypeName'", TextView.class);
    holder.llItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_info, "field 'llItemInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultSkuAdapterOne.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields, so a repeat call fails the check above rather than clearing
    // twice.
    this.holder = null;

    holder.ivSearchProduct = null;
    holder.tvProductSkuName = null;
    holder.tvProductSkuCount = null;
    holder.tvProductUnitPrice = null;
    holder.tvProductSkuFormat = null;
    holder.tvProductSkuTotalPrice = null;
    holder.tvProductSkuTime = null;
    holder.tvPosition = null;
    holder.tvStatusTypeName = null;
    holder.llItemInfo = null;
  }
}
