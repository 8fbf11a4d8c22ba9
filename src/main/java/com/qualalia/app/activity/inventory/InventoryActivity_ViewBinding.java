/*
 * Assigns the plan list layout's views to the public fields of an InventoryActivity. A click on
 * the back view calls its no-argument onViewClicked, which finishes the activity. Each view is
 * looked up by id as required and cast to the field's type. unbind clears those fields and the
 * back listener, and it throws if run a second time.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InventoryActivity_ViewBinding implements Unbinder {
  public InventoryActivity target;

  /**
   * Only the back view gets a listener, so it is the only view reference kept for unbind.
   */
  public View backView;

  @UiThread
  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.rvInventoryTask = Utils.findRequiredViewAsType(source, R.id.rv_inventory_task, "field 'rvInventoryTask'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryActivity target = this.target;
    // The first unbind nulls target, so a repeat call fails here immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvInventoryTask = null;
    target.etSearch = null;
    target.llSearch = null;
    target.refreshLayout = null;
    target.spinner = null;

    // Detaching the listener stops clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
