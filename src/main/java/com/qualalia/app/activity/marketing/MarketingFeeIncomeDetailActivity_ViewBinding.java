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

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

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
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // initView dereferences each of these fields right after binding, so every one of them must be
    // set here.
    target.tvIncomeAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.rvDetail = ViewFinder.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
