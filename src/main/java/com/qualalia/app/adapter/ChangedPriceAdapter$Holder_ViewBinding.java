/*
 * Wires the view fields of a ChangedPriceAdapter.Holder to views found in its row, and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * class name plus "_ViewBinding" and runs the constructor. unbind reverses it: it drops the holder
 * reference first and then nulls every field, so it can succeed only once.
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

public class ChangedPriceAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null marks a binding that has already been cleared.
   */
  public ChangedPriceAdapter.Holder target;

  @UiThread
  public ChangedPriceAdapter$Holder_ViewBinding(ChangedPriceAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, so
    // every id below must exist in the inflated row layout. The quoted text names the field in
    // that error message. The tip labels are bound together with the values they head.
    target.tvPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'tvPriceChange'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvSalePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_tip, "field 'tvSalePriceTip'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.llPurchase = Utils.findRequiredViewAsType(source, R.id.ll_purchase, "field 'llPurchase'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvStockNumTip = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_tip, "field 'tvStockNumTip'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvEffectiveDateTip = Utils.findRequiredViewAsType(source, R.id.tv_effective_date_tip, "field 'tvEffectiveDateTip'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.tvMarketingExpensesTip = Utils.findRequiredViewAsType(source, R.id.tv_marketing_expenses_tip, "field 'tvMarketingExpensesTip'", TextView.class);
    target.tvMarketingExpenses = Utils.findRequiredViewAsType(source, R.id.tv_marketing_expenses, "field 'tvMarketingExpenses'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangedPriceAdapter.Holder target = this.target;
    // A second call throws here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references leaves the holder with no views reachable through these fields after
    // unbind.
    target.tvPriceChange = null;
    target.ivGoods = null;
    target.tvGoodsInfo = null;
    target.tvSalePriceTip = null;
    target.tvSalePrice = null;
    target.tvMemberPrice = null;
    target.tvPurchasePrice = null;
    target.llPurchase = null;
    target.tvSaleNum = null;
    target.tvStockNumTip = null;
    target.tvStockNum = null;
    target.tvEffectiveDateTip = null;
    target.tvEffectiveDate = null;
    target.tvMarketingExpensesTip = null;
    target.tvMarketingExpenses = null;
    target.tvSubmit = null;
  }
}
