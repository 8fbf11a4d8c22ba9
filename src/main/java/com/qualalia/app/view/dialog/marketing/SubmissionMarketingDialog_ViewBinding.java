/*
 * Binds tvMoney and the cancel and submission buttons of a SubmissionMarketingDialog and sends
 * clicks on both buttons to its onViewClicked method. Missing or mistyped views make the
 * constructor throw. unbind clears the dialog's fields and listeners and may run only once.
 */
package com.qualalia.app.view.dialog.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SubmissionMarketingDialog_ViewBinding implements Unbinder {
  public SubmissionMarketingDialog target;

  public View tvMarketingCancelView;

  public View tvMarketingSubmissionView;

  @UiThread
  public SubmissionMarketingDialog_ViewBinding(final SubmissionMarketingDialog target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_marketing_cancel, "field 'tvMarketingCancel' and method 'onViewClicked'");
    target.tvMarketingCancel = Utils.castView(view, R.id.tv_marketing_cancel, "field 'tvMarketingCancel'", TextView.class);
    tvMarketingCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketing_submission, "field 'tvMarketingSubmission' and method 'onViewClicked'");
    target.tvMarketingSubmission = Utils.castView(view, R.id.tv_marketing_submission, "field 'tvMarketingSubmission'", TextView.class);
    tvMarketingSubmissionView = view;
    // This listener is replaced later when the dialog subscribes RxView clicks on the same view in
    // onViewCreated; until then, onViewClicked ignores this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind throws, while the
    // dialog's fields can still be reached.
    SubmissionMarketingDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMoney = null;
    target.tvMarketingCancel = null;
    target.tvMarketingSubmission = null;

    // Listeners are removed through the views held here because the dialog's fields are already
    // null.
    tvMarketingCancelView.setOnClickListener(null);
    tvMarketingCancelView = null;
    tvMarketingSubmissionView.setOnClickListener(null);
    tvMarketingSubmissionView = null;
  }
}
