/*
 * Connects BreakageActivity's public view fields to views in its layout and routes clicks on four
 * of them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it on the target. Views with a click handler are also kept in the viewXxx fields.
 * unbind reverses this only once: it clears the target's view fields and detaches the listeners,
 * and a second call throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.Button;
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

public class BreakageActivity_ViewBinding implements Unbinder {
  public BreakageActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View viewIvBack;

  public View viewBtNeedBreakage;

  public View viewTvYesterday;

  public View viewTvToday;

  @UiThread
  public BreakageActivity_ViewBinding(final BreakageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The clicked view is passed on, so onViewClicked can tell the back arrow, the button and the
    // two date labels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are assigned straight from findRequiredViewAsType and are not
    // kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlBreakage = Utils.findRequiredViewAsType(source, R.id.rl_breakage, "field 'rlBreakage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_need_breakage, "field 'btNeedBreakage' and method 'onViewClicked'");
    target.btNeedBreakage = Utils.castView(view, R.id.bt_need_breakage, "field 'btNeedBreakage'", Button.class);
    viewBtNeedBreakage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    viewTvYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    viewTvToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id consignee_refresh is bound to mConsigneeRefresh, which loadBreakageList and
    // the refresh callbacks depend on.
    target.mConsigneeRefresh = Utils.findRequiredViewAsType(source, R.id.consignee_refresh, "field 'mConsigneeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakageActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running against a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlBreakage = null;
    target.btNeedBreakage = null;
    target.tvYesterday = null;
    target.tvToday = null;
    target.mConsigneeRefresh = null;

    // Detaching the listeners drops the anonymous classes, which hold the activity through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtNeedBreakage.setOnClickListener(null);
    viewBtNeedBreakage = null;
    viewTvYesterday.setOnClickListener(null);
    viewTvYesterday = null;
    viewTvToday.setOnClickListener(null);
    viewTvToday = null;
  }
}
