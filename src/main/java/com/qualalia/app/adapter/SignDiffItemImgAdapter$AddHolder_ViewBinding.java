/*
 * Fills the add tile's flAdd field from an inflated item view and clears it again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name and runs it.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SignDiffItemImgAdapter$AddHolder_ViewBinding implements Unbinder {
  public SignDiffItemImgAdapter.AddHolder target;

  @UiThread
  public SignDiffItemImgAdapter$AddHolder_ViewBinding(SignDiffItemImgAdapter.AddHolder target,
      View source) {
    this.target = target;

    // Throws if the view has no fl_add or it is not a FrameLayout, so a broken layout fails at
    // inflation.
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDiffItemImgAdapter.AddHolder target = this.target;
    // Unbinding works only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdd = null;
  }
}
