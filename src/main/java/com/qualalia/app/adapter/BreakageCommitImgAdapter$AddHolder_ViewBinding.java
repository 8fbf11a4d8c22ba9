/*
 * Looks up the add tile's FrameLayout by id and stores it in the AddHolder, then clears that field
 * again in unbind. The lookup throws if the layout has no such view, and unbind throws when it is
 * called a second time.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class BreakageCommitImgAdapter$AddHolder_ViewBinding implements Unbinder {
  public BreakageCommitImgAdapter.AddHolder target;

  @UiThread
  public BreakageCommitImgAdapter$AddHolder_ViewBinding(BreakageCommitImgAdapter.AddHolder target,
      View source) {
    this.target = target;

    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakageCommitImgAdapter.AddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdd = null;
  }
}
