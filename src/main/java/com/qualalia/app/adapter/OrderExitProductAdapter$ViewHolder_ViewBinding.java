/*
 * Connects the views of one OrderExitProductAdapter.ViewHolder to its layout. The constructor
 * looks up each required view in the row's root view by resource id and writes it into the
 * matching public holder field. unbind later clears those fields and the target, and may run only
 * once.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.CustomRecycleView;

import butterknife.internal.Utils;

public class OrderExitProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderExitProductAdapter.ViewHolder target;

    @UiThread
    public OrderExitProductAdapter$ViewHolder_ViewBinding(OrderExitProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvExitOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_exit_order_num, "field 'tvExitOrderNum'", TextView.class);
        target.tvExitOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_exit_order_money, "field 'tvExitOrderMoney'", TextView.class);
        target.tvSoldOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sold_order_num, "field 'tvSoldOrderNum'", TextView.class);
        target.llExitOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_exit_order_num, "field 'llExitOrderNum'", LinearLayout.class);
        target.tvExitOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_order_time, "field 'tvExitOrderTime'", TextView.class);
        target.llExitOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_exit_order_detail, "field 'llExitOrderDetail'", LinearLayout.class);
        target.rvShowItemPics = Utils.findRequiredViewAsType(source, R.id.rv_show_item_pics, "field 'rvShowItemPics'", CustomRecycleView.class);
        target.ivShowMore = Utils.findRequiredViewAsType(source, R.id.iv_show_more, "field 'ivShowMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and then cleared, so a second unbind finds null and throws
        // instead of clearing twice.
        OrderExitProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views, so they are not kept
        // alive through the holder.
        target.tvExitOrderNum = null;
        target.tvExitOrderMoney = null;
        target.tvSoldOrderNum = null;
        target.llExitOrderNum = null;
        target.tvExitOrderTime = null;
        target.llExitOrderDetail = null;
        target.rvShowItemPics = null;
        target.ivShowMore = null;
    }
}
