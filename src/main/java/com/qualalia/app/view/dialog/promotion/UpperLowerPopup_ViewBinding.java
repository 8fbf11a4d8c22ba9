/*
 * Connects an UpperLowerPopup to its inflated layout: it finds each view by id, stores it in the
 * popup's field, and routes clicks on the sure and cancel rows to onViewClicked.
 * ButterKnife.bind(this) in the popup's onCreate locates and runs this class, so the fields are
 * set before the popup attaches its own check listeners. Only the two rows get listeners here; the
 * four checkable options are wired by the popup itself. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class UpperLowerPopup_ViewBinding implements Unbinder {
  public UpperLowerPopup target;

  public View sureView;
  public View cancelView;

  @UiThread
  public UpperLowerPopup_ViewBinding(UpperLowerPopup target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the layout or the view is not of the
    // expected class, so a layout change that drops or retypes one of these views fails at bind
    // time instead of later.
    target.tvPromotionState = Utils.findRequiredViewAsType(source, R.id.tv_promotion_state, "field 'tvPromotionState'", TextView.class);
    target.ctvCashRegisterOn = Utils.findRequiredViewAsType(source, R.id.ctv_cash_register_on, "field 'ctvCashRegisterOn'", CheckedTextView.class);
    target.ctvCashRegisterDown = Utils.findRequiredViewAsType(source, R.id.ctv_cash_register_down, "field 'ctvCashRegisterDown'", CheckedTextView.class);
    target.ctvTakeOutOffOn = Utils.findRequiredViewAsType(source, R.id.ctv_take_out_off_on, "field 'ctvTakeOutOffOn'", CheckedTextView.class);
    target.ctvTakeOutOffDown = Utils.findRequiredViewAsType(source, R.id.ctv_take_out_off_down, "field 'ctvTakeOutOffDown'", CheckedTextView.class);
    target.commonBtCancel = Utils.findRequiredViewAsType(source, R.id.common_bt_cancel, "field 'commonBtCancel'", TextView.class);
    target.commonBtSure = Utils.findRequiredViewAsType(source, R.id.common_bt_sure, "field 'commonBtSure'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    View view;
    // The row is looked up as a plain View first because that same view is both cast into llSure
    // and kept in sureView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    sureView = view;
    // The debouncing listener drops taps that come in rapid succession, so a quick double tap on
    // sure posts one UpperLowerEvent, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpperLowerPopup target = this.target;
    // The null target marks a binding that has already been cleared; calling unbind again throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromotionState = null;
    target.ctvCashRegisterOn = null;
    target.ctvCashRegisterDown = null;
    target.ctvTakeOutOffOn = null;
    target.ctvTakeOutOffDown = null;
    target.commonBtCancel = null;
    target.commonBtSure = null;
    target.tvSelected = null;
    target.llSure = null;
    target.llCancel = null;

    // The listeners are removed from the kept row views, because the popup's llSure and llCancel
    // fields are already null at this point.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
