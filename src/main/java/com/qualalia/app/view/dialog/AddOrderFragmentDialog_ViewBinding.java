/*
 * Looks up the quantity field and both buttons in the inflated layout and stores them on the
 * dialog, then nulls them again when the dialog's view is destroyed.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class AddOrderFragmentDialog_ViewBinding implements Unbinder {
  public AddOrderFragmentDialog target;

  @UiThread
  public AddOrderFragmentDialog_ViewBinding(AddOrderFragmentDialog target, View source) {
    this.target = target;

    // Fails at bind time if an id is absent from the layout.
    target.etCartNum = Utils.findRequiredViewAsType(source, R.id.et_cartNum, "field 'etCartNum'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderFragmentDialog target = this.target;
    // Guards against a second unbind; target is cleared before the fields so the work happens only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCartNum = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
