/*
 * Connects the fields of InventoryDocGoodsSearchActivity to views found in a source view. Each
 * view is looked up by id with a description naming its field, so a missing or wrongly typed view
 * fails when this object is constructed. The back and scan views get click listeners that forward
 * to onViewClicked, and those views are kept so unbind can detach the listeners. unbind clears
 * every field and may run only once per binding.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.qualalia.app.view.CountDownTextView;

import butterknife.internal.Utils;

public class InventoryDocGoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private InventoryDocGoodsSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on each view.
   */
  private View ivBackClickView;
  private View llScanClickView;

  @UiThread
  public InventoryDocGoodsSearchActivity_ViewBinding(InventoryDocGoodsSearchActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is set on the search field here; its editor action handler is attached in the
    // activity's bindListeners.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", StickyHeaderLayout.class);
    target.tvDiffAmount = Utils.findRequiredViewAsType(source, R.id.tv_diff_amount, "field 'tvDiffAmount'", TextView.class);
    target.tvDealDes = Utils.findRequiredViewAsType(source, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.clContentHead = Utils.findRequiredViewAsType(source, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
    target.tvTaskDes = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
    target.ctvTime = Utils.findRequiredViewAsType(source, R.id.ctv_time, "field 'ctvTime'", CountDownTextView.class);
    target.clNotContent = Utils.findRequiredViewAsType(source, R.id.cl_not_content, "field 'clNotContent'", ConstraintLayout.class);
    target.tvAlreadyBeginTimeEx = Utils.findRequiredViewAsType(source, R.id.tv_already_begin_time_ex, "field 'tvAlreadyBeginTimeEx'", TextView.class);
    target.tvAlreadyBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_already_begin_time, "field 'tvAlreadyBeginTime'", TextView.class);
    target.tvAlreadyEndTimeEx = Utils.findRequiredViewAsType(source, R.id.tv_already_end_time_ex, "field 'tvAlreadyEndTimeEx'", TextView.class);
    target.tvAlreadyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_already_end_time, "field 'tvAlreadyEndTime'", TextView.class);
    target.clAlreadyContent = Utils.findRequiredViewAsType(source, R.id.cl_already_content, "field 'clAlreadyContent'", ConstraintLayout.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDocGoodsSearchActivity target = this.target;
    // A second call finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.llScan = null;
    target.llSearch = null;
    target.rvGoods = null;
    target.tvTotalNum = null;
    target.stickHeader = null;
    target.tvDiffAmount = null;
    target.tvDealDes = null;
    target.tvDealName = null;
    target.clContentHead = null;
    target.tvTaskDes = null;
    target.ctvTime = null;
    target.clNotContent = null;
    target.tvAlreadyBeginTimeEx = null;
    target.tvAlreadyBeginTime = null;
    target.tvAlreadyEndTimeEx = null;
    target.tvAlreadyEndTime = null;
    target.clAlreadyContent = null;
    target.cvContent = null;

    // Removing the listeners drops the references they hold to the activity, and then the saved
    // views themselves are released.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llScanClickView.setOnClickListener(null);
    llScanClickView = null;
  }
}
