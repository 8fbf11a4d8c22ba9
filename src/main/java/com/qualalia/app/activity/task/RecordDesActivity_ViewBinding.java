/*
 * ButterKnife view binding for RecordDesActivity. It looks up and type-checks the four view fields
 * and routes clicks on the back icon and the camera area to onViewClicked with the clicked view.
 * It keeps both clickable views so that unbind can detach their listeners after nulling the
 * fields. A second unbind throws.
 */
package com.qualalia.app.activity.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RecordDesActivity_ViewBinding implements Unbinder {
  public RecordDesActivity target;

  public View ivBackView;

  public View flCameraView;

  @UiThread
  public RecordDesActivity_ViewBinding(final RecordDesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so that onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_camera, "field 'flCamera' and method 'onViewClicked'");
    target.flCamera = Utils.castView(view, R.id.fl_camera, "field 'flCamera'", FrameLayout.class);
    flCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail at once with an exception.
    RecordDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.flCamera = null;
    target.tvTips = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flCameraView.setOnClickListener(null);
    flCameraView = null;
  }
}
