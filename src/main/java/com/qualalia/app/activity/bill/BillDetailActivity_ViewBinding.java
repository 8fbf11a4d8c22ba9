/*
 * Connects BillDetailActivity's view fields to the inflated layout, sends back-button clicks to
 * onViewClicked, and releases all of it on unbind. The constructor looks up every view in source
 * by id and writes it into the matching public field. It keeps the back view and the activity
 * reference as its own state for unbind. unbind is one-shot: it sets the stored target to null
 * first, clears each field it assigned, and removes the back view's click listener.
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

public class BillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a repeated unbind
     * throw.
     */
    public BillDetailActivity target;

    /**
     * Kept separately because unbind nulls ivBack on the activity but still has to detach the
     * listener from this view.
     */
    public View backView;

    /**
     * Runs on the UI thread and expects source to be the root view that contains every id looked
     * up below.
     */
    @UiThread
    public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View so the one instance can be cast into ivBack and also receive
        // the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The listener closes over target, so a click calls onViewClicked, which finishes the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each typed lookup is independent of the others, so adding a view takes one line here and
        // one matching null in unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
        target.tvAdjustAmount = Utils.findRequiredViewAsType(source, R.id.tv_adjust_amount, "field 'tvAdjustAmount'", TextView.class);
        target.tvSurrenderAmount = Utils.findRequiredViewAsType(source, R.id.tv_surrender_amount, "field 'tvSurrenderAmount'", TextView.class);
        target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
        target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.llReceiveTime = Utils.findRequiredViewAsType(source, R.id.ll_receive_time, "field 'llReceiveTime'", LinearLayout.class);
        target.llOrderAmount = Utils.findRequiredViewAsType(source, R.id.ll_order_amount, "field 'llOrderAmount'", LinearLayout.class);
        target.llAuditTime = Utils.findRequiredViewAsType(source, R.id.ll_audit_time, "field 'llAuditTime'", LinearLayout.class);
        target.llAdjustAmount = Utils.findRequiredViewAsType(source, R.id.ll_adjust_amount, "field 'llAdjustAmount'", LinearLayout.class);
        target.tvSurrenderType = Utils.findRequiredViewAsType(source, R.id.tv_surrender_type, "field 'tvSurrenderType'", TextView.class);
        target.llSurrenderAmount = Utils.findRequiredViewAsType(source, R.id.ll_surrender_amount, "field 'llSurrenderAmount'", LinearLayout.class);
        target.llPickTime = Utils.findRequiredViewAsType(source, R.id.ll_pick_time, "field 'llPickTime'", LinearLayout.class);
        target.tvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_type, "field 'tvWithdrawalType'", TextView.class);
        target.llWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal_amount, "field 'llWithdrawalAmount'", LinearLayout.class);
        target.tvReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tvReceiveType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailActivity target = this.target;
        // Copying target into a local before nulling the field lets the rest of unbind clear the
        // activity's views, while any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to views from the bound layout.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivType = null;
        target.tvType = null;
        target.tvAmount = null;
        target.tvReceiveTime = null;
        target.tvOrderAmount = null;
        target.tvAuditTime = null;
        target.tvAdjustAmount = null;
        target.tvSurrenderAmount = null;
        target.tvPickTime = null;
        target.tvWithdrawalAmount = null;
        target.tvTotalAmount = null;
        target.tvOrderType = null;
        target.llReceiveTime = null;
        target.llOrderAmount = null;
        target.llAuditTime = null;
        target.llAdjustAmount = null;
        target.tvSurrenderType = null;
        target.llSurrenderAmount = null;
        target.llPickTime = null;
        target.tvWithdrawalType = null;
        target.llWithdrawalAmount = null;
        target.tvReceiveType = null;

        // Removing the listener drops its captured reference to the activity, and nulling backView
        // completes the release.
        backView.setOnClickListener(null);
        backView = null;
    }
}
