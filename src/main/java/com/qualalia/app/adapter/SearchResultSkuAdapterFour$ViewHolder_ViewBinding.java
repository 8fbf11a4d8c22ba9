/*
 * Looks up each view of a SearchResultSkuAdapterFour row by its resource ID and stores it in the
 * matching public field of the row's ViewHolder. It clears those fields again when unbind is
 * called. The constructor runs when the ViewHolder constructor calls ButterKnife.bind, so the
 * fields are filled before onBindViewHolder first reads them.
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

public class SearchResultSkuAdapterFour$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  public SearchResultSkuAdapterFour.ViewHolder holder;

  @UiThread
  public SearchResultSkuAdapterFour$ViewHolder_ViewBinding(SearchResultSkuAdapterFour.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // ID is missing from the row layout or the view is not of the given class, so the inflated row
    // must contain all nine IDs.
    holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    holder.ivSearchProduct = Utils.findRequiredViewAsType(source, R.id.iv_search_product, "field 'ivSearchProduct'", ImageView.class);
    holder.tvProductSkuName = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_name, "field 'tvProductSkuName'", TextView.class);
    holder.tvProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_unit_price, "field 'tvProductUnitPrice'", TextView.class);
    holder.tvProductSkuCount = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_count, "field 'tvProductSkuCount'", TextView.class);
    holder.tvProductSkuFormat = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_format, "field 'tvProductSkuFormat'", TextView.class);
    holder.tvProductSkuTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_total_price, "field 'tvProductSkuTotalPrice'", TextView.class);
    holder.tvProductSkuTime = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_time, "field 'tvProductSkuTime'", TextView.class);
    holder.llItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_info, "field 'llItemInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultSkuAdapterFour.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a second call finds null above and throws instead
    // of running again.
    this.holder = null;

    holder.tvPosition = null;
    holder.ivSearchProduct = null;
    holder.tvProductSkuName = null;
    holder.tvProductUnitPrice = null;
    holder.tvProductSkuCount = null;
    holder.tvProductSkuFormat = null;
    holder.tvProductSkuTotalPrice = null;
    holder.tvProductSkuTime = null;
    holder.llItemInfo = null;
  }
}
