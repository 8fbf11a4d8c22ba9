/*
 * Assigns the fragment's two view fields from the inflated layout and clears them again when
 * unbound.
 */
package com.qualalia.app.fragment.rank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WarehouseBackFragment_ViewBinding implements Unbinder {
  public WarehouseBackFragment target;

  @UiThread
  public WarehouseBackFragment_ViewBinding(WarehouseBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or of another type, so a
    // later null in these fields can only come from unbind.
    target.rcvCallOut = Utils.findRequiredViewAsType(source, R.id.rcv_call_out, "field 'rcvCallOut'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseBackFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCallOut = null;
    target.refreshLayout = null;
  }
}
