/*
 * Binds RemoveProductDialog's message text and its two buttons from the layout, routing both
 * button clicks through a debouncing listener to the dialog's onViewClicked; unbind reverses this
 * once.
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

public class RemoveProductDialog_ViewBinding implements Unbinder {
  public RemoveProductDialog target;

  /**
   * Held so unbind can clear the listener after the dialog's tvDismiss field is nulled.
   */
  public View tvDismissView;

  public View tvSureView;

  /**
   * Throws IllegalStateException if any of the three ids is missing from source or is not a
   * TextView.
   */
  @UiThread
  public RemoveProductDialog_ViewBinding(final RemoveProductDialog target, View source) {
    this.target = target;

    target.tvMessageOne = Utils.findRequiredViewAsType(source, R.id.tv_message_one, "field 'tvMessageOne'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onViewClicked'");
    target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    tvDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the dialog's fields, then removes the listeners through the copies kept here. A second
   * call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemoveProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageOne = null;
    target.tvDismiss = null;
    target.tvSure = null;

    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
