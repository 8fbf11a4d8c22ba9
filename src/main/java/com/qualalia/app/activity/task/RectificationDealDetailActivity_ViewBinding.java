/*
 * Connects RectificationDealDetailActivity's public view fields to the views of its layout and
 * routes taps on the back icon to onViewClicked. The constructor fills each field from the root
 * view, a layout id, a label naming the field and the expected class. unbind reverses this by
 * clearing every field and the back icon's listener, and it may run only once.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RectificationDealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RectificationDealDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener registered on the back icon.
   */
  private View backView;

  /**
   * Runs on the UI thread; source is the root view passed to every field assignment.
   */
  @UiThread
  public RectificationDealDetailActivity_ViewBinding(RectificationDealDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is obtained once, stored both in ivBack and in backView, and given a listener
    // that calls the activity's onViewClicked, which closes the screen.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining fields are assigned the same way, each from its own layout id with a label
    // naming the field and the class it must have.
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
    target.tvInfoEx = Utils.findRequiredViewAsType(source, R.id.tv_info_ex, "field 'tvInfoEx'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.contentTextNum = Utils.findRequiredViewAsType(source, R.id.content_text_num, "field 'contentTextNum'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.clContentBody = Utils.findRequiredViewAsType(source, R.id.cl_content_body, "field 'clContentBody'", ConstraintLayout.class);
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", ConstraintLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.clBtContent = Utils.findRequiredViewAsType(source, R.id.cl_bt_content, "field 'clBtContent'", LinearLayout.class);
    target.tvDealDesEx = Utils.findRequiredViewAsType(source, R.id.tv_deal_des_ex, "field 'tvDealDesEx'", TextView.class);
    target.tvStars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tvStars'", TextView.class);
  }

  /**
   * Throws IllegalStateException when called a second time; otherwise clears the target first,
   * then nulls every bound field so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RectificationDealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvInfoEx = null;
    target.etContent = null;
    target.contentTextNum = null;
    target.rlContent = null;
    target.clContentBody = null;
    target.linearLayout7 = null;
    target.svContent = null;
    target.btCancel = null;
    target.btSave = null;
    target.clBtContent = null;
    target.tvDealDesEx = null;
    target.tvStars = null;

    // The listener is removed before backView is dropped, so the back icon can no longer call
    // onViewClicked on the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
