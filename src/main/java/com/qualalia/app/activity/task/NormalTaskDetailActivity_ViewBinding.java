/*
 * Connects a NormalTaskDetailActivity to the views of its inflated layout. The constructor finds
 * each view by id under the root, assigns it to the activity's public field of the same name, and
 * makes the back button call onViewClicked. The binding holds the activity and the back view until
 * unbind. unbind clears every assigned field, removes the back listener, and refuses to run a
 * second time.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class NormalTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
     */
    public NormalTaskDetailActivity target;

    /**
     * A separate handle on the back view, because ivBack on the activity is nulled before the
     * listener is removed.
     */
    public View backView;

    @UiThread
    public NormalTaskDetailActivity_ViewBinding(NormalTaskDetailActivity target, View view) {
        this.target = target;

        // Fetched untyped first because the same view feeds both the ivBack field and the click
        // binding.
        View view1 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view1, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view1;
        // Clicks reach the activity through the captured constructor parameter, which stays
        // referenced until the listener is set to null in unbind.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedViews) {
                target.onViewClicked();
            }
        });
        // Each remaining field is found and typed in a single call; the class argument must match
        // the view in the layout, for example rv_upload_pic as a RecyclerView.
        target.tvTaskName = Utils.findRequiredViewAsType(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(view, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.tvDealDes = Utils.findRequiredViewAsType(view, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
        target.tvDealName = Utils.findRequiredViewAsType(view, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
        target.clContentHead = Utils.findRequiredViewAsType(view, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
        target.tvTaskDes = Utils.findRequiredViewAsType(view, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
        target.ivCheckResult = Utils.findRequiredViewAsType(view, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
        target.tvCheckInfoEx = Utils.findRequiredViewAsType(view, R.id.tv_check_info_ex, "field 'tvCheckInfoEx'", TextView.class);
        target.clNotContent = Utils.findRequiredViewAsType(view, R.id.cl_not_content, "field 'clNotContent'", ConstraintLayout.class);
        target.rvDetailKey = Utils.findRequiredViewAsType(view, R.id.rv_detail_key, "field 'rvDetailKey'", RecyclerView.class);
        target.tvDoStandardEx = Utils.findRequiredViewAsType(view, R.id.tv_do_standard_ex, "field 'tvDoStandardEx'", TextView.class);
        target.rvPicStandard = Utils.findRequiredViewAsType(view, R.id.rv_pic_standard, "field 'rvPicStandard'", RecyclerView.class);
        target.cvHeadContent = Utils.findRequiredViewAsType(view, R.id.cv_head_content, "field 'cvHeadContent'", CardView.class);
        target.tvUploadPicEx = Utils.findRequiredViewAsType(view, R.id.tv_upload_pic_ex, "field 'tvUploadPicEx'", TextView.class);
        target.rvUploadPic = Utils.findRequiredViewAsType(view, R.id.rv_upload_pic, "field 'rvUploadPic'", RecyclerView.class);
        target.tvDescEx = Utils.findRequiredViewAsType(view, R.id.tv_desc_ex, "field 'tvDescEx'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(view, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvCheckRemark = Utils.findRequiredViewAsType(view, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
        target.slContentView = Utils.findRequiredViewAsType(view, R.id.sl_content_view, "field 'slContentView'", ScrollView.class);
        target.linearLayout14 = Utils.findRequiredViewAsType(view, R.id.linearLayout14, "field 'linearLayout14'", ConstraintLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after the binding has dropped its own reference.
        NormalTaskDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call stops at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added to one place must be
        // added to the other.
        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.tvDealDes = null;
        target.tvDealName = null;
        target.clContentHead = null;
        target.tvTaskDes = null;
        target.ivCheckResult = null;
        target.tvCheckInfoEx = null;
        target.clNotContent = null;
        target.rvDetailKey = null;
        target.tvDoStandardEx = null;
        target.rvPicStandard = null;
        target.cvHeadContent = null;
        target.tvUploadPicEx = null;
        target.rvUploadPic = null;
        target.tvDescEx = null;
        target.tvDes = null;
        target.tvCheckRemark = null;
        target.slContentView = null;
        target.linearLayout14 = null;

        // Removing the listener releases its hold on the activity; the view reference goes last.
        backView.setOnClickListener(null);
        backView = null;
    }
}
