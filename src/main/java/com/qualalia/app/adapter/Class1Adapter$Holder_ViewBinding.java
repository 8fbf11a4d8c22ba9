/*
 * Binds the single class-name TextView of a Class1Adapter.Holder from its row view and nulls it on
 * unbind. A second unbind throws because target is already cleared.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class Class1Adapter$Holder_ViewBinding implements Unbinder {
  public Class1Adapter.Holder target;

  @UiThread
  public Class1Adapter$Holder_ViewBinding(Class1Adapter.Holder target, View source) {
    this.target = target;

    // Throws if tv_class1_name is missing or is not a TextView.
    target.tvClass1Name = Utils.findRequiredViewAsType(source, R.id.tv_class1_name, "field 'tvClass1Name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Class1Adapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass1Name = null;
  }
}
