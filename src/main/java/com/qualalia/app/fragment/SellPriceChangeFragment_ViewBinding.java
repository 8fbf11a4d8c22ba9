/*
 * Binds SellPriceChangeFragment's list and refresh layout from the inflated view and clears them
 * in unbind. A second unbind throws.
 */
package com.qualalia.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SellPriceChangeFragment_ViewBinding implements Unbinder {
  private SellPriceChangeFragment target;

  @UiThread
  public SellPriceChangeFragment_ViewBinding(SellPriceChangeFragment target, View source) {
    this.target = target;

    // Both ids must exist in the layout with matching view types, or the lookup throws with the
    // field name in its message.
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellPriceChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks the binding as used, so a repeated call fails the check
    // above.
    this.target = null;

    target.rcvGoods = null;
    target.refreshLayout = null;
  }
}
