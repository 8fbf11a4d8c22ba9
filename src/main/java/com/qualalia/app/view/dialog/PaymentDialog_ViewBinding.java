/*
 * Connects a PaymentDialog to its popup layout. The constructor finds each required view by id and
 * assigns the text views and the two divider views to the dialog's fields. It gives the cancel and
 * confirm views debounced listeners that both call onViewClicked, where the view id picks the
 * action. The two clickable views are held here so that unbind can strip their listeners after
 * nulling every dialog field.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PaymentDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null to detect a repeat
   * call.
   */
  public PaymentDialog target;

  public View cancelView;
  public View confirmView;

  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target, View source) {
    this.target = target;

    target.tvStayPay = Utils.findRequiredViewAsType(source, R.id.tv_stay_pay, "field 'tvStayPay'", TextView.class);
    target.tvPaymentExplain = Utils.findRequiredViewAsType(source, R.id.tv_payment_explain, "field 'tvPaymentExplain'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'tvPaymentMoney'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvMethodName = Utils.findRequiredViewAsType(source, R.id.tv_method_name, "field 'tvMethodName'", TextView.class);
    // The divider lines are bound as plain View, so no type cast is checked for them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDividingLine = Utils.findRequiredView(source, R.id.view_dividing_line, "field 'viewDividingLine'");
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Held only for unbind; both listeners share one handler, which tells cancel from confirm by
    // view id.
    confirmView = view;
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
    PaymentDialog target = this.target;
    // Calling unbind twice throws here rather than clearing a dialog that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStayPay = null;
    target.tvPaymentExplain = null;
    target.tvPaymentAmount = null;
    target.tvPaymentMoney = null;
    target.tvPaymentMethod = null;
    target.tvMethodName = null;
    target.viewLine = null;
    target.tvCancel = null;
    target.viewDividingLine = null;
    target.tvConfirm = null;

    // Removing the listeners stops clicks reaching a dialog whose fields are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
