/*
 * Fills and clears the view fields of a SearchResultSkuAdapterFive.ViewHolder. The constructor
 * looks up nine required view ids under source and stores each typed view in its field. unbind
 * nulls the holder reference and then all nine fields. ButterKnife.bind in the holder's
 * constructor creates this binding.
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

public class SearchResultSkuAdapterFive$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind call can be detected.
   */
  public SearchResultSkuAdapterFive.ViewHolder target;

  /**
   * Must run on the main thread. If any id is missing, or its view has another class, the lookup
   * throws and names the quoted field. The row layout must hold all nine ids.
   */
  @UiThread
  public SearchResultSkuAdapterFive$ViewHolder_ViewBinding(SearchResultSkuAdapterFive.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSearchProduct = Utils.findRequiredViewAsType(source, R.id.iv_search_product, "field 'ivSearchProduct'", ImageView.class);
    target.tvProductSkuName = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_name, "field 'tvProductSkuName'", TextView.class);
    target.tvProductSkuCount = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_count, "field 'tvProductSkuCount'", TextView.class);
    target.tvProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_unit_price, "field 'tvProductUnitPrice'", TextView.class);
    target.tvProductSkuFormat = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_format, "field 'tvProductSkuFormat'", TextView.class);
    target.tvProductSkuTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_total_price, "field 'tvProductSkuTotalPrice'", TextView.class);
    target.tvProductSkuTime = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_time, "field 'tvProductSkuTime'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_info, "field 'llItemInfo'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultSkuAdapterFive.ViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated call throws here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder must not use these fields after unbind.
    target.ivSearchProduct = null;
    target.tvProductSkuName = null;
    target.tvProductSkuCount = null;
    target.tvProductUnitPrice = null;
    target.tvProductSkuFormat = null;
    target.tvProductSkuTotalPrice = null;
    target.tvProductSkuTime = null;
    target.tvPosition = null;
    target.llItemInfo = null;
  }
}
