/*
 * Attaches an AddOrderAdapter.HolderView to its row layout. The constructor resolves fourteen
 * views by id from the source view and assigns each to the matching holder field, and unbind
 * releases them all. The holder's own constructor reads llNotice, llSuggestedPrice, llSupplyPrice
 * and tvClassName right after binding, so these lookups must succeed first.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class AddOrderAdapter$HolderView_ViewBinding implements Unbinder {
  public AddOrderAdapter.HolderView target;

  @UiThread
  public AddOrderAdapter$HolderView_ViewBinding(AddOrderAdapter.HolderView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws with the field
    // name in the message. The row layout must therefore contain all fourteen ids with these view
    // types.
    target.tvSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggested_price, "field 'tvSuggestedPrice'", TextView.class);
    target.tvSupplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_price, "field 'tvSupplyPrice'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    // The three containers are fetched as LinearLayout so the holder can hide whole sections with
    // one visibility call each.
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.llSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.ll_suggested_price, "field 'llSuggestedPrice'", LinearLayout.class);
    target.llSupplyPrice = Utils.findRequiredViewAsType(source, R.id.ll_supply_price, "field 'llSupplyPrice'", LinearLayout.class);
    target.ivSkuPic = Utils.findRequiredViewAsType(source, R.id.iv_skuPic, "field 'ivSkuPic'", ImageView.class);
    target.tvSkuformat = Utils.findRequiredViewAsType(source, R.id.tv_skuformat, "field 'tvSkuformat'", TextView.class);
    target.tvPromotionPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price_tip, "field 'tvPromotionPriceTip'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being nulled. That marks this binding as released
    // while the local still lets the holder's fields be cleared below; a repeat call sees null and
    // throws.
    AddOrderAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. Holder code that runs
    // after unbind must not touch them.
    target.tvSuggestedPrice = null;
    target.tvSupplyPrice = null;
    target.ivReduce = null;
    target.tvAccount = null;
    target.ivAdd = null;
    target.tvSkuName = null;
    target.llNotice = null;
    target.llSuggestedPrice = null;
    target.llSupplyPrice = null;
    target.ivSkuPic = null;
    target.tvSkuformat = null;
    target.tvPromotionPriceTip = null;
    target.tvPromotionPrice = null;
    target.tvClassName = null;
  }
}
