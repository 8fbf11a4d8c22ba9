/*
 * Wires RecycleInputActivity's view fields and click handler to the inflated layout, and undoes
 * that wiring. The constructor looks up each view by id in source and assigns it to the activity's
 * public fields. For the back and scan icons it also keeps the view and routes their clicks to
 * onViewClicked. unbind reverses this once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleInputActivity_ViewBinding implements Unbinder {
  public RecycleInputActivity target;

  /**
   * Kept here so unbind can still reach the view to detach its listener after the activity's own
   * field is cleared.
   */
  public View viewIvBack;

  public View viewIvScan;

  @UiThread
  public RecycleInputActivity_ViewBinding(final RecycleInputActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both icons share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.etRecycleCode = Utils.findRequiredViewAsType(source, R.id.et_recycle_code, "field 'etRecycleCode'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvRecycleInfo = Utils.findRequiredViewAsType(source, R.id.tv_recycle_info, "field 'tvRecycleInfo'", TextView.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tv_recycle_price, "field 'tvRecyclePrice'", TextView.class);
    target.etRecycleNum = Utils.findRequiredViewAsType(source, R.id.et_recycle_num, "field 'etRecycleNum'", EditText.class);
    target.tvRecycleSubmit = Utils.findRequiredViewAsType(source, R.id.tv_recycle_submit, "field 'tvRecycleSubmit'", TextView.class);
  }

  /**
   * After unbind the activity's view fields are null, so no activity code that touches views may
   * run afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecycleInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.ivScan = null;
    target.rvTitle = null;
    target.etRecycleCode = null;
    target.ivArrow = null;
    target.llSearch = null;
    target.tvRecycleInfo = null;
    target.tvRecyclePrice = null;
    target.etRecycleNum = null;
    target.tvRecycleSubmit = null;

    // Clearing the listeners drops the anonymous handlers, which capture target, so the views no
    // longer reference the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
