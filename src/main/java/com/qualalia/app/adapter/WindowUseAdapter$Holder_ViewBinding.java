/*
 * Binds WindowUseAdapter.Holder's tvType text and ivType image to the tv_type and iv_type views of
 * a row, and clears both on unbind. ButterKnife.bind in the Holder constructor reaches it. A
 * missing or wrongly typed view throws at that point, and a second unbind throws because target is
 * already null.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class WindowUseAdapter$Holder_ViewBinding implements Unbinder {
  public WindowUseAdapter.Holder target;

  @UiThread
  public WindowUseAdapter$Holder_ViewBinding(WindowUseAdapter.Holder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindowUseAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivType = null;
  }
}
