/*
 * Connects ApplyAllotActivity to its layout by looking up each required view under source and
 * storing it, cast to the stated widget type, in the activity's public fields. Only the back arrow
 * gets a click listener, which forwards to the activity's onViewClicked; every other view is bound
 * as a plain field. unbind clears all these fields and that one listener, and throws if it is
 * called twice.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ApplyAllotActivity_ViewBinding implements Unbinder {
  public ApplyAllotActivity target;

  /**
   * Kept only so unbind can detach the back arrow's listener; no other view here gets a listener.
   */
  public View viewIvBack;

  @UiThread
  public ApplyAllotActivity_ViewBinding(final ApplyAllotActivity target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View because the same instance is needed both for the field and
    // as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each findRequiredViewAsType call both finds the id under source and casts the view to the
    // given class, so every activity field must accept the class named here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvInPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_in_place_name, "field 'tvInPlaceName'", TextView.class);
    target.llCallIn = Utils.findRequiredViewAsType(source, R.id.ll_call_in, "field 'llCallIn'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etOutPlaceName = Utils.findRequiredViewAsType(source, R.id.et_out_place_name, "field 'etOutPlaceName'", EditText.class);
    target.llCallOut = Utils.findRequiredViewAsType(source, R.id.ll_call_out, "field 'llCallOut'", LinearLayout.class);
    target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'etProductNum'", EditText.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    // tv_allot_num is bound as an EditText, so the activity's tvAllotNum field must accept an
    // EditText.
    target.tvAllotNum = Utils.findRequiredViewAsType(source, R.id.tv_allot_num, "field 'tvAllotNum'", EditText.class);
    target.tvAllotConfirm = Utils.findRequiredViewAsType(source, R.id.tv_allot_confirm, "field 'tvAllotConfirm'", TextView.class);
    target.rvApplyAllot = Utils.findRequiredViewAsType(source, R.id.rv_apply_allot, "field 'rvApplyAllot'", RecyclerView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAllotActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds the layout's
    // views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvInPlaceName = null;
    target.llCallIn = null;
    target.ivRight = null;
    target.etOutPlaceName = null;
    target.llCallOut = null;
    target.etProductNum = null;
    target.tvProduct = null;
    target.tvQuantity = null;
    target.tvProductInfo = null;
    target.tvAllotNum = null;
    target.tvAllotConfirm = null;
    target.rvApplyAllot = null;
    target.btSubmit = null;

    // The listener is removed from the stored view rather than through target.ivBack, since that
    // field was just cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
