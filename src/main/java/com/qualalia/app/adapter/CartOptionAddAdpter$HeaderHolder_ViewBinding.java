/*
 * Binds a CartOptionAddAdpter.HeaderHolder to its item view by looking up the class name text and
 * the nested goods list by id. It stores both in the holder's fields and nulls them again on
 * unbind. A missing id or a wrong view type makes the lookup throw, and unbind may succeed only
 * once.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartOptionAddAdpter$HeaderHolder_ViewBinding implements Unbinder {
  public CartOptionAddAdpter.HeaderHolder target;

  @UiThread
  public CartOptionAddAdpter$HeaderHolder_ViewBinding(CartOptionAddAdpter.HeaderHolder target,
      View source) {
    this.target = target;

    target.tvClass1Name = Utils.findRequiredViewAsType(source, R.id.tv_class1_name, "field 'tvClass1Name'", TextView.class);
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartOptionAddAdpter.HeaderHolder target = this.target;
    // Thrown on any unbind after the first one, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass1Name = null;
    target.rcvGoods = null;
  }
}
