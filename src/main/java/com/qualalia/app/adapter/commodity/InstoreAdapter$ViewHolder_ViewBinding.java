/*
 * Fills the sixteen view fields of a product row holder from its item view, one lookup per field,
 * and clears the same sixteen fields on unbind. The holder's own constructor depends on these
 * being filled first, since it sets up the nested list right after binding. A second unbind throws
 * because target is already null.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InstoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the already-unbound flag.
   */
  public InstoreAdapter.ViewHolder target;

  @UiThread
  public InstoreAdapter$ViewHolder_ViewBinding(InstoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming its field if source has no view with that id or
    // the view is not of the given class.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
    target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
    // This nested list must be found here for the holder constructor's layout manager and divider
    // setup to work.
    target.rvItemInstore = Utils.findRequiredViewAsType(source, R.id.rv_item_instore, "field 'rvItemInstore'", RecyclerView.class);
    target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvEach = Utils.findRequiredViewAsType(source, R.id.tv_each, "field 'tvEach'", TextView.class);
    target.clCart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so the views can still be cleared after the field is
    // nulled.
    InstoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its views without holding on to them.
    target.tvType = null;
    target.ivCommodityPng = null;
    target.ivCategory = null;
    target.flCommodityPng = null;
    target.tvCommodityName = null;
    target.tvOperation = null;
    target.tvCashierUndercarriage = null;
    target.tvTakeAway = null;
    target.rvItemInstore = null;
    target.tvOptional = null;
    target.ivReduce = null;
    target.tvAccount = null;
    target.ivAdd = null;
    target.rlNumber = null;
    target.tvEach = null;
    target.clCart = null;
  }
}
