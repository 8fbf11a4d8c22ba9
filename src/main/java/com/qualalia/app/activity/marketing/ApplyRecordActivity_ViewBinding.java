/*
 * Connects ApplyRecordActivity's view fields to the views of its inflated layout and releases them
 * later. The constructor looks up each required view by id and stores it on the target. It also
 * gives the back icon a click listener that calls onViewClicked. unbind undoes all of this and may
 * run only once.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ApplyRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    public ApplyRecordActivity target;

    /**
     * Kept only so unbind can detach the click listener set on the back icon.
     */
    public View backView;

    @UiThread
    public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is looked up once as a plain View, reused for the listener, and cast to
        // ImageView for the field. The string passed names the field and the method being bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The listener calls the constructor's target parameter, so it keeps the activity
        // reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // The remaining lookups bind fields only and set no click handlers. Some views stay plain
        // View, and the others are typed by the class passed in.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_amount, "field 'tvApplyAmount'", TextView.class);
        target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot_1, "field 'viewDot1'");
        target.tvReviewSubmit = Utils.findRequiredViewAsType(source, R.id.tv_review_submit, "field 'tvReviewSubmit'", TextView.class);
        target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.tvReviewUnder = Utils.findRequiredViewAsType(source, R.id.tv_review_under, "field 'tvReviewUnder'", TextView.class);
        target.tvUnderTime = Utils.findRequiredViewAsType(source, R.id.tv_under_time, "field 'tvUnderTime'", TextView.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.ivReviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'ivReviewStatus'", ImageView.class);
        target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
        target.tvReviewStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_review_status_time, "field 'tvReviewStatusTime'", TextView.class);
        target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
        target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.ivIconApplying = Utils.findRequiredViewAsType(source, R.id.iv_icon_applying, "field 'ivIconApplying'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is cleared before any nulling. A second call
        // therefore finds null and throws instead of clearing twice.
        ApplyRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field leaves the activity holding no views from the released layout.
        target.ivBack = null;
        target.ivStatus = null;
        target.tvApplyAmount = null;
        target.viewDot1 = null;
        target.tvReviewSubmit = null;
        target.tvSubmitTime = null;
        target.viewLine1 = null;
        target.tvReviewUnder = null;
        target.tvUnderTime = null;
        target.viewLine2 = null;
        target.ivReviewStatus = null;
        target.tvReviewStatus = null;
        target.tvReviewStatusTime = null;
        target.tvApplyMoney = null;
        target.tvApplyReason = null;
        target.tvApplyTime = null;
        target.ivIconApplying = null;

        // Detaching the listener drops its reference to the activity. backView is read here before
        // it is nulled, and a repeated unbind never reaches this line because the check above
        // throws first.
        backView.setOnClickListener(null);
        backView = null;
    }
}
