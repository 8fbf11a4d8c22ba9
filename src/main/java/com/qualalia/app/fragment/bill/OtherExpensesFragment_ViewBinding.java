/*
 * Fills OtherExpensesFragment's public view fields from the inflated layout and wires ll_time and
 * ll_types so that clicks call its onViewClicked. unbind releases the fields, listeners and target
 * in one pass and throws if called again. Any of the ten ids missing from the layout, or bound to
 * a view of another type, stops the constructor with an exception.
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

public class OtherExpensesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that, unbind refuses to run.
   */
  public OtherExpensesFragment target;

  /**
   * References to the two clickable views, held so their listeners can be removed later.
   */
  public View llTimeView;
  public View llTypesView;
  @UiThread
  public OtherExpensesFragment_ViewBinding(final OtherExpensesFragment target, View source) {
    this.target = target;

    View view;
    // Views looked up with AsType are checked against the stated class, for example TextView here.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.viewLineTransverse = Utils.findRequiredView(source, R.id.view_line_transverse, "field 'viewLineTransverse'");
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    // The lookup result is used three ways: cast into llTime, remembered in llTimeView, and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // The listener captures target, so the fragment is reachable from the view until unbind clears
    // it.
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
    OtherExpensesFragment target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The view fields were already nulled on target; these saved views are the only way left to
    // reach the listeners.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTypesView.setOnClickListener(null);
    llTypesView = null;
  }
}
