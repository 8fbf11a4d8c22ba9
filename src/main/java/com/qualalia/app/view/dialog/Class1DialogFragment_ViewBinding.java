/*
 * Fills the dialog's grid and button fields from its layout and routes taps on both buttons to
 * onViewClicked, which tells them apart by view id. The button views are also kept here so their
 * click listeners can be removed on unbind, after which the dialog's fields are null.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Class1DialogFragment_ViewBinding implements Unbinder {
  public Class1DialogFragment target;

  public View cancelView;

  public View submitView;

  @UiThread
  public Class1DialogFragment_ViewBinding(final Class1DialogFragment target, View source) {
    this.target = target;

    target.rvClass1 = Utils.findRequiredViewAsType(source, R.id.rv_class1, "field 'rvClass1'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a double tap does not notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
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
    Class1DialogFragment target = this.target;
    // Unbinding twice throws; clearing target first makes the rest run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClass1 = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
