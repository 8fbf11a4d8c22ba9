/*
 * Connects the activity's view fields to the inflated layout: the constructor looks up each id
 * under the source view, casts it and assigns it to the target. It also attaches a click listener
 * to the back arrow that forwards to onViewClicked. unbind reverses this by setting every field to
 * null and removing that listener, and it refuses a second call because target is cleared on the
 * first.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.google.android.material.tabs.TabLayout;
import com.qualalia.app.R;
import com.qualalia.app.view.CountDownTextView;

import butterknife.internal.Utils;

public class ShopRectificationActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; it is set to null on the first unbind, which
     * is how a repeated call is detected.
     */
    public ShopRectificationActivity target;

    /**
     * Kept only to remove its click listener in unbind, because ivBack itself is set to null on
     * the activity.
     */
    public View backView;

    @UiThread
    public ShopRectificationActivity_ViewBinding(final ShopRectificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, putting the description
        // string in the message; each findRequiredViewAsType below does the same and also checks
        // the view's class.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap on the back arrow calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every remaining field is looked up the same way; the class given for each must match the
        // view in the layout, or the cast throws.
        target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.tvDealDes = Utils.findRequiredViewAsType(source, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
        target.clContentHead = Utils.findRequiredViewAsType(source, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
        target.tvTaskDes = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
        target.clNotContent = Utils.findRequiredViewAsType(source, R.id.cl_not_content, "field 'clNotContent'", ConstraintLayout.class);
        target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tvRectificationDes = Utils.findRequiredViewAsType(source, R.id.tv_rectification_des, "field 'tvRectificationDes'", TextView.class);
        target.tvDealProgress = Utils.findRequiredViewAsType(source, R.id.tv_deal_progress, "field 'tvDealProgress'", TextView.class);
        target.ctvTime = Utils.findRequiredViewAsType(source, R.id.ctv_time, "field 'ctvTime'", CountDownTextView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", ConstraintLayout.class);
        target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
        target.llBtContent = Utils.findRequiredViewAsType(source, R.id.ll_bt_content, "field 'llBtContent'", LinearLayout.class);
        target.tvAlreadyBeginTimeEx = Utils.findRequiredViewAsType(source, R.id.tv_already_begin_time_ex, "field 'tvAlreadyBeginTimeEx'", TextView.class);
        target.tvAlreadyBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_already_begin_time, "field 'tvAlreadyBeginTime'", TextView.class);
        target.tvAlreadyEndTimeEx = Utils.findRequiredViewAsType(source, R.id.tv_already_end_time_ex, "field 'tvAlreadyEndTimeEx'", TextView.class);
        target.tvAlreadyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_already_end_time, "field 'tvAlreadyEndTime'", TextView.class);
        target.clAlreadyContent = Utils.findRequiredViewAsType(source, R.id.cl_already_content, "field 'clAlreadyContent'", ConstraintLayout.class);
        target.tvDealMolecule = Utils.findRequiredViewAsType(source, R.id.tv_deal_molecule, "field 'tvDealMolecule'", TextView.class);
        target.tvDealMoleculeEx = Utils.findRequiredViewAsType(source, R.id.tv_deal_molecule_ex, "field 'tvDealMoleculeEx'", TextView.class);
        target.tvDealDenominator = Utils.findRequiredViewAsType(source, R.id.tv_deal_denominator, "field 'tvDealDenominator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopRectificationActivity target = this.target;
        // A second unbind throws here instead of failing on the fields, because target was cleared
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to the released view
        // hierarchy.
        target.ivBack = null;
        target.tvDealName = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.tvDealDes = null;
        target.clContentHead = null;
        target.tvTaskDes = null;
        target.clNotContent = null;
        target.cvContent = null;
        target.tabLayout = null;
        target.tvRectificationDes = null;
        target.tvDealProgress = null;
        target.ctvTime = null;
        target.vpContent = null;
        target.clContent = null;
        target.linearLayout4 = null;
        target.btCancel = null;
        target.btSubmit = null;
        target.llBtContent = null;
        target.tvAlreadyBeginTimeEx = null;
        target.tvAlreadyBeginTime = null;
        target.tvAlreadyEndTimeEx = null;
        target.tvAlreadyEndTime = null;
        target.clAlreadyContent = null;
        target.tvDealMolecule = null;
        target.tvDealMoleculeEx = null;
        target.tvDealDenominator = null;

        // The listener is removed here because the back arrow is reachable only through backView
        // once ivBack has been set to null.
        backView.setOnClickListener(null);
        backView = null;
    }
}
