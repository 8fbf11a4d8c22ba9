/*
 * Binds AllFragment's rvOptional RecyclerView and srlOptional SmartRefreshLayout from the inflated
 * view, and fails if either id is missing or has the wrong type. unbind clears both fields and the
 * target, so the fragment no longer holds the views.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class AllFragment_ViewBinding implements Unbinder {
  public AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.rvOptional = Utils.findRequiredViewAsType(source, R.id.rv_optional, "field 'rvOptional'", RecyclerView.class);
    target.srlOptional = Utils.findRequiredViewAsType(source, R.id.srl_optional, "field 'srlOptional'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOptional = null;
    target.srlOptional = null;
  }
}
