/*
 * Binds the views of SignProductDiffActivity's layout to the activity's fields and routes the back
 * icon's clicks to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id under source. backView keeps the back icon so unbind can detach its
 * listener after the activity's fields are cleared. unbind works once, after construction, and a
 * second call throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class SignProductDiffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public SignProductDiffActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls that field before it removes this view's
   * click listener.
   */
  public View backView;

  @UiThread
  public SignProductDiffActivity_ViewBinding(SignProductDiffActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent from source, and the description string is used in that error's
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The Butterknife debouncing wrapper drops rapid repeat clicks and passes the clicked view
    // through, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class, so a renamed
    // or retyped view in the layout fails here at bind time.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'etProductNum'", EditText.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPracticalProduct = Utils.findRequiredViewAsType(source, R.id.tv_practical_product, "field 'tvPracticalProduct'", TextView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.etRealityProduct = Utils.findRequiredViewAsType(source, R.id.et_reality_product, "field 'etRealityProduct'", EditText.class);
    target.tvSearchResultName = Utils.findRequiredViewAsType(source, R.id.tv_search_result_name, "field 'tvSearchResultName'", TextView.class);
    target.etRealityProductCount = Utils.findRequiredViewAsType(source, R.id.et_reality_product_count, "field 'etRealityProductCount'", EditText.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.llExample = Utils.findRequiredViewAsType(source, R.id.ll_example, "field 'llExample'", LinearLayout.class);
    target.rlImgShow = Utils.findRequiredViewAsType(source, R.id.rl_img_show, "field 'rlImgShow'", RecyclerView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.ivExampleTwo = Utils.findRequiredViewAsType(source, R.id.iv_example_two, "field 'ivExampleTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignProductDiffActivity target = this.target;
    // Makes unbind single-use: a repeated call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.rvTitle = null;
    target.etProductNum = null;
    target.tvProduct = null;
    target.tvQuantity = null;
    target.tvPracticalProduct = null;
    target.tvSearchResult = null;
    target.tvProductInfo = null;
    target.tvProductTime = null;
    target.tvOrderNum = null;
    target.etRealityProduct = null;
    target.tvSearchResultName = null;
    target.etRealityProductCount = null;
    target.ivExample = null;
    target.llExample = null;
    target.rlImgShow = null;
    target.btSubmit = null;
    target.ivExampleTwo = null;

    // The anonymous listener holds the activity captured in the constructor, so removing it stops
    // the back view from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
