/*
 * Connects the views of the task layout to TaskFragment's public fields and later disconnects
 * them. The constructor looks up each view by id in source and assigns it to target. unbind nulls
 * the same fields and clears the target reference, so only the first call succeeds.
 */
package com.qualalia.app.fragment.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class TaskFragment_ViewBinding implements Unbinder {
  public TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is of a different type; the
    // quoted field name appears in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.vpTaskContent = Utils.findRequiredViewAsType(source, R.id.vp_task_content, "field 'vpTaskContent'", ViewPager.class);
    target.clContentView = Utils.findRequiredViewAsType(source, R.id.cl_content_view, "field 'clContentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of the views, so it must not touch them until bound
    // again.
    target.magicIndicator = null;
    target.constraintLayout = null;
    target.vpTaskContent = null;
    target.clContentView = null;
  }
}
