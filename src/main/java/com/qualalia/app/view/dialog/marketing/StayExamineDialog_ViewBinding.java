/*
 * Wires the tv_know view of a StayExamineDialog to its onViewClicked method and detaches it again
 * on unbind; it sets no view fields on the dialog.
 */
package com.qualalia.app.view.dialog.marketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class StayExamineDialog_ViewBinding implements Unbinder {
  public StayExamineDialog target;

  public View knowView;

  @UiThread
  public StayExamineDialog_ViewBinding(final StayExamineDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source has no tv_know view; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws here because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    knowView.setOnClickListener(null);
    knowView = null;
  }
}
