/*
 * Attaches an AddCartCommodityAdapter.AddViewHolder to the views of its row. The constructor looks
 * up four views by id in the source view and stores each one, typed, in the holder's fields.
 * unbind later clears those fields. Binding comes first, and each binding object can be unbound
 * only once.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class AddCartCommodityAdapter$AddViewHolder_ViewBinding implements Unbinder {
  public AddCartCommodityAdapter.AddViewHolder target;

  @UiThread
  public AddCartCommodityAdapter$AddViewHolder_ViewBinding(AddCartCommodityAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, throws with the quoted
    // field name in the message, so the row layout must keep all four ids with these types.
    target.tvGeneralName = Utils.findRequiredViewAsType(source, R.id.tv_general_name, "field 'tvGeneralName'", TextView.class);
    target.ivGeneralAll = Utils.findRequiredViewAsType(source, R.id.iv_general_all, "field 'ivGeneralAll'", ImageView.class);
    target.tvGeneralMoney = Utils.findRequiredViewAsType(source, R.id.tv_general_money, "field 'tvGeneralMoney'", TextView.class);
    target.rvCartAllChildren = Utils.findRequiredViewAsType(source, R.id.rv_cart_all_children, "field 'rvCartAllChildren'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCartCommodityAdapter.AddViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGeneralName = null;
    target.ivGeneralAll = null;
    target.tvGeneralMoney = null;
    target.rvCartAllChildren = null;
  }
}
