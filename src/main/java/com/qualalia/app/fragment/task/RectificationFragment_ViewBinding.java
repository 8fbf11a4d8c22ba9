/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again,
 * implementing the ButterKnife Unbinder. The constructor resolves each id with
 * findRequiredViewAsType, which throws if a view is missing or of another type; unbind nulls the
 * same eight fields and can run once.
 */
package com.qualalia.app.fragment.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RectificationFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind so the fields can be cleared on the same fragment.
   */
  public RectificationFragment target;

  @UiThread
  public RectificationFragment_ViewBinding(RectificationFragment target, View source) {
    this.target = target;

    target.rvLeftInfo = Utils.findRequiredViewAsType(source, R.id.rv_left_info, "field 'rvLeftInfo'", RecyclerView.class);
    target.rvRightInfo = Utils.findRequiredViewAsType(source, R.id.rv_right_info, "field 'rvRightInfo'", RecyclerView.class);
    target.clContentAll = Utils.findRequiredViewAsType(source, R.id.cl_content_all, "field 'clContentAll'", ConstraintLayout.class);
    target.tvClass1NameTop = Utils.findRequiredViewAsType(source, R.id.tv_class1_name_top, "field 'tvClass1NameTop'", TextView.class);
    target.clTopContent = Utils.findRequiredViewAsType(source, R.id.cl_top_content, "field 'clTopContent'", ConstraintLayout.class);
    target.tvChildTaskNumerator = Utils.findRequiredViewAsType(source, R.id.tv_child_task_numerator, "field 'tvChildTaskNumerator'", TextView.class);
    target.tvEx = Utils.findRequiredViewAsType(source, R.id.tv_ex, "field 'tvEx'", TextView.class);
    target.tvChildTaskDenominator = Utils.findRequiredViewAsType(source, R.id.tv_child_task_denominator, "field 'tvChildTaskDenominator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationFragment target = this.target;
    // A second unbind call throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated call hits the check above.
    this.target = null;

    target.rvLeftInfo = null;
    target.rvRightInfo = null;
    target.clContentAll = null;
    target.tvClass1NameTop = null;
    target.clTopContent = null;
    target.tvChildTaskNumerator = null;
    target.tvEx = null;
    target.tvChildTaskDenominator = null;
  }
}
