/*
 * Connects InventoryFlowActivity to its layout. The constructor looks up each required view in
 * source and stores it in the activity's matching field. It also attaches click listeners to the
 * back button and the two date fields, all forwarding to target.onViewClicked. It keeps its own
 * references to those three clickable views so unbind can detach their listeners after nulling the
 * activity's fields; unbind may run once, and a second call throws.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.CustomRecycleView;
import com.qualalia.app.view.LinkageScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InventoryFlowActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public InventoryFlowActivity target;

  /**
   * Kept apart from target.ivBack because unbind clears the activity fields before removing the
   * listeners.
   */
  public View viewIvBack;

  public View viewEtYesterday;

  public View viewEtToday;

  @UiThread
  public InventoryFlowActivity_ViewBinding(final InventoryFlowActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, so one reference serves both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivBottomArrow = Utils.findRequiredViewAsType(source, R.id.iv_bottom_arrow, "field 'ivBottomArrow'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvSkuFormat = Utils.findRequiredViewAsType(source, R.id.tv_sku_format, "field 'tvSkuFormat'", TextView.class);
    target.tvSkuTimeInventory = Utils.findRequiredViewAsType(source, R.id.tv_sku_time_inventory, "field 'tvSkuTimeInventory'", TextView.class);
    target.tvInInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_in_inventory_num, "field 'tvInInventoryNum'", TextView.class);
    target.tvOutInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_out_inventory_num, "field 'tvOutInventoryNum'", TextView.class);
    target.tvRankingShopName = Utils.findRequiredViewAsType(source, R.id.tv_ranking_shopName, "field 'tvRankingShopName'", TextView.class);
    target.leftTitleContainer = Utils.findRequiredViewAsType(source, R.id.left_title_container, "field 'leftTitleContainer'", LinearLayout.class);
    target.lsvName = Utils.findRequiredViewAsType(source, R.id.lsv_name, "field 'lsvName'", LinkageScrollView.class);
    target.rvLeftName = Utils.findRequiredViewAsType(source, R.id.rv_left_name, "field 'rvLeftName'", CustomRecycleView.class);
    target.rvRightData = Utils.findRequiredViewAsType(source, R.id.rv_right_data, "field 'rvRightData'", CustomRecycleView.class);
    target.lsvRightInfo = Utils.findRequiredViewAsType(source, R.id.lsv_right_info, "field 'lsvRightInfo'", LinkageScrollView.class);
    target.llInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_info_content, "field 'llInfoContent'", LinearLayout.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", ScrollView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SmartRefreshLayout.class);
    // Same pattern as the back button; both date fields are TextViews.
    view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'mEtYesterday' and method 'onViewClicked'");
    target.mEtYesterday = Utils.castView(view, R.id.et_yesterday, "field 'mEtYesterday'", TextView.class);
    viewEtYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_today, "field 'mEtToday' and method 'onViewClicked'");
    target.mEtToday = Utils.castView(view, R.id.et_today, "field 'mEtToday'", TextView.class);
    viewEtToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled, so the clearing below uses the local and any
    // later call hits the exception.
    InventoryFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so late callbacks see null, which the null checks on slRefresh in
    // loadDetailList depend on.
    target.ivBack = null;
    target.tvTaskName = null;
    target.tvTime = null;
    target.ivBottomArrow = null;
    target.llTop = null;
    target.rvTitle = null;
    target.tvSkuName = null;
    target.tvSkuFormat = null;
    target.tvSkuTimeInventory = null;
    target.tvInInventoryNum = null;
    target.tvOutInventoryNum = null;
    target.tvRankingShopName = null;
    target.leftTitleContainer = null;
    target.lsvName = null;
    target.rvLeftName = null;
    target.rvRightData = null;
    target.lsvRightInfo = null;
    target.llInfoContent = null;
    target.slContent = null;
    target.slRefresh = null;
    target.mEtYesterday = null;
    target.mEtToday = null;

    // Listeners are removed through the kept references, dropping the anonymous listeners that
    // hold target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewEtYesterday.setOnClickListener(null);
    viewEtYesterday = null;
    viewEtToday.setOnClickListener(null);
    viewEtToday = null;
  }
}
