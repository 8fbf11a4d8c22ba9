/*
 * Binds the sixteen view fields of a PriceChangePromotionAllAdapter.Holder to child views of an
 * inflated row, and clears them again. The constructor looks up each view by resource id under the
 * given source view and casts it to the type of its field. unbind nulls every field and its own
 * target reference. Binding happens once at construction, and unbind may then run only once.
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

public class PriceChangePromotionAllAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set back to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  public PriceChangePromotionAllAdapter.Holder target;

  @UiThread
  public PriceChangePromotionAllAdapter$Holder_ViewBinding(PriceChangePromotionAllAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing under
    // source or the view has another type, so the row layout must contain every one of these ids.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvSalePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_tip, "field 'tvSalePriceTip'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    // Unlike its text neighbours, this one is a LinearLayout container, so the cast type differs.
    target.llPurchase = Utils.findRequiredViewAsType(source, R.id.ll_purchase, "field 'llPurchase'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvStockNumTip = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_tip, "field 'tvStockNumTip'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvEffectiveDateTip = Utils.findRequiredViewAsType(source, R.id.tv_effective_date_tip, "field 'tvEffectiveDateTip'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.tvMarketingExpensesTip = Utils.findRequiredViewAsType(source, R.id.tv_marketing_expenses_tip, "field 'tvMarketingExpensesTip'", TextView.class);
    target.tvMarketingExpenses = Utils.findRequiredViewAsType(source, R.id.tv_marketing_expenses, "field 'tvMarketingExpenses'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'tvPriceChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the stored reference
    // is cleared.
    PriceChangePromotionAllAdapter.Holder target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference keeps the holder from holding the inflated row alive after
    // unbind.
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
    target.tvPriceChange = null;
  }
}
