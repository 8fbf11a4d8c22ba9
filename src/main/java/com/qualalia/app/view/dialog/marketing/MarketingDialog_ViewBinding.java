/*
 * Gives the tv_know view in a MarketingDialog's layout a debounced click listener that forwards to
 * onViewClicked. No dialog field is set. knowView is kept so unbind can remove the listener.
 */
package com.qualalia.app.view.dialog.marketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MarketingDialog_ViewBinding implements Unbinder {
  public MarketingDialog target;

  public View knowView;

  @UiThread
  public MarketingDialog_ViewBinding(MarketingDialog target, View source) {
    this.target = target;

    View view;
    // The view is only looked up and never cast, so any View type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    knowView = view;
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
    // The field is checked and cleared in place, so a second call throws. There are no dialog
    // fields to clear here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
