/*
 * Fills MarketingFeeIncomeDetailActivity's header texts, list and refresh layout from the inflated
 * source view, and sends back-icon clicks to onViewClicked(). unbind clears these fields, and the
 * activity's null check on refreshLayout relies on that to tell when the views are gone.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MarketingFeeIncomeDetailActivity_ViewBinding implements Unbinder {
  public MarketingFeeIncomeDetailActivity target;

  /**
   * Holds the back icon so that unbind can remove its listener after target.ivBack is nulled.
   */
  public View ivBackView;

  @UiThread
  public MarketingFeeIncomeDetailActivity_ViewBinding(final MarketingFeeIncomeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // initView dereferences each of these fields right after binding, so every one of them must be
    // set here.
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingFeeIncomeDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled before the fields, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvIncomeAmount = null;
    target.tvTime = null;
    target.tvTotalAmount = null;
    target.rvDetail = null;
    // From here on, pending request callbacks in the activity find refreshLayout null and skip
    // their calls on it.
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
