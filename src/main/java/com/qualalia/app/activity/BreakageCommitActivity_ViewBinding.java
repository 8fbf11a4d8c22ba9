/*
 * Binds BreakageCommitActivity's view fields to its layout: the constructor finds sixteen views by
 * id, casts each to its field's type and assigns it on the target. Only the back arrow gets a
 * click handler, which calls onViewClicked with the clicked view, so it is the only view kept in
 * this class. unbind runs once, nulling every field it set and removing that listener; calling it
 * again throws IllegalStateException.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BreakageCommitActivity_ViewBinding implements Unbinder {
  public BreakageCommitActivity target;

  public View viewIvBack;

  @UiThread
  public BreakageCommitActivity_ViewBinding(final BreakageCommitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The class passed to each lookup must be assignable to the field type declared in
    // BreakageCommitActivity.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.etBreakageCode = Utils.findRequiredViewAsType(source, R.id.et_breakage_code, "field 'etBreakageCode'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // tvBreakageInfo is bound as an EditText, not a TextView, despite its tv prefix.
    target.tvBreakageInfo = Utils.findRequiredViewAsType(source, R.id.tv_breakage_info, "field 'tvBreakageInfo'", EditText.class);
    target.tvBreakagePrice = Utils.findRequiredViewAsType(source, R.id.tv_breakage_price, "field 'tvBreakagePrice'", TextView.class);
    // The id tv_is_weight_name differs from the field name tvWeightName, so renaming one does not
    // rename the other.
    target.tvWeightName = Utils.findRequiredViewAsType(source, R.id.tv_is_weight_name, "field 'tvWeightName'", TextView.class);
    target.etBreakageNum = Utils.findRequiredViewAsType(source, R.id.et_breakage_num, "field 'etBreakageNum'", EditText.class);
    target.breakageSpinnerReason = Utils.findRequiredViewAsType(source, R.id.breakage_spinner_reason, "field 'breakageSpinnerReason'", Spinner.class);
    target.etBreakageRemake = Utils.findRequiredViewAsType(source, R.id.et_breakage_remake, "field 'etBreakageRemake'", EditText.class);
    target.llBreakageRemarks = Utils.findRequiredViewAsType(source, R.id.ll_breakage_remarks, "field 'llBreakageRemarks'", LinearLayout.class);
    // No listener is attached to the submit button, scan icon or arrow here; iv_back's click is
    // the only one this class wires.
    target.btBreakageSubmit = Utils.findRequiredViewAsType(source, R.id.bt_breakage_submit, "field 'btBreakageSubmit'", Button.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rlImgShow = Utils.findRequiredViewAsType(source, R.id.rl_img_show, "field 'rlImgShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakageCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity holds no view references
    // after unbind.
    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.etBreakageCode = null;
    target.ivArrow = null;
    target.llSearch = null;
    target.tvBreakageInfo = null;
    target.tvBreakagePrice = null;
    target.tvWeightName = null;
    target.etBreakageNum = null;
    target.breakageSpinnerReason = null;
    target.etBreakageRemake = null;
    target.llBreakageRemarks = null;
    target.btBreakageSubmit = null;
    target.ivScan = null;
    target.rlImgShow = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
