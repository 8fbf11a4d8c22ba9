/*
 * Connects InventoryNoSureActivity to the layout_shop_inventory_input views. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the target. The back
 * view also gets a debounced click listener that calls the target's onViewClicked. unbind undoes
 * all of this once, clearing the target's fields and the listener; a second call throws.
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

/**
 * Lookups use Utils with a description string that names the field. That string is only used
 * to report which binding failed when a view is missing or has the wrong type.
 */
public class InventoryNoSureActivity_ViewBinding implements Unbinder {
  /**
   * This field is set to null by unbind, and that null is what unbind checks to reject a repeated
   * call.
   */
  public InventoryNoSureActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached, even after target.ivClose has
   * been cleared.
   */
  public View ivBackView;

  @UiThread
  public InventoryNoSureActivity_ViewBinding(final InventoryNoSureActivity target, View source) {
    this.target = target;

    View view;
    // The iv_back view serves both as the ivClose field and as the click source, so its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_back, "field 'ivClose'", ImageView.class);
    ivBackView = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, whose iv_back
    // case finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining view is required. The ids come from the layout, so renaming an id there means
    // changing it here too.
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
    // viewLine is stored as a plain View, so no cast or type check is done for it.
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
    InventoryNoSureActivity target = this.target;
    // Reading the field into a local and nulling it first makes any later unbind call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's references to the views once they are no longer
    // in use.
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

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
