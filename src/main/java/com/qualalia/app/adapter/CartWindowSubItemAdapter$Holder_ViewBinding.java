/*
 * Wires the view fields of a CartWindowSubItemAdapter.Holder to views found in its row, and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * class name plus "_ViewBinding" and runs the constructor. unbind undoes that work and may succeed
 * only once per binding.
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

public class CartWindowSubItemAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null marks a binding that has already been cleared.
   */
  public CartWindowSubItemAdapter.Holder target;

  @UiThread
  public CartWindowSubItemAdapter$Holder_ViewBinding(CartWindowSubItemAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so every id
    // below must exist in the row layout; the quoted text names the field in that error message.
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
    CartWindowSubItemAdapter.Holder target = this.target;
    // A repeated call ends here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference means the holder no longer keeps the row's views reachable
    // through these fields.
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
