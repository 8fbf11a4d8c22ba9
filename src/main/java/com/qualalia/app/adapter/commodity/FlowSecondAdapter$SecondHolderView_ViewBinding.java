/*
 * Fills the holder's tag layout field from its item view and clears it again on unbind, which may
 * run only once; a second call throws because target is already null.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class FlowSecondAdapter$SecondHolderView_ViewBinding implements Unbinder {
  public FlowSecondAdapter.SecondHolderView target;

  @UiThread
  public FlowSecondAdapter$SecondHolderView_ViewBinding(FlowSecondAdapter.SecondHolderView target,
      View source) {
    this.target = target;

    // Fails with an exception naming this field if source has no view with that id.
    target.tflItem = Utils.findRequiredViewAsType(source, R.id.tfl_item, "field 'tflItem'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowSecondAdapter.SecondHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflItem = null;
  }
}
