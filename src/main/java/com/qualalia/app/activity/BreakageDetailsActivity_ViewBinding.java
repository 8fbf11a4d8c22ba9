/*
 * Binds BreakageDetailsActivity's back arrow, title, reason text and image list from its layout,
 * and wires the back arrow to onViewClicked. The constructor looks each view up by id, casts it
 * and assigns it on the target. unbind nulls those fields and removes the back arrow's listener,
 * and it throws if called twice.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BreakageDetailsActivity_ViewBinding implements Unbinder {
  public BreakageDetailsActivity target;

  public View viewIvBack;

  @UiThread
  public BreakageDetailsActivity_ViewBinding(final BreakageDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the activity's onViewClicked takes no
        // argument and only finishes the screen.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesReason = Utils.findRequiredViewAsType(source, R.id.tv_des_reason, "field 'tvDesReason'", TextView.class);
    target.rlBreakageImg = Utils.findRequiredViewAsType(source, R.id.rl_breakage_img, "field 'rlBreakageImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDesReason = null;
    target.rlBreakageImg = null;

    // Removing the listener releases the anonymous class, which keeps the activity through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
