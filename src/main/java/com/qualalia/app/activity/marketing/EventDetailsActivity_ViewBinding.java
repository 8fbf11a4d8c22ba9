/*
 * Binds EventDetailsActivity's view fields to its layout and releases them again. The constructor
 * finds each required view by id and stores it on the activity. It gives the back icon a listener
 * that passes the clicked view to onViewClicked. unbind clears the fields and that listener, and
 * may be called only once.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class EventDetailsActivity_ViewBinding implements Unbinder {
    public EventDetailsActivity target;

    /**
     * Held so unbind can remove the listener set on the back icon.
     */
    public View backView;

    @UiThread
    public EventDetailsActivity_ViewBinding(EventDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onViewClicked can recognise the back icon by
                // its id.
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views get no click handling. Each lookup is cast to the class given,
        // including the RecyclerView that lists the coupons.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.textEventDetails = Utils.findRequiredViewAsType(source, R.id.tv_event_details, "field 'textEventDetails'", TextView.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvIntended = Utils.findRequiredViewAsType(source, R.id.tv_intended, "field 'tvIntended'", TextView.class);
        target.tvApplicableCommodities = Utils.findRequiredViewAsType(source, R.id.tv_applicable_commodities, "field 'tvApplicableCommodities'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventDetailsActivity target = this.target;
        // The field is cleared right after this check, so a second unbind throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.textEventDetails = null;
        target.rvCoupon = null;
        target.tvActivityType = null;
        target.tvState = null;
        target.tvIntended = null;
        target.tvApplicableCommodities = null;
        target.tvTime = null;
        target.tvReleaseTime = null;

        // Removing the listener drops the anonymous class's hold on the activity it captured in
        // the constructor.
        backView.setOnClickListener(null);
        backView = null;
    }
}
