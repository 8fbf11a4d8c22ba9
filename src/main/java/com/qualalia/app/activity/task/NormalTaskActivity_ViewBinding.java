/*
 * Binds a NormalTaskActivity to its inflated layout. The constructor looks up each view by
 * resource id under the given root and stores it in the activity's matching public field. It also
 * makes the back button call the activity's onViewClicked. The binding keeps the activity and the
 * back view so that unbind can later null every view field and detach that listener. The
 * constructor runs on the UI thread after the layout exists, and unbind works only once per
 * binding.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qualalia.app.view.CountDownTextView;

import butterknife.internal.Utils;

public class NormalTaskActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so null here means the bindings are already
     * gone and a second unbind throws.
     */
    public NormalTaskActivity target;

    /**
     * Kept apart from target.ivBack because unbind nulls that field first and still needs this
     * reference to remove the click listener.
     */
    public View backView;

    @UiThread
    public NormalTaskActivity_ViewBinding(NormalTaskActivity target, View view) {
        this.target = target;

        // The back button is fetched as a plain View because it serves two bindings, the ivBack
        // field and the click handler; the message string names both.
        View view1 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // Typed as ImageView only for the field; the same object becomes backView below.
        target.ivBack = Utils.castView(view1, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view1;
        // The listener calls the constructor's target parameter, not this.target, so it keeps its
        // own reference to the activity until unbind removes it.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedViews) {
                target.onViewClicked();
            }
        });
        // Each remaining view is looked up under the root and typed to the class given last in one
        // call; for example, ctv_time comes back as a CountDownTextView.
        target.tvTaskName = Utils.findRequiredViewAsType(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(view, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.tvDealDes = Utils.findRequiredViewAsType(view, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
        target.tvDealName = Utils.findRequiredViewAsType(view, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
        target.clContentHead = Utils.findRequiredViewAsType(view, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
        target.cvHeadContent = Utils.findRequiredViewAsType(view, R.id.cv_head_content, "field 'cvHeadContent'", CardView.class);
        target.tvUploadTitle = Utils.findRequiredViewAsType(view, R.id.tv_upload_title, "field 'tvUploadTitle'", TextView.class);
        target.llUploadPic = Utils.findRequiredViewAsType(view, R.id.ll_upload_pic, "field 'llUploadPic'", LinearLayout.class);
        target.rvUploadPicOrVideo = Utils.findRequiredViewAsType(view, R.id.rv_upload_pic_or_video, "field 'rvUploadPicOrVideo'", RecyclerView.class);
        target.rvContentKey = Utils.findRequiredViewAsType(view, R.id.rv_content_key, "field 'rvContentKey'", RecyclerView.class);
        target.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvQuantityTip = Utils.findRequiredViewAsType(view, R.id.tv_quantity_tip, "field 'tvQuantityTip'", TextView.class);
        target.llDesc = Utils.findRequiredViewAsType(view, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
        target.clBodyContent = Utils.findRequiredViewAsType(view, R.id.cl_body_content, "field 'clBodyContent'", ConstraintLayout.class);
        target.linearLayout12 = Utils.findRequiredViewAsType(view, R.id.linearLayout12, "field 'linearLayout12'", ConstraintLayout.class);
        target.slContentView = Utils.findRequiredViewAsType(view, R.id.sl_content_view, "field 'slContentView'", ScrollView.class);
        target.btCancel = Utils.findRequiredViewAsType(view, R.id.bt_cancel, "field 'btCancel'", TextView.class);
        target.btSubmit = Utils.findRequiredViewAsType(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
        target.llBtContent = Utils.findRequiredViewAsType(view, R.id.ll_bt_content, "field 'llBtContent'", LinearLayout.class);
        target.tvTaskTimeEx = Utils.findRequiredViewAsType(view, R.id.tv_task_time_ex, "field 'tvTaskTimeEx'", TextView.class);
        target.ctvTime = Utils.findRequiredViewAsType(view, R.id.ctv_time, "field 'ctvTime'", CountDownTextView.class);
        target.tvDoStandardEx = Utils.findRequiredViewAsType(view, R.id.tv_do_standard_ex, "field 'tvDoStandardEx'", TextView.class);
        target.rvPicStandard = Utils.findRequiredViewAsType(view, R.id.rv_pic_standard, "field 'rvPicStandard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the view fields can still be cleared after this.target is nulled.
        NormalTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view fields are touched, so any repeated unbind fails at the check
        // above.
        this.target = null;

        // Drops every view reference in binding order, so the activity holds no views after
        // unbind.
        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.tvDealDes = null;
        target.tvDealName = null;
        target.clContentHead = null;
        target.cvHeadContent = null;
        target.tvUploadTitle = null;
        target.llUploadPic = null;
        target.rvUploadPicOrVideo = null;
        target.rvContentKey = null;
        target.tvDesc = null;
        target.etContent = null;
        target.tvQuantityTip = null;
        target.llDesc = null;
        target.clBodyContent = null;
        target.linearLayout12 = null;
        target.slContentView = null;
        target.btCancel = null;
        target.btSubmit = null;
        target.llBtContent = null;
        target.tvTaskTimeEx = null;
        target.ctvTime = null;
        target.tvDoStandardEx = null;
        target.rvPicStandard = null;

        // Detaches the back listener, which still refers to the activity, then drops the view
        // itself.
        backView.setOnClickListener(null);
        backView = null;
    }
}
