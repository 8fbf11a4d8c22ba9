/*
 * Connects a GoodsRankLeftAdapter.GoodsRankHolder to the three views of its row and clears them on
 * unbind. It follows the same pattern as the other holder bindings in this package.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class GoodsRankLeftAdapter$GoodsRankHolder_ViewBinding implements Unbinder {
  public GoodsRankLeftAdapter.GoodsRankHolder target;

  @UiThread
  public GoodsRankLeftAdapter$GoodsRankHolder_ViewBinding(
      GoodsRankLeftAdapter.GoodsRankHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvGoodsName =
        Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRankLeftAdapter.GoodsRankHolder target = this.target;
    // A second unbind throws here, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.tvGoodsName = null;
    target.llContent = null;
  }
}
