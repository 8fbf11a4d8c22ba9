/*
 * Looks up each view of one InstoreSearchAdapter.ViewHolder row by its layout id and stores it in
 * the holder's public fields. unbind() later sets those fields back to null. ButterKnife.bind in
 * the holder's constructor runs this constructor, so every view field is filled before that
 * constructor's next line, which uses rvItemInstore. unbind() may succeed only once per binding; a
 * second call throws.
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

public class InstoreSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public InstoreSearchAdapter.ViewHolder target;

  @UiThread
  public InstoreSearchAdapter$ViewHolder_ViewBinding(InstoreSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view there is not of the
    // given class, findRequiredViewAsType throws, and the quoted field name appears in the
    // message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
    target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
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
    // Reads the holder into a local before nulling the field, so its views can still be cleared
    // after the binding drops its own reference.
    InstoreSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the holder's references to the inflated row views. Any later
    // use of them through the holder fails with a NullPointerException.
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
