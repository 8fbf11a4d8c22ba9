/*
 * Finds the title key and value text views of an ItemCommodityAdapter row by layout id and stores
 * them in the holder, then nulls them on unbind. A missing id or a view of another type makes the
 * constructor throw. Calling unbind twice throws because the stored target is cleared on the first
 * call.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemCommodityAdapter$InformationHolderView_ViewBinding implements Unbinder {
  public ItemCommodityAdapter.InformationHolderView target;

  @UiThread
  public ItemCommodityAdapter$InformationHolderView_ViewBinding(
      ItemCommodityAdapter.InformationHolderView target, View source) {
    this.target = target;

    target.tvTitleKey = Utils.findRequiredViewAsType(source, R.id.tv_title_key, "field 'tvTitleKey'", TextView.class);
    target.tvKeyValue = Utils.findRequiredViewAsType(source, R.id.tv_key_value, "field 'tvKeyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCommodityAdapter.InformationHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleKey = null;
    target.tvKeyValue = null;
  }
}
