/*
 * Connects a ClearingUpFragment to the views of its inflated layout. The constructor looks up each
 * required view in source by id and stores it in the matching fragment field, and it attaches
 * click forwarding to two of them. unbind reverses all of this. Because the fragment fields are
 * written directly, they must stay visible to this class and their types must match the classes
 * passed here. The binding must be built on the UI thread once the layout exists, and unbound
 * exactly once.
 */
package com.qualalia.app.fragment.promotion;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ClearingUpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach it. Setting it to null during unbind is also what makes
   * a second unbind call fail.
   */
  public ClearingUpFragment target;

  /**
   * Kept as a plain View only so unbind can detach the click listener set on the data description
   * text.
   */
  public View dataDescriptionView;

  /**
   * Kept as a plain View only so unbind can detach the click listener set on the last records row.
   */
  public View lastRecordsView;

  @UiThread
  public ClearingUpFragment_ViewBinding(ClearingUpFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted description
    // names the field in that error, so a failing binding can be traced to its field.
    target.rvClearingTop = Utils.findRequiredViewAsType(source, R.id.rv_clearing_top, "field 'rvClearingTop'", RecyclerView.class);
    View view;
    // Looked up untyped first because the same view is needed twice: once cast into the TextView
    // field, and once kept as a View for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_data_description, "field 'tvDataDescription' and method 'onViewClicked'");
    target.tvDataDescription = Utils.castView(view, R.id.tv_data_description, "field 'tvDataDescription'", TextView.class);
    dataDescriptionView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps call onViewClicked once. The clicked view is passed on so the fragment can
    // tell the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSellRateTip = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate_tip, "field 'tvSellRateTip'", TextView.class);
    target.tvTargetTip = Utils.findRequiredViewAsType(source, R.id.tv_target_tip, "field 'tvTargetTip'", TextView.class);
    target.tvPurchaseQuantityTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity_tip, "field 'tvPurchaseQuantityTip'", TextView.class);
    target.tvSellRate = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate, "field 'tvSellRate'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'tvPurchaseQuantity'", TextView.class);
    target.tvDemeaningReward = Utils.findRequiredViewAsType(source, R.id.tv_demeaning_reward, "field 'tvDemeaningReward'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvShipmentTip = Utils.findRequiredViewAsType(source, R.id.tv_shipment_tip, "field 'tvShipmentTip'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    target.ctvSellRate = Utils.findRequiredViewAsType(source, R.id.ctv_sell_rate, "field 'ctvSellRate'", CheckedTextView.class);
    target.ctvStock = Utils.findRequiredViewAsType(source, R.id.ctv_stock, "field 'ctvStock'", CheckedTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvClearingUp = Utils.findRequiredViewAsType(source, R.id.rv_clearing_up, "field 'rvClearingUp'", RecyclerView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvProgressbar = Utils.findRequiredViewAsType(source, R.id.tv_progressbar, "field 'tvProgressbar'", TextView.class);
    target.tvIssueTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_time, "field 'tvIssueTime'", TextView.class);
    target.tvIssueRate = Utils.findRequiredViewAsType(source, R.id.tv_issue_rate, "field 'tvIssueRate'", TextView.class);
    target.tvTargetReach = Utils.findRequiredViewAsType(source, R.id.tv_target_reach, "field 'tvTargetReach'", TextView.class);
    target.tvLastIssue = Utils.findRequiredViewAsType(source, R.id.tv_last_issue, "field 'tvLastIssue'", TextView.class);
    target.tvLastIssueRate = Utils.findRequiredViewAsType(source, R.id.tv_last_issue_rate, "field 'tvLastIssueRate'", TextView.class);
    target.tvTotalDemeaningReward = Utils.findRequiredViewAsType(source, R.id.tv_total_demeaning_reward, "field 'tvTotalDemeaningReward'", TextView.class);
    // The field name and the layout id differ here; only the id decides which view is found.
    target.srlClearingUp = Utils.findRequiredViewAsType(source, R.id.srl_clearing, "field 'srlClearingUp'", SmartRefreshLayout.class);
    // Same pattern as the data description: the untyped view is both cast into the field and kept
    // for unbind. Both listeners call the same fragment method, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_last_records, "field 'llLastRecords' and method 'onViewClicked'");
    target.llLastRecords = Utils.castView(view, R.id.ll_last_records, "field 'llLastRecords'", LinearLayout.class);
    lastRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No type check is made because the field holds a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvIssueRateTip = Utils.findRequiredViewAsType(source, R.id.tv_issue_rate_tip, "field 'tvIssueRateTip'", TextView.class);
    target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_dateName, "field 'tvDateName'", TextView.class);
    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_rewardName, "field 'tvRewardName'", TextView.class);
    target.tvLastIssueTip = Utils.findRequiredViewAsType(source, R.id.tv_last_issue_tip, "field 'tvLastIssueTip'", TextView.class);
    target.tvLastRateTip = Utils.findRequiredViewAsType(source, R.id.tv_last_rate_tip, "field 'tvLastRateTip'", TextView.class);
    target.tvRewardTip = Utils.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'tvRewardTip'", TextView.class);
    target.llDateNumber = Utils.findRequiredViewAsType(source, R.id.ll_date_number, "field 'llDateNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call reaches the throw instead of clearing everything twice.
    ClearingUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after its layout is gone. A field
    // left out here keeps its view reachable.
    target.rvClearingTop = null;
    target.tvDataDescription = null;
    target.tvSellRateTip = null;
    target.tvTargetTip = null;
    target.tvPurchaseQuantityTip = null;
    target.tvSellRate = null;
    target.tvTarget = null;
    target.tvPurchaseQuantity = null;
    target.tvDemeaningReward = null;
    target.progressbar = null;
    target.tvShipmentTip = null;
    target.tvShipment = null;
    target.ctvSellRate = null;
    target.ctvStock = null;
    target.llTop = null;
    target.rvClearingUp = null;
    target.tvProduct = null;
    target.tvProgressbar = null;
    target.tvIssueTime = null;
    target.tvIssueRate = null;
    target.tvTargetReach = null;
    target.tvLastIssue = null;
    target.tvLastIssueRate = null;
    target.tvTotalDemeaningReward = null;
    target.srlClearingUp = null;
    target.llLastRecords = null;
    target.viewLine = null;
    target.tvIssueRateTip = null;
    target.tvDateName = null;
    target.tvRewardName = null;
    target.tvLastIssueTip = null;
    target.tvLastRateTip = null;
    target.tvRewardTip = null;
    target.llDateNumber = null;

    // The listeners capture the fragment, so removing them drops the views' hold on it. The saved
    // view references are then cleared as well.
    dataDescriptionView.setOnClickListener(null);
    dataDescriptionView = null;
    lastRecordsView.setOnClickListener(null);
    lastRecordsView = null;
  }
}
