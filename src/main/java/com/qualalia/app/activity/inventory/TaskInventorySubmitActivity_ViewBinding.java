/*
 * Connects TaskInventorySubmitActivity's view fields to the laid-out views and later clears them.
 * The constructor looks up each required id in the source view, casts it to the field's declared
 * type and stores it on the target. It also routes clicks on the back icon to
 * target.onViewClicked. unbind reverses this: it clears its own target reference first, then nulls
 * every field and removes the back icon's click listener.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class TaskInventorySubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind and acts as the guard against unbinding
   * twice.
   */
  public TaskInventorySubmitActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the back icon.
   */
  public View backView;

  @UiThread
  public TaskInventorySubmitActivity_ViewBinding(final TaskInventorySubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon fills ivClose and also gets the click listener. The description string names
    // both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_back, "field 'ivClose'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked finishes the activity for this id.
        target.onViewClicked(v);
      }
    });
    // Each remaining field is assigned from one id and cast to its declared type. viewLine stays a
    // plain View, so it needs no type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_skuName, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_inventory_format, "field 'tvGuige'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_skuId, "field 'tvCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etAccount'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_sure_submit, "field 'tvSubmit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_sku_inventory_ex, "field 'tvType'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvSkuIdEx = Utils.findRequiredViewAsType(source, R.id.tv_skuId_ex, "field 'tvSkuIdEx'", TextView.class);
    target.tvSkuNameEx = Utils.findRequiredViewAsType(source, R.id.tv_skuName_ex, "field 'tvSkuNameEx'", TextView.class);
    target.tvSkuFormatEx = Utils.findRequiredViewAsType(source, R.id.tv_sku_format_ex, "field 'tvSkuFormatEx'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvStartInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_start_inventory_num_ex, "field 'tvStartInventoryNumEx'", TextView.class);
    target.tvStartInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_start_inventory_num, "field 'tvStartInventoryNum'", TextView.class);
    target.tvInputInventoryNumEx = Utils.findRequiredViewAsType(source, R.id.tv_input_inventory_num_ex, "field 'tvInputInventoryNumEx'", TextView.class);
    target.tvInputInventoryFormat = Utils.findRequiredViewAsType(source, R.id.tv_input_inventory_format, "field 'tvInputInventoryFormat'", TextView.class);
    target.btNoProduct = Utils.findRequiredViewAsType(source, R.id.bt_no_product, "field 'btNoProduct'", TextView.class);
    target.clContentInput = Utils.findRequiredViewAsType(source, R.id.cl_content_input, "field 'clContentInput'", ConstraintLayout.class);
    target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInventorySubmitActivity target = this.target;
    // Reading target and then clearing it means that a second unbind call throws instead of
    // nulling the fields again.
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
    target.rvTitle = null;
    target.tvSkuIdEx = null;
    target.tvSkuNameEx = null;
    target.tvSkuFormatEx = null;
    target.viewLine = null;
    target.tvStartInventoryNumEx = null;
    target.tvStartInventoryNum = null;
    target.tvInputInventoryNumEx = null;
    target.tvInputInventoryFormat = null;
    target.btNoProduct = null;
    target.clContentInput = null;
    target.linearLayout11 = null;

    // Removing the listener stops the back icon from forwarding clicks to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
