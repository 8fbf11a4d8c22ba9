/*
 * Connects the activity's view fields to the views of its layout and routes clicks on the back
 * button and both date fields to onViewClicked. The constructor looks each view up by id in
 * source, casts it to the field's type and stores it on target, keeping the three clickable views
 * so their listeners can be removed later. unbind reverses this: it nulls every field on target,
 * then clears those listeners, and it may run only once.
 */
package com.qualalia.app.activity.commodity;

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

/**
 * 库存流水
 */
public class CommodtiyInventoryFlowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  public CommodtiyInventoryFlowActivity target;

  /**
   * The clickable views are kept here because the target's fields are nulled before their
   * listeners are removed.
   */
  public View ivBackView;

  public View etYesterdayView;

  public View etTodayView;

  /**
   * Runs on the UI thread after the layout is inflated. Each lookup's description string names the
   * field and method it serves, for the error raised when the view is missing or of another type.
   */
  @UiThread
  public CommodtiyInventoryFlowActivity_ViewBinding(CommodtiyInventoryFlowActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same instance can be both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // doClick forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Same pattern as the back button; onViewClicked maps this id to showDatePicker(0).
    view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'mEtYesterday' and method 'onViewClicked'");
    target.mEtYesterday = Utils.castView(view, R.id.et_yesterday, "field 'mEtYesterday'", TextView.class);
    etYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The end-date field maps to showDatePicker(1) through the same handler.
    view = Utils.findRequiredView(source, R.id.et_today, "field 'mEtToday' and method 'onViewClicked'");
    target.mEtToday = Utils.castView(view, R.id.et_today, "field 'mEtToday'", TextView.class);
    etTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodtiyInventoryFlowActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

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

    // Listeners are removed through the saved views because the target's fields no longer
    // reference them; this releases the anonymous listeners that capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etYesterdayView.setOnClickListener(null);
    etYesterdayView = null;
    etTodayView.setOnClickListener(null);
    etTodayView = null;
  }
}
