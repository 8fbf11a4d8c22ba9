/*
 * Fills an OrderOtherPaymentAdapter row holder's date, income, expenditure and nested list fields
 * from the row view by resource id, and nulls them in unbind. ButterKnife.bind locates this class
 * by the holder's class name with _ViewBinding appended and calls its (holder, View) constructor.
 */
package com.qualalia.app.adapter.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OrderOtherPaymentAdapter$HolderViewOrder_ViewBinding implements Unbinder {
    public OrderOtherPaymentAdapter.HolderViewOrder holder;

    @UiThread
    public OrderOtherPaymentAdapter$HolderViewOrder_ViewBinding(OrderOtherPaymentAdapter.HolderViewOrder holderViewOrder, View view) {
        this.holder = holderViewOrder;
        holderViewOrder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        holderViewOrder.tvIncome = Utils.findRequiredViewAsType(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
        holderViewOrder.tvExpenditure = Utils.findRequiredViewAsType(view, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
        // The holder constructor uses this field right after binding to attach its layout manager,
        // divider and inner adapter, so the id must resolve here; otherwise the lookup throws
        // first.
        holderViewOrder.tvTurnoverList = Utils.findRequiredViewAsType(view, R.id.tv_turnover_list, "field 'tvTurnoverList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOtherPaymentAdapter.HolderViewOrder holderViewOrder = this.holder;
        if (holderViewOrder != null) {
            this.holder = null;
            holderViewOrder.tvDate = null;
            holderViewOrder.tvIncome = null;
            holderViewOrder.tvExpenditure = null;
            holderViewOrder.tvTurnoverList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
