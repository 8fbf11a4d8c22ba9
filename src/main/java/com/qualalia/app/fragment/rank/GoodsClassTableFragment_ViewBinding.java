/*
 * Looks up the fragment's recycler view and refresh layout in the inflated layout and assigns them
 * to its fields, then nulls them again on unbind.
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

public class GoodsClassTableFragment_ViewBinding implements Unbinder {
  public GoodsClassTableFragment target;

  @UiThread
  public GoodsClassTableFragment_ViewBinding(GoodsClassTableFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has a different type.
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsClassTableFragment target = this.target;
    // A second unbind throws. Clearing target first keeps this binding from holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvGoods = null;
    target.refreshLayout = null;
  }
}
