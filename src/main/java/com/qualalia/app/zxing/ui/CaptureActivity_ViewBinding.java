/*
 * Binds the scanner's views from the inflated layout into the activity's fields and wires the back
 * button to onViewClicked, which finishes the screen. The target and the back view are kept so
 * unbind can clear every field and remove the click listener; unbind may run only once.
 */
package com.qualalia.app.zxing.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.zxing.view.ViewfinderView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaptureActivity_ViewBinding implements Unbinder {
  public CaptureActivity target;

  public View ivBackView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    // The back view is looked up once, then cast to ImageView and kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked();
      }
    });
    target.mViewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'mViewfinderView'", ViewfinderView.class);
    target.etInputSkuId = Utils.findRequiredViewAsType(source, R.id.et_input_skuId, "field 'etInputSkuId'", EditText.class);
    target.mLightLl = Utils.findRequiredViewAsType(source, R.id.ll_flashlight, "field 'mLightLl'", LinearLayout.class);
    target.mLightTv = Utils.findRequiredViewAsType(source, R.id.tv_open_flashlight, "field 'mLightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.ivBack = null;
    target.mViewfinderView = null;
    target.etInputSkuId = null;
    target.mLightLl = null;
    target.mLightTv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
