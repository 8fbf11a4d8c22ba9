/*
 * Connects a MyInfoActivity to its inflated layout. The constructor looks up each required view by
 * id under the given root and stores it in the matching activity field. Clicks on the back, submit
 * and change-password views are sent to the activity's onViewClicked. unbind reverses this exactly
 * once, clearing the activity's fields and the three listeners.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MyInfoActivity_ViewBinding implements Unbinder {
  public MyInfoActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to detach their listeners after the activity fields have been nulled.
   */
  public View ivBackView;

  public View submitView;

  public View changePassView;

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and then cast in two steps because the raw View is also kept
    // in its own field here and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked and pass the clicked view, so the
        // activity must tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "field 'tvChangePass' and method 'onViewClicked'");
    target.tvChangePass = Utils.castView(view, R.id.tv_change_pass, "field 'tvChangePass'", TextView.class);
    changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second call fails fast here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.tvName = null;
    target.tvStoreName = null;
    target.tvSubmit = null;
    target.tvVersionName = null;
    target.tvChangePass = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;
  }
}
