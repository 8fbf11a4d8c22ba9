/*
 * Connects a WarningBrakerDialog to its inflated layout. Four TextViews are found under source and
 * stored in the dialog. The two action texts get debounced listeners that call the dialog's
 * onViewClicked, which tells them apart by view id. unbind nulls the fields and removes both
 * listeners, and it may run only once.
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

public class WarningBrakerDialog_ViewBinding implements Unbinder {
  public WarningBrakerDialog target;

  /**
   * Held so unbind can clear this view's listener after the dialog's field has been nulled.
   */
  public View viewTvGoExitProduct;

  public View viewTvGoRecycleProduct;

  @UiThread
  public WarningBrakerDialog_ViewBinding(final WarningBrakerDialog target, View source) {
    this.target = target;

    View view;
    // Throws when tv_go_exit_product is absent; the string only labels the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_go_exit_product, "field 'tvGoExitProduct' and method 'onViewClicked'");
    target.tvGoExitProduct = Utils.castView(view, R.id.tv_go_exit_product, "field 'tvGoExitProduct'", TextView.class);
    viewTvGoExitProduct = view;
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
    // The two message views get no listener, so unbind only nulls them.
    target.tvMessageOne = Utils.findRequiredViewAsType(source, R.id.tv_message_one, "field 'tvMessageOne'", TextView.class);
    target.tvMessageFour = Utils.findRequiredViewAsType(source, R.id.tv_message_four, "field 'tvMessageFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningBrakerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoExitProduct = null;
    target.tvGoRecycleProduct = null;
    target.tvMessageOne = null;
    target.tvMessageFour = null;

    // Removing the listeners drops the anonymous objects that hold the final target, so the views
    // no longer refer to the dialog.
    viewTvGoExitProduct.setOnClickListener(null);
    viewTvGoExitProduct = null;
    viewTvGoRecycleProduct.setOnClickListener(null);
    viewTvGoRecycleProduct = null;
  }
}
