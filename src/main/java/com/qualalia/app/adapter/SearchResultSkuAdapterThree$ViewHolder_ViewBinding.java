/*
 * Resolves each view of a SearchResultSkuAdapterThree row by resource ID into the matching
 * ViewHolder field and nulls them all on unbind. It is created through ButterKnife.bind in the
 * ViewHolder constructor, so the fields are ready before onBindViewHolder runs. Its row layout is
 * item_search_sku_two_layout, which must also carry the status, provider and purchase type views
 * that the other two adapters' bindings do not look up.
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

public class SearchResultSkuAdapterThree$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Filled ViewHolder, kept so unbind can reach it; null once the bindings are cleared.
   */
  public SearchResultSkuAdapterThree.ViewHolder holder;

  @UiThread
  public SearchResultSkuAdapterThree$ViewHolder_ViewBinding(SearchResultSkuAdapterThree.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing ID or a view of another class makes the lookup throw IllegalStateException naming
    // the quoted field, so all thirteen IDs are required in the inflated row.
    holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    holder.ivSearchProduct = Utils.findRequiredViewAsType(source, R.id.iv_search_product, "field 'ivSearchProduct'", ImageView.class);
    holder.tvProductSkuName = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_name, "field 'tvProductSkuName'", TextView.class);
    holder.tvProductSkuStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_status, "field 'tvProductSkuStatus'", TextView.class);
    holder.tvProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_unit_price, "field 'tvProductUnitPrice'", TextView.class);
    holder.tvProductSkuCount = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_count, "field 'tvProductSkuCount'", TextView.class);
    holder.tvProductSkuFormat = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_format, "field 'tvProductSkuFormat'", TextView.class);
    holder.tvProductSkuTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_total_price, "field 'tvProductSkuTotalPrice'", TextView.class);
    holder.tvProductSkuTime = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_time, "field 'tvProductSkuTime'", TextView.class);
    holder.tvProviderInfo = Utils.findRequiredViewAsType(source, R.id.tv_provider_info, "field 'tvProviderInfo'", TextView.class);
    holder.tvStatusTypeName = Utils.findRequiredViewAsType(source, R.id.tv_status_type_name, "field 'tvStatusTypeName'", TextView.class);
    holder.tvTypeStatus = Utils.findRequiredViewAsType(source, R.id.tv_type_status, "field 'tvTypeStatus'", TextView.class);
    // llItemInfo is the view the adapter attaches the row click handler to.
    holder.llItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_info, "field 'llItemInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultSkuAdapterThree.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a second unbind hits the check above and throws instead of repeating the
    // clearing.
    this.holder = null;

    holder.tvPosition = null;
    holder.ivSearchProduct = null;
    holder.tvProductSkuName = null;
    holder.tvProductSkuStatus = null;
    holder.tvProductUnitPrice = null;
    holder.tvProductSkuCount = null;
    holder.tvProductSkuFormat = null;
    holder.tvProductSkuTotalPrice = null;
    holder.tvProductSkuTime = null;
    holder.tvProviderInfo = null;
    holder.tvStatusTypeName = null;
    holder.tvTypeStatus = null;
    holder.llItemInfo = null;
  }
}
