/*
 * Binds the five views of a cart group row to an AllHolderView's fields, and clears them on
 * unbind. The constructor finds each view by id in the row and assigns it. unbind checks that this
 * has not already run, drops its holder reference, then nulls each field.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartUnifiedAllCationAdapter$AllHolderView_ViewBinding implements Unbinder {
  public CartUnifiedAllCationAdapter.AllHolderView holder;

  /**
   * All five ids must be present in the inflated item_cart_all layout, or the lookup throws and
   * names the field.
   */
  @UiThread
  public CartUnifiedAllCationAdapter$AllHolderView_ViewBinding(CartUnifiedAllCationAdapter.AllHolderView holder,
      View source) {
    this.holder = holder;

    holder.tvGeneralName = Utils.findRequiredViewAsType(source, R.id.tv_general_name, "field 'tvGeneralName'", TextView.class);
    holder.ivGeneralAll = Utils.findRequiredViewAsType(source, R.id.iv_general_all, "field 'ivGeneralAll'", ImageView.class);
    holder.tvGeneralMoney = Utils.findRequiredViewAsType(source, R.id.tv_general_money, "field 'tvGeneralMoney'", TextView.class);
    holder.clGeneral = Utils.findRequiredViewAsType(source, R.id.cl_general, "field 'clGeneral'", ConstraintLayout.class);
    holder.rvCartAllChildren = Utils.findRequiredViewAsType(source, R.id.rv_cart_all_children, "field 'rvCartAllChildren'", RecyclerView.class);
  }

  /**
   * Throws IllegalStateException when called twice, because the first call leaves holder null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CartUnifiedAllCationAdapter.AllHolderView holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvGeneralName = null;
    holder.ivGeneralAll = null;
    holder.tvGeneralMoney = null;
    holder.clGeneral = null;
    holder.rvCartAllChildren = null;
  }
}
