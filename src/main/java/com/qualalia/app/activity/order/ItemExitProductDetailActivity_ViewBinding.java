/*
 * Connects ItemExitProductDetailActivity's view fields to the views under the given root and
 * routes back-button clicks to onViewClicked. The constructor looks up each view by id and stores
 * it on the target. unbind reverses this by nulling those fields and removing the click listener,
 * and it can run only once per binding.
 */
package com.qualalia.app.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemExitProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  public ItemExitProductDetailActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the target's ivBack field has
   * been nulled.
   */
  public View ivBackView;

  @UiThread
  public ItemExitProductDetailActivity_ViewBinding(final ItemExitProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, as the description string records.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks reach doClick through DebouncingOnClickListener; passing the view on lets onViewClicked
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining field is a required lookup, cast to the field's declared type, with no
    // listener attached.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvExitDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_exit_detail_order_num, "field 'tvExitDetailOrderNum'", TextView.class);
    target.tvSoleDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sole_detail_order_num, "field 'tvSoleDetailOrderNum'", TextView.class);
    target.tvCheckSoldDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_check_sold_detail_order_num, "field 'tvCheckSoldDetailOrderNum'", TextView.class);
    target.llCheckSoldDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_check_sold_detail_order_num, "field 'llCheckSoldDetailOrderNum'", LinearLayout.class);
    target.tvExitOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_order_time, "field 'tvExitOrderTime'", TextView.class);
    target.tvExitProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_exit_product_price, "field 'tvExitProductPrice'", TextView.class);
    target.crvExitOrderProduct = Utils.findRequiredViewAsType(source, R.id.crv_exit_order_product, "field 'crvExitOrderProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemExitProductDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the check above fires on any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.tvExitDetailOrderNum = null;
    target.tvSoleDetailOrderNum = null;
    target.tvCheckSoldDetailOrderNum = null;
    target.llCheckSoldDetailOrderNum = null;
    target.tvExitOrderTime = null;
    target.tvExitProductPrice = null;
    target.crvExitOrderProduct = null;

    // The anonymous listener refers to target, so detaching it drops that hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
