/*
 * Binds an OrderNoProductActivity to its layout. The constructor finds fourteen required views by
 * id under the root and writes them into the activity's public fields. Only the back button gets a
 * click listener, which forwards to onViewClicked. unbind nulls every field, removes that listener
 * and may be called only once.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OrderNoProductActivity_ViewBinding implements Unbinder {
  public OrderNoProductActivity target;

  /**
   * Kept so unbind can clear the back button's listener. No other view gets one here, because the
   * activity observes the submit button's clicks itself.
   */
  public View ivBackView;

  @UiThread
  public OrderNoProductActivity_ViewBinding(final OrderNoProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view; the activity finishes itself when the id is iv_back.
        target.onViewClicked(p0);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    // etProductNum is the search box whose search action and text drive the whole lookup flow in
    // the activity.
    target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'etProductNum'", EditText.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPracticalProduct = Utils.findRequiredViewAsType(source, R.id.tv_practical_product, "field 'tvPracticalProduct'", TextView.class);
    target.tvPracticalName = Utils.findRequiredViewAsType(source, R.id.tv_practical_name, "field 'tvPracticalName'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderMode = Utils.findRequiredViewAsType(source, R.id.tv_order_mode, "field 'tvOrderMode'", TextView.class);
    target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNoProductActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.etProductNum = null;
    target.tvProduct = null;
    target.tvQuantity = null;
    target.tvPracticalProduct = null;
    target.tvPracticalName = null;
    target.tvProductInfo = null;
    target.tvProductTime = null;
    target.tvOrderNum = null;
    target.tvOrderMode = null;
    target.tvSortCount = null;
    target.btSubmit = null;

    // Detaching the listener releases the anonymous class that captures target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
