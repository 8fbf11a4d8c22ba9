/*
 * Binds the two text views of an ItemCartAdapter row, the title key and the value, by layout id
 * and clears them on unbind. Both lookups are required and throw if the row lacks either id or
 * holds a different view type. A second unbind throws because the target is already null.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemCartAdapter$InformationHolderView_ViewBinding implements Unbinder {
  public ItemCartAdapter.InformationHolderView target;

  @UiThread
  public ItemCartAdapter$InformationHolderView_ViewBinding(
      ItemCartAdapter.InformationHolderView target, View source) {
    this.target = target;

    target.tvTitleKey = Utils.findRequiredViewAsType(source, R.id.tv_title_key, "field 'tvTitleKey'", TextView.class);
    target.tvKeyValue = Utils.findRequiredViewAsType(source, R.id.tv_key_value, "field 'tvKeyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCartAdapter.InformationHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleKey = null;
    target.tvKeyValue = null;
  }
}
