/*
 * Connects each of the fourteen view fields of WarehouseBackAdapter.ViewHolder to its view, by id,
 * inside a row, and nulls all of them on unbind. The constructor runs once per holder, through
 * ButterKnife.bind in the ViewHolder constructor; WarehouseBackAdapter.onBindViewHolder then reads
 * these fields. If an id is missing from the row layout, or points to a view of another type, the
 * lookup throws when the holder is created rather than later during binding.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class WarehouseBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WarehouseBackAdapter.ViewHolder target;

  @UiThread
  public WarehouseBackAdapter$ViewHolder_ViewBinding(WarehouseBackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when a lookup fails.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvRealQues = Utils.findRequiredViewAsType(source, R.id.tv_real_ques, "field 'tvRealQues'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvQuantityCount = Utils.findRequiredViewAsType(source, R.id.tv_quantity_count, "field 'tvQuantityCount'", TextView.class);
    target.tvRealQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_real_ques_num, "field 'tvRealQuesNum'", TextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.llRecycleItem = Utils.findRequiredViewAsType(source, R.id.ll_recycle_item, "field 'llRecycleItem'", LinearLayout.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvPrintScan = Utils.findRequiredViewAsType(source, R.id.tv_print_scan, "field 'tvPrintScan'", TextView.class);
    // redPos is kept as a plain View, so only its presence is checked and not its type. The
    // adapter only toggles its visibility.
    target.redPos = Utils.findRequiredView(source, R.id.view_red_pos, "field 'redPos'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvType = null;
    target.tvResult = null;
    target.tvProduct = null;
    target.tvQuantity = null;
    target.tvRealQues = null;
    target.tvTime = null;
    target.tvProductName = null;
    target.tvQuantityCount = null;
    target.tvRealQuesNum = null;
    target.tvTimeCount = null;
    target.llRecycleItem = null;
    target.tvCheckStatus = null;
    target.tvPrintScan = null;
    target.redPos = null;
  }
}
