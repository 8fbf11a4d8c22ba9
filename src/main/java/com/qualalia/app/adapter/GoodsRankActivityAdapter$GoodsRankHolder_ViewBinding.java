/*
 * Connects a GoodsRankActivityAdapter.GoodsRankHolder to the twelve views of its row layout and
 * releases them again. The holder's constructor calls ButterKnife.bind(this, itemView), which
 * reaches this class by the holder's class name. The constructor fills every view field, and
 * unbind empties them.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class GoodsRankActivityAdapter$GoodsRankHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It stays set from construction until unbind, and null afterwards marks
   * the binding as cleared.
   */
  public GoodsRankActivityAdapter.GoodsRankHolder target;

  @UiThread
  public GoodsRankActivityAdapter$GoodsRankHolder_ViewBinding(
      GoodsRankActivityAdapter.GoodsRankHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // missing or the view has another type, it fails with an exception whose message names the
    // field. A layout change that drops or retypes a view therefore shows up when the holder is
    // created, not on first use.
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvStoreName =
        Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivUpPrice = Utils.findRequiredViewAsType(source, R.id.iv_up_price, "field 'ivUpPrice'", ImageView.class);
    target.tvUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_price, "field 'tvUpPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCusNum = Utils.findRequiredViewAsType(source, R.id.tv_cus_num, "field 'tvCusNum'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivUnitPrice =
        Utils.findRequiredViewAsType(source, R.id.iv_unit_price, "field 'ivUnitPrice'", ImageView.class);
    target.tvUnitPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once. target is cleared before the view fields, so a second call reaches
    // the null check and throws.
    GoodsRankActivityAdapter.GoodsRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so any code that reads
    // them after unbind gets null.
    target.ivSort = null;
    target.tvSort = null;
    target.tvStoreName = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivUpPrice = null;
    target.tvUpPrice = null;
    target.tvNum = null;
    target.tvCusNum = null;
    target.llContent = null;
    target.ivUnitPrice = null;
    target.tvUnitPrice = null;
  }
}
