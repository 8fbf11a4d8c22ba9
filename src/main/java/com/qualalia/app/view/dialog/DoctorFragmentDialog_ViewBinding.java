/*
 * Binds the views of a DoctorFragmentDialog layout to fields on the dialog object, and later
 * releases them. The constructor looks up each id in the inflated source view and stores the typed
 * view on the target. unbind reverses this by clearing the target reference and every field the
 * constructor set. The two calls are paired: construct once per inflated view, and call unbind
 * once after that view is torn down.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class DoctorFragmentDialog_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks this binding as spent.
     */
    public DoctorFragmentDialog target;

    @UiThread
    public DoctorFragmentDialog_ViewBinding(DoctorFragmentDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // requested class. The quoted text names the field in that error, so a layout change that
        // drops or retypes one of these ids fails here at bind time instead of on later use.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_sku_title, "field 'tvSkuTitle'", TextView.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        target.tvApplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_apply_number, "field 'tvApplyNumber'", TextView.class);
        target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvDetermineApply = Utils.findRequiredViewAsType(source, R.id.tv_determine_apply, "field 'tvDetermineApply'", TextView.class);
        target.tvUnifiedOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_unifiedOrder_num, "field 'tvUnifiedOrderNum'", TextView.class);
        target.llApplyNumber = Utils.findRequiredViewAsType(source, R.id.ll_apply_number, "field 'llApplyNumber'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DoctorFragmentDialog target = this.target;
        // Because target is cleared before the fields, a second unbind call reaches this check and
        // throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field keeps the dialog from holding on to the torn-down view tree. Code
        // that reads these fields after unbind sees null.
        target.ivImage = null;
        target.tvSkuTitle = null;
        target.tvFormat = null;
        target.ivReduce = null;
        target.tvAccount = null;
        target.llAccount = null;
        target.ivAdd = null;
        target.rlNumber = null;
        target.tvApply = null;
        target.tvApplyNumber = null;
        target.tvApplyCompany = null;
        target.tvCancel = null;
        target.tvDetermineApply = null;
        target.tvUnifiedOrderNum = null;
        target.llApplyNumber = null;
    }
}
