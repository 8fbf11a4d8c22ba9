/*
 * Connects a JurisdictionDialog to its layout. The constructor finds the tv_know view, stores it
 * as tvKnow and forwards its debounced clicks to onViewClicked, which dismisses the dialog.
 * knowView keeps the same view so unbind can remove that listener.
 */
package com.qualalia.app.view.dialog.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class JurisdictionDialog_ViewBinding implements Unbinder {
  public JurisdictionDialog target;

  public View knowView;

  @UiThread
  public JurisdictionDialog_ViewBinding(JurisdictionDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_know is missing or, in the next step, if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the captured constructor parameter, so the call still reaches the dialog after
        // the target field is cleared.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because the first one already set the field to null.
    JurisdictionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnow = null;

    // Removing the listener stops clicks from reaching the dialog after unbind.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
