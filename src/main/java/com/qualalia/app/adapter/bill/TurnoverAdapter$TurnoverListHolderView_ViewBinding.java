/*
 * Binds the seven views of a TurnoverAdapter.TurnoverListHolderView and nulls them on unbind.
 * These include the ConstraintLayout that TurnoverAdapter uses as the click target.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs the constructor,
 * so every field below is set before onBindViewHolder runs. A missing id or a wrong view class
 * fails when the row is created, not when it is bound.
 */
package com.qualalia.app.adapter.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TurnoverAdapter$TurnoverListHolderView_ViewBinding implements Unbinder {
  public TurnoverAdapter.TurnoverListHolderView target;

  @UiThread
  public TurnoverAdapter$TurnoverListHolderView_ViewBinding(
      TurnoverAdapter.TurnoverListHolderView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvShopPos = Utils.findRequiredViewAsType(source, R.id.tv_shop_pos, "field 'tvShopPos'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    target.tvShopTurnover = Utils.findRequiredViewAsType(source, R.id.tv_shop_turnover, "field 'tvShopTurnover'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.tvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_money, "field 'tvPaidMoney'", TextView.class);
    // cl_turnover must be a ConstraintLayout, the class the holder field declares; any other view
    // class fails the checked cast here.
    target.clTurnover = Utils.findRequiredViewAsType(source, R.id.cl_turnover, "field 'clTurnover'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverAdapter.TurnoverListHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvShopPos = null;
    target.tvPaid = null;
    target.tvShopTurnover = null;
    target.ivArrowRight = null;
    target.tvPaidMoney = null;
    target.clTurnover = null;
  }
}
