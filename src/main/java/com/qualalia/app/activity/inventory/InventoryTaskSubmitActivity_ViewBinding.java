/*
 * Binds the submit screen's views to fields of InventoryTaskSubmitActivity and routes close-icon
 * clicks to its onViewClicked; unbind undoes every assignment. The description strings passed to
 * each Utils call name the field, and where relevant the method, that each id serves.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryTaskSubmitActivity_ViewBinding implements Unbinder {
  public InventoryTaskSubmitActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the target's fields
   * have been nulled.
   */
  public View ivCloseView;

  /**
   * The same view object fills ivClose and also receives the listener, so the field and the click
   * handler always refer to one view.
   */
  @UiThread
  public InventoryTaskSubmitActivity_ViewBinding(final InventoryTaskSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskSubmitActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvCode = null;
    target.etAccount = null;
    target.tvSubmit = null;
    target.tvType = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
