/*
 * Binds the popup's views by id into its public fields and routes clicks on the confirm and cancel
 * rows to the popup's onViewClicked. ButterKnife's Utils throws if a required view is missing or
 * has the wrong type. The two clickable rows are kept here so unbind can detach their listeners.
 * unbind clears the popup's fields and works only once.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PromotionStatePopup_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null target marks the binding as already cleared.
     */
    public PromotionStatePopup target;

    /**
     * Kept only so unbind can remove the click listeners from these rows.
     */
    public View sureView;
    public View cancelView;

    @UiThread
    public PromotionStatePopup_ViewBinding(PromotionStatePopup target, View view) {
        this.target = target;

        target.tvPromotionState = Utils.findRequiredViewAsType(view, R.id.tv_promotion_state,
            "field 'tvPromotionState'", TextView.class);
        target.ctvallPromotion = Utils.findRequiredViewAsType(view, R.id.ctv_all_promotion,
            "field 'ctvallPromotion'", CheckedTextView.class);
        target.ctvPromotion = Utils.findRequiredViewAsType(view, R.id.ctv_promotion,
            "field 'ctvPromotion'", CheckedTextView.class);
        target.ctvVipPrice = Utils.findRequiredViewAsType(view, R.id.ctv_vip_price, "field 'ctvVipPrice'", CheckedTextView.class);
        target.commonBtCancel = Utils.findRequiredViewAsType(view, R.id.common_bt_cancel, "field 'commonBtCancel'", TextView.class);
        target.commonBtSure = Utils.findRequiredViewAsType(view, R.id.common_bt_sure, "field 'commonBtSure'", TextView.class);
        target.tvSelected = Utils.findRequiredViewAsType(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);

        // The row is first looked up as a plain View, so the same object both fills llSure and
        // receives the click listener.
        View viewSure = Utils.findRequiredView(view, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
        target.llSure = Utils.castView(viewSure, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
        this.sureView = viewSure;
        // The debouncing listener ignores a repeat click that arrives before it re-enables after
        // the first, so a quick double tap does not confirm twice.
        viewSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewCancel = Utils.findRequiredView(view, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(viewCancel, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        this.cancelView = viewCancel;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionStatePopup target = this.target;
        // A second call to unbind throws instead of doing nothing.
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

        // Removing the listeners means the rows no longer reach back to the popup.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
