/*
 * Binds the list and the SmartRefreshLayout of a UnifiedAllocationFragment layout to the
 * fragment's fields when constructed, and clears both in unbind.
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

public class UnifiedAllocationFragment_ViewBinding implements Unbinder {
  public UnifiedAllocationFragment target;

  @UiThread
  public UnifiedAllocationFragment_ViewBinding(UnifiedAllocationFragment target, View source) {
    this.target = target;

    target.rvOptional = Utils.findRequiredViewAsType(source, R.id.rv_optional, "field 'rvOptional'", RecyclerView.class);
    target.srlOptional = Utils.findRequiredViewAsType(source, R.id.srl_optional, "field 'srlOptional'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifiedAllocationFragment target = this.target;
    // Unbind runs once; a second call finds target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOptional = null;
    target.srlOptional = null;
  }
}
