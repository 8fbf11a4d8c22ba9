/*
 * Binds the filter drawer's views into a CustomDrawerPopupView and releases them again. The
 * constructor looks up each view by resource id inside the given root view and stores it in the
 * target's fields. It also routes clicks on the reset and confirm views, through debouncing
 * listeners, to the target's onViewClicked. unbind nulls those fields and detaches both listeners,
 * and may succeed only once per binding.
 */
package com.qualalia.app.utils;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class CustomDrawerPopupView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    public CustomDrawerPopupView target;
    /**
     * The reset and confirm views are kept here only so unbind can remove their click listeners.
     */
    public View resetView;
    public View confirmView;

    @UiThread
    public CustomDrawerPopupView_ViewBinding(final CustomDrawerPopupView customDrawerPopupView, View view) {
        this.target = customDrawerPopupView;
        // findRequiredViewAsType fails if the id is absent from the root view or has another type;
        // the quoted text names the field in that error.
        customDrawerPopupView.tvMarketingType = Utils.findRequiredViewAsType(view, R.id.tv_marketing_type, "field 'tvMarketingType'", TextView.class);
        customDrawerPopupView.rvMarketing = Utils.findRequiredViewAsType(view, R.id.rv_marketing, "field 'rvMarketing'", TagFlowLayout.class);
        customDrawerPopupView.tvPromotionStatus = Utils.findRequiredViewAsType(view, R.id.tv_promotion_status, "field 'tvPromotionStatus'", TextView.class);
        customDrawerPopupView.tvUpdownframeStatus = Utils.findRequiredViewAsType(view, R.id.tv_updownframe_status, "field 'tvUpdownframeStatus'", TextView.class);
        customDrawerPopupView.tvSecondCategory = Utils.findRequiredViewAsType(view, R.id.tv_second_category, "field 'tvSecondCategory'", TextView.class);
        customDrawerPopupView.rvSecondCategory = Utils.findRequiredViewAsType(view, R.id.rv_second_category, "field 'rvSecondCategory'", TagFlowLayout.class);
        // The reset view is looked up untyped first because the same instance serves both as the
        // tvReset field and as the click source; castView then checks it is a TextView.
        View resetView = Utils.findRequiredView(view, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        customDrawerPopupView.tvReset = Utils.castView(resetView, R.id.tv_reset, "field 'tvReset'", TextView.class);
        this.resetView = resetView;
        // The debouncing listener ignores repeated clicks in quick succession, so one tap calls
        // onViewClicked at most once.
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is passed on, so one handler serves both reset and confirm and
                // can tell them apart by the view it receives.
                customDrawerPopupView.onViewClicked(view2);
            }
        });
        View confirmView = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        customDrawerPopupView.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                customDrawerPopupView.onViewClicked(view2);
            }
        });
        // These checked text views are bound like the fields above but get no listener here.
        customDrawerPopupView.ctvNothingPromotionPrice = Utils.findRequiredViewAsType(view, R.id.ctv_nothing_promotion_price, "field 'ctvNothingPromotionPrice'", CheckedTextView.class);
        customDrawerPopupView.ctvPromotionPrice = Utils.findRequiredViewAsType(view, R.id.ctv_promotion_price, "field 'ctvPromotionPrice'", CheckedTextView.class);
        customDrawerPopupView.ctvMembersPrice = Utils.findRequiredViewAsType(view, R.id.ctv_members_price, "field 'ctvMembersPrice'", CheckedTextView.class);
        customDrawerPopupView.ctvCashRegisterUp = Utils.findRequiredViewAsType(view, R.id.ctv_cash_register_up, "field 'ctvCashRegisterUp'", CheckedTextView.class);
        customDrawerPopupView.ctvCashRegisterOff = Utils.findRequiredViewAsType(view, R.id.ctv_cash_register_off, "field 'ctvCashRegisterOff'", CheckedTextView.class);
        customDrawerPopupView.ctvTakeOutGrounding = Utils.findRequiredViewAsType(view, R.id.ctv_take_out_grounding, "field 'ctvTakeOutGrounding'", CheckedTextView.class);
        customDrawerPopupView.ctvTakeAway = Utils.findRequiredViewAsType(view, R.id.ctv_take_away, "field 'ctvTakeAway'", CheckedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target once lets the guard and all later clears use the same reference after
        // this.target is nulled.
        CustomDrawerPopupView customDrawerPopupView = this.target;
        if (customDrawerPopupView == null) {
            // A second unbind lands here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        customDrawerPopupView.tvMarketingType = null;
        customDrawerPopupView.rvMarketing = null;
        customDrawerPopupView.tvPromotionStatus = null;
        customDrawerPopupView.tvUpdownframeStatus = null;
        customDrawerPopupView.tvSecondCategory = null;
        customDrawerPopupView.rvSecondCategory = null;
        customDrawerPopupView.tvReset = null;
        customDrawerPopupView.tvConfirm = null;
        customDrawerPopupView.ctvNothingPromotionPrice = null;
        customDrawerPopupView.ctvPromotionPrice = null;
        customDrawerPopupView.ctvMembersPrice = null;
        customDrawerPopupView.ctvCashRegisterUp = null;
        customDrawerPopupView.ctvCashRegisterOff = null;
        customDrawerPopupView.ctvTakeOutGrounding = null;
        customDrawerPopupView.ctvTakeAway = null;
        // Removing the listeners drops the anonymous listener objects, which capture the target,
        // so clicks after unbind no longer reach onViewClicked.
        this.resetView.setOnClickListener(null);
        this.resetView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
