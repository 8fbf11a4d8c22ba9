/*
 * Binds NotDoFragment's two recycler views and refresh layout from a root view by id, with
 * ButterKnife throwing if any is missing, and nulls them again on unbind.
 */
package com.qualalia.app.fragment.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class NotDoFragment_ViewBinding implements Unbinder {
  public NotDoFragment target;

  @UiThread
  public NotDoFragment_ViewBinding(NotDoFragment target, View source) {
    this.target = target;

    target.rvNotDo = Utils.findRequiredViewAsType(source, R.id.rv_not_do, "field 'rvNotDo'", RecyclerView.class);
    target.srlNotDo = Utils.findRequiredViewAsType(source, R.id.srl_not_do, "field 'srlNotDo'", SmartRefreshLayout.class);
    target.rvSelectState = Utils.findRequiredViewAsType(source, R.id.rv_select_state, "field 'rvSelectState'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotDoFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views once the fragment's view goes away.
    target.rvNotDo = null;
    target.srlNotDo = null;
    target.rvSelectState = null;
  }
}
