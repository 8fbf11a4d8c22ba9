/*
 * Looks up IncomeDetailsFragment's views in the inflated layout, stores them in its public fields,
 * and routes clicks on ll_time and ll_types to its onViewClicked; unbind undoes all of this. Each
 * required lookup throws if its id is missing or the view has the wrong type, so the layout must
 * contain all ten ids.
 */
package com.qualalia.app.fragment.bill;

import android.view.View;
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

public class IncomeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings are already cleared.
   */
  public IncomeDetailsFragment target;

  /**
   * The two clickable views are kept so unbind can remove the listeners placed on them.
   */
  public View llTimeView;
  public View llTypesView;
  @UiThread
  public IncomeDetailsFragment_ViewBinding(final IncomeDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.viewLineTransverse = Utils.findRequiredView(source, R.id.view_line_transverse, "field 'viewLineTransverse'");
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // The debouncing listener drops a repeated click that arrives before the first one is handled,
    // so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllTypes = Utils.findRequiredViewAsType(source, R.id.tv_all_types, "field 'tvAllTypes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_types, "field 'llTypes' and method 'onViewClicked'");
    target.llTypes = Utils.castView(view, R.id.ll_types, "field 'llTypes'", LinearLayout.class);
    llTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountSummary = Utils.findRequiredViewAsType(source, R.id.tv_amount_summary, "field 'tvAmountSummary'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvTurnover = Utils.findRequiredViewAsType(source, R.id.rv_turnover, "field 'rvTurnover'", RecyclerView.class);
    target.srlTurnover = Utils.findRequiredViewAsType(source, R.id.srl_turnover, "field 'srlTurnover'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsFragment target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling srlTurnover is what makes the fragment's null checks skip the refresh layout when a
    // network reply arrives late.
    target.tvToday = null;
    target.viewLineTransverse = null;
    target.tvYesterday = null;
    target.llTime = null;
    target.tvAllTypes = null;
    target.llTypes = null;
    target.tvAmountSummary = null;
    target.tvAmount = null;
    target.rvTurnover = null;
    target.srlTurnover = null;

    // Removing the listeners lets go of the anonymous classes that captured target, so the views
    // no longer point at the fragment.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTypesView.setOnClickListener(null);
    llTypesView = null;
  }
}
