/*
 * Binds the views of a SelectiveSaleFragment layout to the fragment's fields and links three
 * clickable views (default sort, all commodities and the order-activity row) to its onViewClicked
 * handler. The constructor performs the lookups in layout order against the source view. Those
 * three are optional, while every other lookup is required. The three click views are kept in this
 * binding so unbind can detach their listeners after nulling the fragment's fields, and unbind may
 * run once.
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

public class SelectiveSaleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a repeated unbind throw.
   */
  public SelectiveSaleFragment target;

  /**
   * Null when the layout lacks tv_default_sort, in which case unbind skips detaching.
   */
  public View tvDefaultSortView;

  /**
   * Holds the tv_all_commodities view, or null if absent, solely for listener removal in unbind.
   */
  public View tvAllCommoditiesView;

  /**
   * Holds the ll_order_activity row, or null if absent, solely for listener removal in unbind.
   */
  public View llOrderActivityView;

  @UiThread
  public SelectiveSaleFragment_ViewBinding(final SelectiveSaleFragment target, View source) {
    this.target = target;

    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // Looked up as optional; the listener is set only when the layout has
    // tv_default_sort.
    View view = Utils.findOptionalViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort' and method 'onViewClicked'", View.class);
    target.tvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    tvDefaultSortView = view;
    if (view != null) {
      // The debouncing listener drops further clicks until a runnable posted to the main thread
      // re-enables it; all three click views share onViewClicked, which receives the clicked view
      // to tell them apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // The local view is reused for each optional lookup, which is why each result is copied into
    // its own binding field before the next lookup.
    view = Utils.findOptionalViewAsType(source, R.id.tv_all_commodities, "field 'tvAllCommodities' and method 'onViewClicked'", View.class);
    target.tvAllCommodities = Utils.castView(view, R.id.tv_all_commodities, "field 'tvAllCommodities'", TextView.class);
    tvAllCommoditiesView = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.llWillSell = Utils.findRequiredViewAsType(source, R.id.ll_will_sell, "field 'llWillSell'", LinearLayout.class);
    target.flRv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'flRv'", FrameLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.tvDefaultNoPictures = Utils.findRequiredViewAsType(source, R.id.tv_default_no_pictures, "field 'tvDefaultNoPictures'", TextView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBranchTime = Utils.findRequiredViewAsType(source, R.id.tv_branch_time, "field 'tvBranchTime'", TextView.class);
    target.tvSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'tvSecondTime'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    // The order-activity row is bound as a LinearLayout on the fragment but kept as a plain View
    // here, since only its listener matters for unbind.
    view = Utils.findOptionalViewAsType(source, R.id.ll_order_activity, "field 'llOrderActivity' and method 'onViewClicked'", View.class);
    target.llOrderActivity = Utils.castView(view, R.id.ll_order_activity, "field 'llOrderActivity'", LinearLayout.class);
    llOrderActivityView = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes target into a local and clears the field first, so a second call throws above while
    // this call still nulls the fragment's fields.
    SelectiveSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTop = null;
    target.rcvLeft = null;
    target.tvNotice = null;
    target.tvDefaultSort = null;
    target.tvAllCommodities = null;
    target.rcvGoods = null;
    target.refreshLayout = null;
    target.llSort = null;
    target.llWillSell = null;
    target.flRv = null;
    target.llNotice = null;
    target.tvDefaultNoPictures = null;
    target.tvDayTime = null;
    target.tvTime = null;
    target.tvBranchTime = null;
    target.tvSecondTime = null;
    target.tvSee = null;
    target.llOrderActivity = null;
    target.tvDay = null;
    target.llEmpty = null;
    target.nsvScroll = null;

    // Each view field is cleared only inside its null check; when the view was absent the field is
    // already null, so the result is the same.
    if (tvDefaultSortView != null) {
      tvDefaultSortView.setOnClickListener(null);
      tvDefaultSortView = null;
    }
    if (tvAllCommoditiesView != null) {
      tvAllCommoditiesView.setOnClickListener(null);
      tvAllCommoditiesView = null;
    }
    if (llOrderActivityView != null) {
      llOrderActivityView.setOnClickListener(null);
      llOrderActivityView = null;
    }
  }
}
