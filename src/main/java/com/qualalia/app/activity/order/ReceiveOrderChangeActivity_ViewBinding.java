/*
 * Connects ReceiveOrderChangeActivity's fields to views found under the given source view, and
 * sends clicks on the close and submit views to onViewClicked through debouncing listeners. The
 * constructor does every lookup up front, and each lookup fails with its description string when a
 * required view is missing or has the wrong type. unbind undoes this exactly once by clearing the
 * fields and detaching the listeners.
 */
package com.qualalia.app.activity.order;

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

public class ReceiveOrderChangeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; null after unbind, which marks the
   * bindings as cleared.
   */
  private ReceiveOrderChangeActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after it has set
   * ivClose to null.
   */
  private View ivCloseView;

  private View btnSubmitView;

  @UiThread
  public ReceiveOrderChangeActivity_ViewBinding(final ReceiveOrderChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method so the lookup error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    this.ivCloseView = view;
    // Both clickable views forward to the same onViewClicked, which picks the action by switching
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    this.btnSubmitView = view;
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
    ReceiveOrderChangeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvTitle = null;
    target.tvName = null;
    target.tvCode = null;
    target.etAccount = null;
    target.etReason = null;
    target.btnSubmit = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
