/*
 * Fills the four view fields of an IncomeDetailsTopAdapter row holder from the row view by
 * resource id, including the nested RecyclerView, and clears them on unbind. ButterKnife.bind
 * reaches this class through the holder's class name with _ViewBinding appended and calls its
 * (holder, View) constructor.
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

public class IncomeDetailsTopAdapter$HolderViewTop_ViewBinding implements Unbinder {
    public IncomeDetailsTopAdapter.HolderViewTop holder;

    @UiThread
    public IncomeDetailsTopAdapter$HolderViewTop_ViewBinding(IncomeDetailsTopAdapter.HolderViewTop holderViewTop, View view) {
        this.holder = holderViewTop;
        holderViewTop.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        holderViewTop.tvIncome = Utils.findRequiredViewAsType(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
        holderViewTop.tvExpenditure = Utils.findRequiredViewAsType(view, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
        // The nested list is looked up as a RecyclerView. The holder constructor configures it
        // right after binding, so a missing id throws here before that code runs.
        holderViewTop.tvTurnoverList = Utils.findRequiredViewAsType(view, R.id.tv_turnover_list, "field 'tvTurnoverList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeDetailsTopAdapter.HolderViewTop holderViewTop = this.holder;
        if (holderViewTop != null) {
            this.holder = null;
            holderViewTop.tvDate = null;
            holderViewTop.tvIncome = null;
            holderViewTop.tvExpenditure = null;
            holderViewTop.tvTurnoverList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
