package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Binds the popup's views by id and routes the confirm and cancel rows to onViewClicked.
 */
public class PromotionStatePopup_ViewBinding implements Unbinder {
    public PromotionStatePopup target;

    public View sureView;
    public View cancelView;

    @UiThread
    public PromotionStatePopup_ViewBinding(PromotionStatePopup target, View view) {
        this.target = target;

        // Each lookup is required, so the layout must contain every one of these ids with a
        // matching view type.
        target.tvPromotionState = ViewFinder.findRequiredViewAsType(view, R.id.tv_promotion_state,
            "field 'tvPromotionState'", TextView.class);
        target.ctvallPromotion = ViewFinder.findRequiredViewAsType(view, R.id.ctv_all_promotion,
            "field 'ctvallPromotion'", CheckedTextView.class);
        target.ctvPromotion = ViewFinder.findRequiredViewAsType(view, R.id.ctv_promotion,
            "field 'ctvPromotion'", CheckedTextView.class);
        target.ctvVipPrice = ViewFinder.findRequiredViewAsType(view, R.id.ctv_vip_price, "field 'ctvVipPrice'", CheckedTextView.class);
        target.commonBtCancel = ViewFinder.findRequiredViewAsType(view, R.id.common_bt_cancel, "field 'commonBtCancel'", TextView.class);
        target.commonBtSure = ViewFinder.findRequiredViewAsType(view, R.id.common_bt_sure, "field 'commonBtSure'", TextView.class);
        target.tvSelected = ViewFinder.findRequiredViewAsType(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);

        // This row is kept as a View so unbind can detach its click listener later.
        View viewSure = ViewFinder.findRequiredView(view, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
        target.llSure = ViewFinder.castView(viewSure, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
        this.sureView = viewSure;
        // The debouncing listener filters out rapid repeat taps, so confirm cannot post its event
        // twice from a double tap.
        viewSure.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewCancel = ViewFinder.findRequiredView(view, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = ViewFinder.castView(viewCancel, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        this.cancelView = viewCancel;
        viewCancel.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Can run only once; a second call throws because target has already been cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        PromotionStatePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPromotionState = null;
        target.ctvallPromotion = null;
        target.ctvPromotion = null;
        target.ctvVipPrice = null;
        target.commonBtCancel = null;
        target.commonBtSure = null;
        target.tvSelected = null;
        target.llSure = null;
        target.llCancel = null;

        // Detaching the listeners drops their references to the popup, so the view no longer keeps
        // it reachable.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
