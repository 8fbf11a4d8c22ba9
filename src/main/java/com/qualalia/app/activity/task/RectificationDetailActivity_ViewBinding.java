/*
 * Connects RectificationDetailActivity to its inflated layout. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it on the activity, and
 * gives the back arrow a click listener that calls onViewClicked. The description string passed to
 * each lookup names the field, and for ivBack also the method, tied to that id. unbind reverses
 * the work by nulling every field and detaching the click listener, and it may run only once,
 * since a second call throws.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * 整改详情
 */

public class RectificationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    public RectificationDetailActivity target;

    /**
     * Kept apart from target.ivBack so unbind can still remove the listener after it has cleared
     * the activity's fields.
     */
    public View backView;

    /**
     * Must run on the UI thread, as the annotation states; source is the root view under which
     * every id below is looked up.
     */
    @UiThread
    public RectificationDetailActivity_ViewBinding(RectificationDetailActivity target, View source) {
        this.target = target;

        // ivBack is fetched as a plain View first because it needs both a typed field and a click
        // listener; castView then checks that it is an ImageView before storing it.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = ivBack;
        // The listener's doClick forwards each click to target.onViewClicked, which finishes the
        // activity.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // The remaining fields need no listener, so each is found and typed in one call; the class
        // argument must match the field's declared type, e.g. ConstraintLayout for clContentHead.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.tvDealDes = Utils.findRequiredViewAsType(source, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
        target.clContentHead = Utils.findRequiredViewAsType(source, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
        target.tvRectificationDes = Utils.findRequiredViewAsType(source, R.id.tv_rectification_des, "field 'tvRectificationDes'", TextView.class);
        target.tvRectificationContent = Utils.findRequiredViewAsType(source, R.id.tv_rectification_content, "field 'tvRectificationContent'", TextView.class);
        target.clRectificationContent = Utils.findRequiredViewAsType(source, R.id.cl_rectification_content, "field 'clRectificationContent'", ConstraintLayout.class);
        target.tvRectificationDesEx = Utils.findRequiredViewAsType(source, R.id.tv_rectification_des_ex, "field 'tvRectificationDesEx'", TextView.class);
        target.tvRectificationInfo = Utils.findRequiredViewAsType(source, R.id.tv_rectification_info, "field 'tvRectificationInfo'", TextView.class);
        target.clRectificationInfo = Utils.findRequiredViewAsType(source, R.id.cl_rectification_info, "field 'clRectificationInfo'", ConstraintLayout.class);
        target.tvRectificationPicEx = Utils.findRequiredViewAsType(source, R.id.tv_rectification_pic_ex, "field 'tvRectificationPicEx'", TextView.class);
        target.rvRectificationPics = Utils.findRequiredViewAsType(source, R.id.rv_rectification_pics, "field 'rvRectificationPics'", RecyclerView.class);
        target.clRectificationPicContent = Utils.findRequiredViewAsType(source, R.id.cl_rectification_pic_content, "field 'clRectificationPicContent'", ConstraintLayout.class);
        target.clContentUp = Utils.findRequiredViewAsType(source, R.id.cl_content_up, "field 'clContentUp'", ConstraintLayout.class);
        target.clContentTop = Utils.findRequiredViewAsType(source, R.id.cl_content_top, "field 'clContentTop'", ConstraintLayout.class);
        target.tvDesEx = Utils.findRequiredViewAsType(source, R.id.tv_des_ex, "field 'tvDesEx'", TextView.class);
        target.rvTakePics = Utils.findRequiredViewAsType(source, R.id.rv_take_pics, "field 'rvTakePics'", RecyclerView.class);
        target.clContentBody = Utils.findRequiredViewAsType(source, R.id.cl_content_body, "field 'clContentBody'", ConstraintLayout.class);
        target.tvFeedbackDesEx = Utils.findRequiredViewAsType(source, R.id.tv_feedback_des_ex, "field 'tvFeedbackDesEx'", TextView.class);
        target.tvFeedbackInfo = Utils.findRequiredViewAsType(source, R.id.tv_feedback_info, "field 'tvFeedbackInfo'", TextView.class);
        target.clFeedbackInfoContent = Utils.findRequiredViewAsType(source, R.id.cl_feedback_info_content, "field 'clFeedbackInfoContent'", ConstraintLayout.class);
        target.clContentInfo = Utils.findRequiredViewAsType(source, R.id.cl_content_info, "field 'clContentInfo'", ConstraintLayout.class);
        target.tvCheckEx = Utils.findRequiredViewAsType(source, R.id.tv_check_ex, "field 'tvCheckEx'", TextView.class);
        target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
        target.tvInfoEx = Utils.findRequiredViewAsType(source, R.id.tv_info_ex, "field 'tvInfoEx'", TextView.class);
        target.clContentBottom = Utils.findRequiredViewAsType(source, R.id.cl_content_bottom, "field 'clContentBottom'", ConstraintLayout.class);
        target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", ConstraintLayout.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    }

    /**
     * CallSuper requires any subclass overriding unbind to still call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        RectificationDetailActivity target = this.target;
        // Clearing this.target before anything else makes the binding single-use: a second unbind
        // finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is reset to null, in the same order, so no bound view
        // stays referenced from the activity.
        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.tvDealDes = null;
        target.clContentHead = null;
        target.tvRectificationDes = null;
        target.tvRectificationContent = null;
        target.clRectificationContent = null;
        target.tvRectificationDesEx = null;
        target.tvRectificationInfo = null;
        target.clRectificationInfo = null;
        target.tvRectificationPicEx = null;
        target.rvRectificationPics = null;
        target.clRectificationPicContent = null;
        target.clContentUp = null;
        target.clContentTop = null;
        target.tvDesEx = null;
        target.rvTakePics = null;
        target.clContentBody = null;
        target.tvFeedbackDesEx = null;
        target.tvFeedbackInfo = null;
        target.clFeedbackInfoContent = null;
        target.clContentInfo = null;
        target.tvCheckEx = null;
        target.tvCheckResult = null;
        target.tvInfoEx = null;
        target.clContentBottom = null;
        target.linearLayout7 = null;
        target.svContent = null;
        target.tvContent = null;
        target.tvDealName = null;

        // The listener is removed through backView because target.ivBack was already nulled above;
        // backView is then cleared as well.
        backView.setOnClickListener(null);
        backView = null;
    }
}
