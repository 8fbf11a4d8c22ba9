/*
 * Binds the views of a WillSellFragment layout to the fragment's fields and links the default
 * sort, all commodities and order-activity views to its onViewClicked handler. The constructor
 * does the lookups in layout order under the source view. It keeps the three click views in this
 * binding so unbind can remove their listeners after nulling the fragment's fields. Those three
 * are fetched as optional but used without null checks, so the layout must contain them as well.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WillSellFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value marks the binding as released.
   */
  public WillSellFragment target;

  /**
   * Kept so unbind can detach the tv_default_sort listener; unbind uses it without a check, so it
   * is expected to be non-null.
   */
  public View tvDefaultSortView;

  public View tvAllCommoditiesView;

  public View llOrderActivityView;

  @UiThread
  public WillSellFragment_ViewBinding(final WillSellFragment target, View source) {
    this.target = target;

    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    // Optional lookup, but the listener is set just below without a null check, so a layout
    // lacking tv_default_sort stops binding at that call.
    View view = Utils.findOptionalViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort' and method 'onViewClicked'", View.class);
    target.tvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    tvDefaultSortView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it; the three
    // click views all call the same onViewClicked, which gets the clicked view to branch on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view is reused, so each result is stored in its own binding field before the next
    // lookup replaces it.
    view = Utils.findOptionalViewAsType(source, R.id.tv_all_commodities, "field 'tvAllCommodities' and method 'onViewClicked'", View.class);
    target.tvAllCommodities = Utils.castView(view, R.id.tv_all_commodities, "field 'tvAllCommodities'", TextView.class);
    tvAllCommoditiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.llWillSell = Utils.findRequiredViewAsType(source, R.id.ll_will_sell, "field 'llWillSell'", LinearLayout.class);
    target.flRv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'flRv'", FrameLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    // Bound as a LinearLayout on the fragment but held as a plain View here, since unbind only
    // needs to clear its listener.
    view = Utils.findOptionalViewAsType(source, R.id.ll_order_activity, "field 'llOrderActivity' and method 'onViewClicked'", View.class);
    target.llOrderActivity = Utils.castView(view, R.id.ll_order_activity, "field 'llOrderActivity'", LinearLayout.class);
    llOrderActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.tvDefaultNoPictures = Utils.findRequiredViewAsType(source, R.id.tv_default_no_pictures, "field 'tvDefaultNoPictures'", TextView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBranchTime = Utils.findRequiredViewAsType(source, R.id.tv_branch_time, "field 'tvBranchTime'", TextView.class);
    target.tvSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'tvSecondTime'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before nulling the fragment's views, so
    // calling unbind twice throws on the check below.
    WillSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTop = null;
    target.rcvLeft = null;
    target.tvDefaultSort = null;
    target.tvAllCommodities = null;
    target.rcvGoods = null;
    target.refreshLayout = null;
    target.tvNotice = null;
    target.llSort = null;
    target.llWillSell = null;
    target.flRv = null;
    target.llNotice = null;
    target.llOrderActivity = null;
    target.rvDoctor = null;
    target.tvDefaultNoPictures = null;
    target.tvDayTime = null;
    target.tvTime = null;
    target.tvBranchTime = null;
    target.tvSecondTime = null;
    target.tvSee = null;
    target.tvDay = null;
    target.llEmpty = null;
    target.nsvScroll = null;

    // Detaching each listener releases the anonymous listener's hold on target; these calls assume
    // all three views were found during construction.
    tvDefaultSortView.setOnClickListener(null);
    tvDefaultSortView = null;
    tvAllCommoditiesView.setOnClickListener(null);
    tvAllCommoditiesView = null;
    llOrderActivityView.setOnClickListener(null);
    llOrderActivityView = null;
  }
}
