/*
 * Wires each view field of a ConsigneeQuestionAdapter row holder to its child in the inflated item
 * layout, and clears those fields again. The constructor runs once per holder, from
 * ButterKnife.bind in the holder's constructor, and resolves every field by id. unbind reverses
 * it. Between the two calls the holder's fields point into that single item view; after unbind
 * they are all null, and a second unbind throws.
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

public class ConsigneeQuestionAdapter$ConsigneeQuestionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  public ConsigneeQuestionAdapter.ConsigneeQuestionViewHolder target;

  /**
   * Each lookup is required. If the layout lacks the id, or the view found is not of the requested
   * class, ButterKnife throws an IllegalStateException that names the field from the quoted
   * description, so the layout and this field list must change together.
   */
  @UiThread
  public ConsigneeQuestionAdapter$ConsigneeQuestionViewHolder_ViewBinding(
      ConsigneeQuestionAdapter.ConsigneeQuestionViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPracticalProduct = Utils.findRequiredViewAsType(source, R.id.tv_practical_product, "field 'tvPracticalProduct'", TextView.class);
    target.tvPracticalName = Utils.findRequiredViewAsType(source, R.id.tv_practical_name, "field 'tvPracticalName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvQuantityCount = Utils.findRequiredViewAsType(source, R.id.tv_quantity_count, "field 'tvQuantityCount'", TextView.class);
    target.tvPracticalProductName = Utils.findRequiredViewAsType(source, R.id.tv_practical_product_name, "field 'tvPracticalProductName'", TextView.class);
    target.tvPracticalCount = Utils.findRequiredViewAsType(source, R.id.tv_practical_count, "field 'tvPracticalCount'", TextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tv_ques, "field 'tvQues'", TextView.class);
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_ques_num, "field 'tvQuesNum'", TextView.class);
    target.tvRealQues = Utils.findRequiredViewAsType(source, R.id.tv_real_ques, "field 'tvRealQues'", TextView.class);
    target.tvRealQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_real_ques_num, "field 'tvRealQuesNum'", TextView.class);
    target.llRecycleItem = Utils.findRequiredViewAsType(source, R.id.ll_recycle_item, "field 'llRecycleItem'", LinearLayout.class);
    // redPos is fetched as a plain View with no type check, so any kind of view can carry this id.
    target.redPos = Utils.findRequiredView(source, R.id.view_red_pos, "field 'redPos'");
    target.consigneeStatus = Utils.findRequiredViewAsType(source, R.id.tv_consignee_status, "field 'consigneeStatus'", TextView.class);
  }

  /**
   * Drops the holder reference first and then nulls every field, so the holder no longer keeps the
   * item views reachable. Calling it twice throws instead of silently succeeding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsigneeQuestionAdapter.ConsigneeQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvResult = null;
    target.tvProduct = null;
    target.tvQuantity = null;
    target.tvPracticalProduct = null;
    target.tvPracticalName = null;
    target.tvTime = null;
    target.tvProductName = null;
    target.tvQuantityCount = null;
    target.tvPracticalProductName = null;
    target.tvPracticalCount = null;
    target.tvTimeCount = null;
    target.tvQues = null;
    target.tvQuesNum = null;
    target.tvRealQues = null;
    target.tvRealQuesNum = null;
    target.llRecycleItem = null;
    target.redPos = null;
    target.consigneeStatus = null;
  }
}
