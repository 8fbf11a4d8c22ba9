/*
 * Binds the dialog's three view fields from the inflated layout when ButterKnife.bind constructs
 * it, and clears them on unbind.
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

public class AddCartNumberDialog_ViewBinding implements Unbinder {
  public AddCartNumberDialog target;

  @UiThread
  public AddCartNumberDialog_ViewBinding(AddCartNumberDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view found there
    // has a different type.
    target.etCartNum = Utils.findRequiredViewAsType(source, R.id.et_cartNum, "field 'etCartNum'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCartNumberDialog target = this.target;
    // A second unbind throws instead of passing silently, and nulling target first makes the
    // clearing run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCartNum = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
