/*
 * Connects a WarningDialog to its inflated layout. Six TextViews are looked up under source and
 * stored in the dialog. The exit and recycle texts get listeners that pass the clicked view to the
 * dialog's onViewClicked, which switches on its id. unbind nulls every field and drops both
 * listeners, and it may be called only once.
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

public class WarningDialog_ViewBinding implements Unbinder {
  public WarningDialog target;

  /**
   * Kept so unbind can detach the listener; the recycle view has a matching field for the same
   * reason.
   */
  public View viewTvGoExitProduct;

  public View viewTvGoRecycleProduct;

  @UiThread
  public WarningDialog_ViewBinding(final WarningDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming tvGoExitProduct and onViewClicked if the layout lacks this id
    // or the view it finds is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_go_exit_product, "field 'tvGoExitProduct' and method 'onViewClicked'");
    target.tvGoExitProduct = Utils.castView(view, R.id.tv_go_exit_product, "field 'tvGoExitProduct'", TextView.class);
    viewTvGoExitProduct = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_recycle_product, "field 'tvGoRecycleProduct' and method 'onViewClicked'");
    target.tvGoRecycleProduct = Utils.castView(view, R.id.tv_go_recycle_product, "field 'tvGoRecycleProduct'", TextView.class);
    viewTvGoRecycleProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four message views are also required but take no clicks, so they have no stored View and
    // no listener to clear.
    target.tvMessageOne = Utils.findRequiredViewAsType(source, R.id.tv_message_one, "field 'tvMessageOne'", TextView.class);
    target.tvMessageTwo = Utils.findRequiredViewAsType(source, R.id.tv_message_two, "field 'tvMessageTwo'", TextView.class);
    target.tvMessageThird = Utils.findRequiredViewAsType(source, R.id.tv_message_third, "field 'tvMessageThird'", TextView.class);
    target.tvMessageFour = Utils.findRequiredViewAsType(source, R.id.tv_message_four, "field 'tvMessageFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDialog target = this.target;
    // target is cleared before the fields, so a repeat call throws here instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoExitProduct = null;
    target.tvGoRecycleProduct = null;
    target.tvMessageOne = null;
    target.tvMessageTwo = null;
    target.tvMessageThird = null;
    target.tvMessageFour = null;

    viewTvGoExitProduct.setOnClickListener(null);
    viewTvGoExitProduct = null;
    viewTvGoRecycleProduct.setOnClickListener(null);
    viewTvGoRecycleProduct = null;
  }
}
