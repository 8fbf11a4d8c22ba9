/*
 * Fills an OrderOtherAdapter row holder's icon, label, amount and arrow fields from the row view
 * by resource id, and nulls them again in unbind. ButterKnife.bind finds this class by the
 * holder's class name plus _ViewBinding and needs its (holder, View) constructor, so neither may
 * change. A second unbind finds the holder field already null and throws.
 */
package com.qualalia.app.adapter.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OrderOtherAdapter$TurnoverListHolderView_ViewBinding implements Unbinder {
    public OrderOtherAdapter.TurnoverListHolderView holder;

    @UiThread
    public OrderOtherAdapter$TurnoverListHolderView_ViewBinding(OrderOtherAdapter.TurnoverListHolderView turnoverListHolderView, View view) {
        this.holder = turnoverListHolderView;
        turnoverListHolderView.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        turnoverListHolderView.tvOrderPayment = Utils.findRequiredViewAsType(view, R.id.tv_order_payment, "field 'tvOrderPayment'", TextView.class);
        turnoverListHolderView.tvOrderMoney = Utils.findRequiredViewAsType(view, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        // The arrow is only stored here. OrderOtherAdapter shows or hides it per row on each bind.
        turnoverListHolderView.ivArrowRight = Utils.findRequiredViewAsType(view, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOtherAdapter.TurnoverListHolderView turnoverListHolderView = this.holder;
        if (turnoverListHolderView != null) {
            this.holder = null;
            turnoverListHolderView.ivIcon = null;
            turnoverListHolderView.tvOrderPayment = null;
            turnoverListHolderView.tvOrderMoney = null;
            turnoverListHolderView.ivArrowRight = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
