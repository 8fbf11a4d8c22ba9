/*
 * Binds the three view fields of UnInventoryDocGoodsFragment: the constructor looks up the
 * RecyclerView, the sticky header layout and the refresh layout by id in the root view and stores
 * them in the fragment, and unbind nulls them again.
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

public class UnInventoryDocGoodsFragment_ViewBinding implements Unbinder {
  public UnInventoryDocGoodsFragment target;

  @UiThread
  public UnInventoryDocGoodsFragment_ViewBinding(UnInventoryDocGoodsFragment target, View source) {
    this.target = target;

    target.rvInventGoods = Utils.findRequiredViewAsType(source, R.id.rv_invent_goods, "field 'rvInventGoods'", RecyclerView.class);
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", StickyHeaderLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnInventoryDocGoodsFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws IllegalStateException rather
    // than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rvInventGoods = null;
    target.stickHeader = null;
    target.srlLayout = null;
  }
}
