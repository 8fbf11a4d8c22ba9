/*
 * Looks up each view of an item_order_option row by id and stores it in the matching public field
 * of a CartOptionItemAdapter.Holder, which ButterKnife.bind reaches from the Holder constructor.
 * unbind reverses this by dropping the holder reference and nulling every field, so a binding can
 * be cleared only once.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartOptionItemAdapter$Holder_ViewBinding implements Unbinder {
  public CartOptionItemAdapter.Holder target;

  /**
   * Each assignment pairs a layout id with a Holder field and its expected view class, so renaming
   * either side means this mapping must change too.
   */
  @UiThread
  public CartOptionItemAdapter$Holder_ViewBinding(CartOptionItemAdapter.Holder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvYestNum = Utils.findRequiredViewAsType(source, R.id.tv_yest_num, "field 'tvYestNum'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvUnitSkuNum = Utils.findRequiredViewAsType(source, R.id.tv_unit_sku_num, "field 'tvUnitSkuNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.llTotalNum = Utils.findRequiredViewAsType(source, R.id.ll_total_num, "field 'llTotalNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartOptionItemAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which marks the binding as spent while the
    // holder is still reached through the local copy.
    this.target = null;

    // Nulling each field lets the views be released while the holder object lives on; any later
    // use of these fields would meet null.
    target.ivGoods = null;
    target.ivJijian = null;
    target.tvGoodsName = null;
    target.ivDelete = null;
    target.tvYestNum = null;
    target.tvStock = null;
    target.tvPurchasePrice = null;
    target.ivReduce = null;
    target.tvAccount = null;
    target.ivAdd = null;
    target.cbCheck = null;
    target.llCheck = null;
    target.tvUnitSkuNum = null;
    target.tvTotalNum = null;
    target.llTotalNum = null;
  }
}
