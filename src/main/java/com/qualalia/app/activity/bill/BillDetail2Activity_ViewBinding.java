/*
 * Binds the nineteen view fields of BillDetail2Activity from a source view and sends clicks on the
 * back icon and the two arrow icons to its onViewClicked. Those three views get listeners and are
 * also kept in this object's fields. unbind nulls the activity's fields first and then removes the
 * three listeners. The constructor must finish before setupViewsByType runs, because that method
 * writes to the fields filled here.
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

/**
 * Serves as the Unbinder for the views of BillDetail2Activity.
 */
public class BillDetail2Activity_ViewBinding implements Unbinder {
    public BillDetail2Activity target;

    /**
     * Kept so that unbind can detach the listeners after the activity's ivBack, ivArrowIn and
     * ivArrowOut are already null.
     */
    public View backView;
    public View arrowInView;
    public View arrowOutView;

    /**
     * Runs on the UI thread. source is expected to hold the activity_bill_detail2 content set in
     * onCreate, since every id is looked up in it here.
     */
    @UiThread
    public BillDetail2Activity_ViewBinding(final BillDetail2Activity target,
                                           View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Forwards to onViewClicked, where the iv_back id finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tvReceiveType'", TextView.class);
        target.tvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
        // llReceiveTime and llBottom are bound only for layout changes: setupViewsByType shows or
        // hides the first and sets the margins of the second.
        target.llReceiveTime = Utils.findRequiredViewAsType(source, R.id.ll_receive_time, "field 'llReceiveTime'", LinearLayout.class);
        target.tvAllotIn = Utils.findRequiredViewAsType(source, R.id.tv_allot_in, "field 'tvAllotIn'", TextView.class);
        target.llAllotIn = Utils.findRequiredViewAsType(source, R.id.ll_allot_in, "field 'llAllotIn'", LinearLayout.class);
        target.tvAllotOut = Utils.findRequiredViewAsType(source, R.id.tv_allot_out, "field 'tvAllotOut'", TextView.class);
        target.llAllotOut = Utils.findRequiredViewAsType(source, R.id.ll_allot_out, "field 'llAllotOut'", LinearLayout.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvAllotInType = Utils.findRequiredViewAsType(source, R.id.tv_allot_in_type, "field 'tvAllotInType'", TextView.class);
        target.tvAllotOutType = Utils.findRequiredViewAsType(source, R.id.tv_allot_out_type, "field 'tvAllotOutType'", TextView.class);
        // The arrow listeners always call onViewClicked, which opens AllotActivity only when
        // billType is "1103"; for "1104" both arrows are hidden.
        view = Utils.findRequiredView(source, R.id.iv_arrow_in, "field 'ivArrowIn' and method 'onViewClicked'");
        target.ivArrowIn = Utils.castView(view, R.id.iv_arrow_in, "field 'ivArrowIn'", ImageView.class);
        arrowInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow_out, "field 'ivArrowOut' and method 'onViewClicked'");
        target.ivArrowOut = Utils.castView(view, R.id.iv_arrow_out, "field 'ivArrowOut'", ImageView.class);
        arrowOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetail2Activity target = this.target;
        // Calling unbind a second time throws IllegalStateException, because the first call
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor set, including the three clickable views, whose
        // listeners are still reachable through the fields below.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivType = null;
        target.tvType = null;
        target.tvAmount = null;
        target.tvReceiveType = null;
        target.tvConfirmTime = null;
        target.llReceiveTime = null;
        target.tvAllotIn = null;
        target.llAllotIn = null;
        target.tvAllotOut = null;
        target.llAllotOut = null;
        target.tvTotalAmount = null;
        target.llBottom = null;
        target.tvAllotInType = null;
        target.tvAllotOutType = null;
        target.ivArrowIn = null;
        target.ivArrowOut = null;
        // Each listener captured the activity, so detaching it keeps the view from holding the
        // activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
        arrowInView.setOnClickListener(null);
        arrowInView = null;
        arrowOutView.setOnClickListener(null);
        arrowOutView = null;
    }
}
