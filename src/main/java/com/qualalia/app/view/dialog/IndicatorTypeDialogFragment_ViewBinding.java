/*
 * Wires an IndicatorTypeDialogFragment to its inflated layout. The constructor looks up two
 * RecyclerViews and two TextViews by id and stores them in the target's fields. It also sends
 * clicks on both text views to the target's onViewClicked. unbind reverses all of this and can
 * succeed only once.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorTypeDialogFragment_ViewBinding implements Unbinder {
  public IndicatorTypeDialogFragment target;

  /**
   * Kept so unbind can detach the cancel click listener after the target's fields are cleared.
   */
  public View cancelView;

  public View submitView;

  @UiThread
  public IndicatorTypeDialogFragment_ViewBinding(IndicatorTypeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvSale = Utils.findRequiredViewAsType(source, R.id.rv_sale, "field 'rvSale'", RecyclerView.class);
    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
    // The same view is fetched once, then stored as a typed field, kept for unbinding and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores clicks that come too soon after an earlier one. It passes
    // the clicked view on, so the target can tell cancel from submit by its id.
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
    IndicatorTypeDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSale = null;
    target.rvCustomer = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    // Listeners are removed after the fields are nulled, using the views kept by this binding
    // rather than the target's fields.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
