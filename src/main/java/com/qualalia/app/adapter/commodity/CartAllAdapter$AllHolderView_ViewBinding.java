/*
 * Connects a group row's holder to its views: the constructor finds five views in the row's layout
 * by id and stores each one in the matching AllHolderView field, and unbind sets those fields back
 * to null.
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

public class CartAllAdapter$AllHolderView_ViewBinding implements Unbinder {
  public CartAllAdapter.AllHolderView target;

  @UiThread
  public CartAllAdapter$AllHolderView_ViewBinding(CartAllAdapter.AllHolderView target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.tvGeneralName = Utils.findRequiredViewAsType(source, R.id.tv_general_name, "field 'tvGeneralName'", TextView.class);
    target.ivGeneralAll = Utils.findRequiredViewAsType(source, R.id.iv_general_all, "field 'ivGeneralAll'", ImageView.class);
    target.tvGeneralMoney = Utils.findRequiredViewAsType(source, R.id.tv_general_money, "field 'tvGeneralMoney'", TextView.class);
    target.clGeneral = Utils.findRequiredViewAsType(source, R.id.cl_general, "field 'clGeneral'", ConstraintLayout.class);
    target.rvCartAllChildren = Utils.findRequiredViewAsType(source, R.id.rv_cart_all_children, "field 'rvCartAllChildren'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAllAdapter.AllHolderView target = this.target;
    // unbind works once; because target is cleared first, a second call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGeneralName = null;
    target.ivGeneralAll = null;
    target.tvGeneralMoney = null;
    target.clGeneral = null;
    target.rvCartAllChildren = null;
  }
}
