/*
 * Looks up the activity's views by id at construction and routes clicks on the back and
 * type-filter views to onViewClicked. The target and the two clickable views are kept so that
 * unbind can null the fields and detach the listeners. unbind may run only once.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MarketingFeeUseDetailActivity_ViewBinding implements Unbinder {
  public MarketingFeeUseDetailActivity target;

  public View ivBackView;

  public View llTypeView;

  /**
   * Every lookup is required. The description string names the field, and where relevant the
   * method, tied to each id.
   */
  @UiThread
  public MarketingFeeUseDetailActivity_ViewBinding(final MarketingFeeUseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain views and then cast, and the plain view is stored
    // so that its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExpenses2 = Utils.findRequiredViewAsType(source, R.id.tv_expenses_2, "field 'tvExpenses2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingFeeUseDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvIncomeAmount = null;
    target.tvTime = null;
    target.tvTotalAmount = null;
    target.rvDetail = null;
    target.refreshLayout = null;
    target.tvType = null;
    target.llType = null;
    target.tvExpenses2 = null;

    // Listeners are detached through the stored views, because the target's fields are already
    // null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
