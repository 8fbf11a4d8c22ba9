/*
 * Connects InventoryTaskSubmit2Activity's public view fields to the views of its input layout.
 * Each field is looked up by id in source, cast to its widget type and assigned on target. Clicks
 * on the back icon go to target.onViewClicked, whose iv_back case finishes the activity. Several
 * field names differ from the ids they hold: ivClose holds iv_back, tvTitle holds tv_task_name,
 * tvSubmit holds tv_sure_submit and etAccount holds et_input_num. The constructor must run before
 * the activity uses these fields. unbind, called once, sets them all to null and removes the click
 * listener.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryTaskSubmit2Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the binding as already cleared.
   */
  public InventoryTaskSubmit2Activity target;

  /**
   * The back-icon view, kept so unbind can remove its listener after target.ivClose is cleared.
   */
  public View closeView;

  @UiThread
  public InventoryTaskSubmit2Activity_ViewBinding(InventoryTaskSubmit2Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both ivClose and the click listener, so ivClose and closeView refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_back, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so onViewClicked can pick its action by view id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_inventory_format, "field 'tvGuige'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_skuId, "field 'tvCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etAccount'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_sure_submit, "field 'tvSubmit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_sku_inventory_ex, "field 'tvType'", TextView.class);
    target.rbAdd = Utils.findRequiredViewAsType(source, R.id.rb_add, "field 'rbAdd'", RadioButton.class);
    target.rbReplace = Utils.findRequiredViewAsType(source, R.id.rb_replace, "field 'rbReplace'", RadioButton.class);
    target.rgContent = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rgContent'", RadioGroup.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvSkuIdEx = Utils.findRequiredViewAsType(source, R.id.tv_skuId_ex, "field 'tvSkuIdEx'", TextView.class);
    target.tvSkuNameEx = Utils.findRequiredViewAsType(source, R.id.tv_skuName_ex, "field 'tvSkuNameEx'", TextView.class);
    target.tvSkuFormatEx = Utils.findRequiredViewAsType(source, R.id.tv_sku_format_ex, "field 'tvSkuFormatEx'", TextView.class);
    // viewLine is declared as a plain View, so it needs no cast type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvStartInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_start_inventory_num_ex, "field 'tvStartInventoryNumEx'", TextView.class);
    target.tvStartInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_start_inventory_num, "field 'tvStartInventoryNum'", TextView.class);
    target.tvInputInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_input_inventory_num_ex, "field 'tvInputInventoryNumEx'", TextView.class);
    target.tvInputInventoryFormat = Utils.findRequiredViewAsType(source, R.id.tv_input_inventory_format, "field 'tvInputInventoryFormat'", TextView.class);
    target.tvTotalInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory_num_ex, "field 'tvTotalInventoryNumEx'", TextView.class);
    target.tvTotalInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory_num, "field 'tvTotalInventoryNum'", TextView.class);
    target.clContentInput = Utils.findRequiredViewAsType(source, R.id.cl_content_input, "field 'clContentInput'", ConstraintLayout.class);
    target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskSubmit2Activity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvCode = null;
    target.etAccount = null;
    target.tvSubmit = null;
    target.tvType = null;
    target.rbAdd = null;
    target.rbReplace = null;
    target.rgContent = null;
    target.rvTitle = null;
    target.tvSkuIdEx = null;
    target.tvSkuNameEx = null;
    target.tvSkuFormatEx = null;
    target.viewLine = null;
    target.tvStartInventoryNumEx = null;
    target.tvStartInventoryNum = null;
    target.tvInputInventoryNumEx = null;
    target.tvInputInventoryFormat = null;
    target.tvTotalInventoryNumEx = null;
    target.tvTotalInventoryNum = null;
    target.clContentInput = null;
    target.linearLayout11 = null;

    // Uses the kept closeView, because target.ivClose was already set to null above.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
