/*
 * Binds the two text fields of ItemInformationAdapter.InformationHolderView to their views in the
 * item layout and clears them on unbind. The target reference is set once and nulled by the first
 * unbind.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemInformationAdapter$InformationHolderView_ViewBinding implements Unbinder {
  public ItemInformationAdapter.InformationHolderView target;

  @UiThread
  public ItemInformationAdapter$InformationHolderView_ViewBinding(
      ItemInformationAdapter.InformationHolderView target, View source) {
    this.target = target;

    // If either id is missing from source, or its view is not a TextView, this constructor throws.
    target.tvTitleKey = Utils.findRequiredViewAsType(source, R.id.tv_title_key, "field 'tvTitleKey'", TextView.class);
    target.tvKeyValue = Utils.findRequiredViewAsType(source, R.id.tv_key_value, "field 'tvKeyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemInformationAdapter.InformationHolderView target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleKey = null;
    target.tvKeyValue = null;
  }
}
