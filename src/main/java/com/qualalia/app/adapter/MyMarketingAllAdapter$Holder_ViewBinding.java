/*
 * Fills the 27 view fields of a MyMarketingAllAdapter.Holder from one item_my_marketing_all row,
 * and clears them again in unbind. ButterKnife.bind in the Holder constructor finds this class by
 * name and runs its constructor. Every field is therefore set before onBindViewHolder reads it.
 * unbind nulls the same fields in the same order.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MyMarketingAllAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a repeat
   * call.
   */
  public MyMarketingAllAdapter.Holder target;

  @UiThread
  public MyMarketingAllAdapter$Holder_ViewBinding(MyMarketingAllAdapter.Holder target, View source) {
    this.target = target;

    // Each id must exist in source; a missing one throws with the quoted field name in the
    // message. The AsType form also casts the view, so a layout that changes a view's type fails
    // here at row creation rather than at first use.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // Separator views are looked up as plain View with no cast, since onBindViewHolder only
    // toggles their visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvPriceChangeName = Utils.findRequiredViewAsType(source, R.id.tv_price_change_name, "field 'tvPriceChangeName'", TextView.class);
    target.tvPriceChangeUse = Utils.findRequiredViewAsType(source, R.id.tv_price_change_use, "field 'tvPriceChangeUse'", TextView.class);
    target.tvPriceChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_price_change_time, "field 'tvPriceChangeTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvIncomeName = Utils.findRequiredViewAsType(source, R.id.tv_income_name, "field 'tvIncomeName'", TextView.class);
    target.tvIncomeUse = Utils.findRequiredViewAsType(source, R.id.tv_income_use, "field 'tvIncomeUse'", TextView.class);
    target.tvIncomeTime = Utils.findRequiredViewAsType(source, R.id.tv_income_time, "field 'tvIncomeTime'", TextView.class);
    target.ivIncomeArrow = Utils.findRequiredViewAsType(source, R.id.iv_income_arrow, "field 'ivIncomeArrow'", ImageView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyUse = Utils.findRequiredViewAsType(source, R.id.tv_apply_use, "field 'tvApplyUse'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.ivApplyArrow = Utils.findRequiredViewAsType(source, R.id.iv_apply_arrow, "field 'ivApplyArrow'", ImageView.class);
    // These three layouts, plus rlSalesIncentive below, are the rows that the adapter attaches
    // click listeners to.
    target.rlPriceChangeUse = Utils.findRequiredViewAsType(source, R.id.rl_price_change_use, "field 'rlPriceChangeUse'", RelativeLayout.class);
    target.rlApplyUse = Utils.findRequiredViewAsType(source, R.id.rl_apply_use, "field 'rlApplyUse'", RelativeLayout.class);
    target.rlIncomeUse = Utils.findRequiredViewAsType(source, R.id.rl_income_use, "field 'rlIncomeUse'", RelativeLayout.class);
    // viewLine1 to viewLine3 are the separators that onBindViewHolder shows or hides together with
    // the rows for each display type.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
    target.tvSalesIncentiveName = Utils.findRequiredViewAsType(source, R.id.tv_sales_incentive_name, "field 'tvSalesIncentiveName'", TextView.class);
    target.tvSalesIncentive = Utils.findRequiredViewAsType(source, R.id.tv_sales_incentive, "field 'tvSalesIncentive'", TextView.class);
    target.ivSalesIncentiveArrow = Utils.findRequiredViewAsType(source, R.id.iv_sales_incentive_arrow, "field 'ivSalesIncentiveArrow'", ImageView.class);
    target.rlSalesIncentive = Utils.findRequiredViewAsType(source, R.id.rl_sales_incentive, "field 'rlSalesIncentive'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarketingAllAdapter.Holder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the Holder no longer keeps the row's views reachable through
    // these references.
    target.llData = null;
    target.viewLine = null;
    target.tvDate = null;
    target.tvIncome = null;
    target.tvUse = null;
    target.tvPriceChangeName = null;
    target.tvPriceChangeUse = null;
    target.tvPriceChangeTime = null;
    target.ivArrow = null;
    target.tvIncomeName = null;
    target.tvIncomeUse = null;
    target.tvIncomeTime = null;
    target.ivIncomeArrow = null;
    target.tvApplyName = null;
    target.tvApplyUse = null;
    target.tvApplyTime = null;
    target.ivApplyArrow = null;
    target.rlPriceChangeUse = null;
    target.rlApplyUse = null;
    target.rlIncomeUse = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.tvSalesIncentiveName = null;
    target.tvSalesIncentive = null;
    target.ivSalesIncentiveArrow = null;
    target.rlSalesIncentive = null;
  }
}
