/*
 * Assigns the AddHolder's flAdd field from the fl_add view of its item layout and nulls it on
 * unbind. A second unbind throws.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class FeedbackImgAdapter$AddHolder_ViewBinding implements Unbinder {
  public FeedbackImgAdapter.AddHolder target;

  @UiThread
  public FeedbackImgAdapter$AddHolder_ViewBinding(FeedbackImgAdapter.AddHolder target, View source) {
    this.target = target;

    // Throws if source has no fl_add view or that view is not a FrameLayout.
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackImgAdapter.AddHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flAdd = null;
  }
}
