/*
 * Binds the eighteen view fields of UnifiedAllocationAdapter.ViewHolder to children of an inflated
 * row through ButterKnife, and clears them again. The constructor looks up each id in the source
 * view and assigns the typed result straight into the holder's public fields. unbind later nulls
 * the same fields and drops the holder reference.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class UnifiedAllocationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that received the views; it is non-null while bound and set to null by unbind, which
     * is how a second unbind call is detected.
     */
    public UnifiedAllocationAdapter.ViewHolder target;

    @UiThread
    public UnifiedAllocationAdapter$ViewHolder_ViewBinding(UnifiedAllocationAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws if the id is not found under source
        // or the view is not of the given class, and the quoted field name appears in that error.
        // The row layout must therefore contain every id listed here.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
        target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
        target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
        target.rvItemInstore = Utils.findRequiredViewAsType(source, R.id.rv_item_instore, "field 'rvItemInstore'", RecyclerView.class);
        // viewLineItem is declared as a plain View in the holder, so the untyped lookup is used
        // and no class check is made.
        target.viewLineItem = Utils.findRequiredView(source, R.id.view_line_item, "field 'viewLineItem'");
        target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
        target.tvEach = Utils.findRequiredViewAsType(source, R.id.tv_each, "field 'tvEach'", TextView.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
        target.clCart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    }

    /**
     * Allowed once per binding; because of CallSuper, a subclass that overrides it must call
     * through.
     */
    @Override
    @CallSuper
    public void unbind() {
        UnifiedAllocationAdapter.ViewHolder target = this.target;
        // The target is copied to a local and the field is cleared before the holder fields are
        // nulled, so a repeated call finds null and fails with IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the holder with no references to the row's views after
        // unbinding.
        target.tvType = null;
        target.ivCommodityPng = null;
        target.ivCategory = null;
        target.flCommodityPng = null;
        target.tvCommodityName = null;
        target.tvOperation = null;
        target.tvCashierUndercarriage = null;
        target.tvTakeAway = null;
        target.rvItemInstore = null;
        target.viewLineItem = null;
        target.tvOptional = null;
        target.tvEach = null;
        target.ivReduce = null;
        target.tvAccount = null;
        target.llAccount = null;
        target.ivAdd = null;
        target.rlNumber = null;
        target.clCart = null;
    }
}
