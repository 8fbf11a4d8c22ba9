/*
 * Wires the views of one search-result row into a SearchResultSkuAdapterTwo.ViewHolder and later
 * detaches them. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's class name plus "_ViewBinding" and runs its constructor with the row view. unbind
 * undoes that and may run only once per instance.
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

public class SearchResultSkuAdapterTwo$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
     */
    public SearchResultSkuAdapterTwo.ViewHolder target;

    /**
     * Each id is looked up inside source and cast to the field's type. findRequiredViewAsType
     * throws IllegalStateException naming the quoted field when an id is missing from the row view
     * or has a different view type, so every field listed here must exist in the row layout.
     */
    @UiThread
    public SearchResultSkuAdapterTwo$ViewHolder_ViewBinding(SearchResultSkuAdapterTwo.ViewHolder target, View source) {
        this.target = target;

        target.ivSearchProduct = Utils.findRequiredViewAsType(source, R.id.iv_search_product, "field 'ivSearchProduct'", ImageView.class);
        target.tvProductSkuName = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_name, "field 'tvProductSkuName'", TextView.class);
        target.tvProductSkuCount = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_count, "field 'tvProductSkuCount'", TextView.class);
        target.tvProductUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_unit_price, "field 'tvProductUnitPrice'", TextView.class);
        target.tvProductSkuFormat = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_format, "field 'tvProductSkuFormat'", TextView.class);
        target.tvProductSkuTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_total_price, "field 'tvProductSkuTotalPrice'", TextView.class);
        target.tvProductSkuTime = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_time, "field 'tvProductSkuTime'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvStatusTypeName = Utils.findRequiredViewAsType(source, R.id.tv_status_type_name, "field 'tvStatusTypeName'", TextView.class);
        target.llItemInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_info, "field 'llItemInfo'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so its views can still be
        // nulled after this.target is reset.
        SearchResultSkuAdapterTwo.ViewHolder target = this.target;
        // A second call finds target null and throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder no longer points at the row's views.
        target.ivSearchProduct = null;
        target.tvProductSkuName = null;
        target.tvProductSkuCount = null;
        target.tvProductUnitPrice = null;
        target.tvProductSkuFormat = null;
        target.tvProductSkuTotalPrice = null;
        target.tvProductSkuTime = null;
        target.tvPosition = null;
        target.tvStatusTypeName = null;
        target.llItemInfo = null;
    }
}
