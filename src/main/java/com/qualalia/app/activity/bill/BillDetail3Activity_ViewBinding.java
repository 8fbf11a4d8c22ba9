/*
 * Wires BillDetail3Activity's view fields to the inflated layout and its back button to
 * onViewClicked, then undoes all of it on unbind. The constructor looks up each view in source by
 * resource id and assigns it to the matching public field on the activity. It also keeps the back
 * view and a reference to the activity so that unbind can release both. unbind may run only once:
 * it clears the stored target first, nulls every field it set, and detaches the click listener.
 */
package com.qualalia.app.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BillDetail3Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    public BillDetail3Activity target;

    /**
     * Held only so unbind can remove the click listener from the back view after the activity's
     * ivBack field has been nulled.
     */
    public View backView;

    @UiThread
    public BillDetail3Activity_ViewBinding(final BillDetail3Activity target, View source) {
        this.target = target;

        View view;
        // The back view is looked up untyped first because the same view is both cast into ivBack
        // and given the click listener; the string describes the field and method for the lookup
        // helper.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The anonymous listener captures target, so a click finishes the activity through
        // onViewClicked; this captured reference is why unbind must clear the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each remaining lookup passes the view id, a description naming the field, and the class
        // the view is cast to.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tvReceiveType'", TextView.class);
        target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
        target.llReceiveTime = Utils.findRequiredViewAsType(source, R.id.ll_receive_time, "field 'llReceiveTime'", LinearLayout.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.llOrderAmount = Utils.findRequiredViewAsType(source, R.id.ll_order_amount, "field 'llOrderAmount'", LinearLayout.class);
        target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
        target.llAuditTime = Utils.findRequiredViewAsType(source, R.id.ll_audit_time, "field 'llAuditTime'", LinearLayout.class);
        target.tvAdjustAmount = Utils.findRequiredViewAsType(source, R.id.tv_adjust_amount, "field 'tvAdjustAmount'", TextView.class);
        target.llAdjustAmount = Utils.findRequiredViewAsType(source, R.id.ll_adjust_amount, "field 'llAdjustAmount'", LinearLayout.class);
        target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
        target.llPickTime = Utils.findRequiredViewAsType(source, R.id.ll_pick_time, "field 'llPickTime'", LinearLayout.class);
        target.tvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_type, "field 'tvWithdrawalType'", TextView.class);
        target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
        target.llWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal_amount, "field 'llWithdrawalAmount'", LinearLayout.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetail3Activity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views of a layout that is no longer
        // bound.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivType = null;
        target.tvType = null;
        target.tvAmount = null;
        target.tvReceiveType = null;
        target.tvReceiveTime = null;
        target.llReceiveTime = null;
        target.tvOrderType = null;
        target.tvOrderAmount = null;
        target.llOrderAmount = null;
        target.tvAuditTime = null;
        target.llAuditTime = null;
        target.tvAdjustAmount = null;
        target.llAdjustAmount = null;
        target.tvPickTime = null;
        target.llPickTime = null;
        target.tvWithdrawalType = null;
        target.tvWithdrawalAmount = null;
        target.llWithdrawalAmount = null;
        target.tvTotalAmount = null;

        // backView is still set here because only the constructor assigns it; clearing its
        // listener drops the listener's captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
