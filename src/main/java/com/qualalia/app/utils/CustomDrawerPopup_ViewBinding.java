/*
 * Binds a CustomDrawerPopup to the layout under source. The constructor resolves each required
 * view by id into a field of target and sends clicks on reset and confirm to target.onViewClicked.
 * unbind nulls those fields and removes both click listeners. Each binding is used once: construct
 * it on the UI thread after the layout is inflated, and call unbind at most once, because a second
 * call throws IllegalStateException.
 */
package com.qualalia.app.utils;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class CustomDrawerPopup_ViewBinding implements Unbinder {
  /**
   * The bound popup; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public CustomDrawerPopup target;

  /**
   * Reset and confirm are also kept as untyped views, since unbind needs them to detach listeners
   * after the target's fields are gone.
   */
  public View tvResetView;

  public View tvConfirmView;

  @UiThread
  public CustomDrawerPopup_ViewBinding(CustomDrawerPopup target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws at once, with the quoted field name in the
    // message.
    target.tvMarketingType = Utils.findRequiredViewAsType(source, R.id.tv_marketing_type, "field 'tvMarketingType'", TextView.class);
    target.rvMarketing = Utils.findRequiredViewAsType(source, R.id.rv_marketing, "field 'rvMarketing'", TagFlowLayout.class);
    target.tvPromotionStatus = Utils.findRequiredViewAsType(source, R.id.tv_promotion_status, "field 'tvPromotionStatus'", TextView.class);
    target.tvUpdownframeStatus = Utils.findRequiredViewAsType(source, R.id.tv_updownframe_status, "field 'tvUpdownframeStatus'", TextView.class);
    target.tvSecondCategory = Utils.findRequiredViewAsType(source, R.id.tv_second_category, "field 'tvSecondCategory'", TextView.class);
    target.rvSecondCategory = Utils.findRequiredViewAsType(source, R.id.rv_second_category, "field 'rvSecondCategory'", TagFlowLayout.class);
    // Reset is both a field and a click source, so it is looked up once and then cast and kept.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // Both buttons share target.onViewClicked, which receives the clicked view; the debouncing
    // wrapper drops clicks until the re-enable it posts to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ctvNothingPromotionPrice = Utils.findRequiredViewAsType(source, R.id.ctv_nothing_promotion_price, "field 'ctvNothingPromotionPrice'", CheckedTextView.class);
    target.ctvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.ctv_promotion_price, "field 'ctvPromotionPrice'", CheckedTextView.class);
    target.ctvMembersPrice = Utils.findRequiredViewAsType(source, R.id.ctv_members_price, "field 'ctvMembersPrice'", CheckedTextView.class);
    target.ctvCashRegisterUp = Utils.findRequiredViewAsType(source, R.id.ctv_cash_register_up, "field 'ctvCashRegisterUp'", CheckedTextView.class);
    target.ctvCashRegisterOff = Utils.findRequiredViewAsType(source, R.id.ctv_cash_register_off, "field 'ctvCashRegisterOff'", CheckedTextView.class);
    target.ctvTakeOutGrounding = Utils.findRequiredViewAsType(source, R.id.ctv_take_out_grounding, "field 'ctvTakeOutGrounding'", CheckedTextView.class);
    target.ctvTakeAway = Utils.findRequiredViewAsType(source, R.id.ctv_take_away, "field 'ctvTakeAway'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDrawerPopup target = this.target;
    // target is copied to a local and the field is cleared before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarketingType = null;
    target.rvMarketing = null;
    target.tvPromotionStatus = null;
    target.tvUpdownframeStatus = null;
    target.tvSecondCategory = null;
    target.rvSecondCategory = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.ctvNothingPromotionPrice = null;
    target.ctvPromotionPrice = null;
    target.ctvMembersPrice = null;
    target.ctvCashRegisterUp = null;
    target.ctvCashRegisterOff = null;
    target.ctvTakeOutGrounding = null;
    target.ctvTakeAway = null;

    // These listeners capture target, so detaching them stops the views from keeping the popup
    // reachable.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
