/*
 * Wires an UpdateVersionDialog to its inflated layout. The constructor looks up six views under
 * source and stores them in the dialog's fields, and it routes clicks on the submit text and the
 * close image to the dialog's onViewClicked. unbind later reverses all of it. The constructor runs
 * on the UI thread once the layout exists, and unbind may run only once per binding.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  public UpdateVersionDialog target;

  /**
   * Kept so unbind can detach the click listener after the dialog's tvSubmit field has been
   * nulled.
   */
  public View viewTvSubmit;

  public View viewIvClose;

  @UiThread
  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // findRequiredView throws if source has no tv_submit view, and castView throws if that view is
    // not a TextView; the quoted text only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // Clicks go through DebouncingOnClickListener, so rapid repeat taps reach onViewClicked as set
    // by that class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llClose is bound but gets no listener, so the listener cleanup in unbind never touches it.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVersionDialog target = this.target;
    // Because target is cleared before anything else, a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUpdateContent = null;
    target.svContent = null;
    target.tvSubmit = null;
    target.ivClose = null;
    target.llClose = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
