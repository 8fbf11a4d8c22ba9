/*
 * Connects the funding-apply screen's views to FundingApplyActivity. The constructor looks up each
 * view under source by id and stores it in the activity's field. Clicks on the back icon and on
 * the submit text both go to one onViewClicked(View) method. unbind reverses all of this, and it
 * can run only once per instance.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class FundingApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it first, so a second unbind call finds null and throws.
   */
  public FundingApplyActivity target;

  /**
   * Kept beside target.ivBack so that unbind can still reach the view and detach its listener
   * after the activity field has been cleared.
   */
  public View ivBackView;

  public View tvSubmitView;

  @UiThread
  public FundingApplyActivity_ViewBinding(final FundingApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners pass the clicked view, so onViewClicked has to tell the back icon from
        // the submit text by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.etFundsAmount = Utils.findRequiredViewAsType(source, R.id.et_funds_amount, "field 'etFundsAmount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundingApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etFundsAmount = null;
    target.tvTip = null;
    target.etReason = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the reference to target that each anonymous listener captured
    // when it was created.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
