/*
 * Attaches each view field of a goods-list row holder to the child view with the matching id
 * inside the row's inflated layout, and detaches them again. The constructor looks up nineteen ids
 * in source with Utils.findRequiredViewAsType, which fails when a view is absent or of another
 * class and names the quoted field in its error. unbind nulls the same fields so the holder stops
 * referencing the row's views. Binding has to finish before the holder touches any field, and each
 * binding can be cleared only once.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class WillSellListAdapter$WillSellListHolderView_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is set from construction until the first unbind, which resets it
     * to null so a repeated unbind can be detected.
     */
    public WillSellListAdapter.WillSellListHolderView target;

    @UiThread
    public WillSellListAdapter$WillSellListHolderView_ViewBinding(WillSellListAdapter.WillSellListHolderView target, View source) {
        this.target = target;

        target.llMinimumQuantity = Utils.findRequiredViewAsType(source, R.id.ll_minimum_quantity, "field 'llMinimumQuantity'", LinearLayout.class);
        target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", RoundedImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        target.tvRegionalSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidy, "field 'tvRegionalSubsidy'", TextView.class);
        target.tvCashierUndercarriage = Utils.findRequiredViewAsType(source, R.id.tv_cashier_undercarriage, "field 'tvCashierUndercarriage'", TextView.class);
        target.tvRegionalSubsidies = Utils.findRequiredViewAsType(source, R.id.tv_regional_subsidies, "field 'tvRegionalSubsidies'", TextView.class);
        target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
        // Bound as a GridView; the holder uses it to show the item's property entries.
        target.rvWillSell = Utils.findRequiredViewAsType(source, R.id.rv_will_sell, "field 'rvWillSell'", GridView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
        target.tvUncertainPresent = Utils.findRequiredViewAsType(source, R.id.tv_uncertain_present, "field 'tvUncertainPresent'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // A RecyclerView; the holder gives it a horizontal layout and uses it for tag chips.
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
        target.tvMinimumQuantity = Utils.findRequiredViewAsType(source, R.id.tv_minimum_quantity, "field 'tvMinimumQuantity'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WillSellListAdapter.WillSellListHolderView target = this.target;
        // A second unbind throws instead of passing silently, because target was already cleared
        // by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released even while the holder object itself stays
        // reachable.
        target.llMinimumQuantity = null;
        target.ivCommodityPng = null;
        target.tvCommodityName = null;
        target.tvOperation = null;
        target.tvRegionalSubsidy = null;
        target.tvCashierUndercarriage = null;
        target.tvRegionalSubsidies = null;
        target.tvTakeAway = null;
        target.rvWillSell = null;
        target.tvUnitPrice = null;
        target.ivReduce = null;
        target.tvAccount = null;
        target.llAccount = null;
        target.ivAdd = null;
        target.rlNumber = null;
        target.tvUncertainPresent = null;
        target.tvTotal = null;
        target.rvLabel = null;
        target.tvMinimumQuantity = null;
    }
}
