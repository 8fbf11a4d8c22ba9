/*
 * Connects InventoryDocGoodsFragment's three view fields to views in its inflated layout, and
 * clears them again on unbind.
 */
package com.qualalia.app.fragment.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InventoryDocGoodsFragment_ViewBinding implements Unbinder {
  public InventoryDocGoodsFragment target;

  @UiThread
  public InventoryDocGoodsFragment_ViewBinding(InventoryDocGoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.rvInventGoods = Utils.findRequiredViewAsType(source, R.id.rv_invent_goods, "field 'rvInventGoods'", RecyclerView.class);
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", StickyHeaderLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDocGoodsFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInventGoods = null;
    target.stickHeader = null;
    target.srlLayout = null;
  }
}
