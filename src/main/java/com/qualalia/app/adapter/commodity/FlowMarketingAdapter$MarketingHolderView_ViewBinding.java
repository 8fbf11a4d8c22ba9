/*
 * Binds the single TagFlowLayout of a marketing row into its holder's tflItem field and clears it
 * on unbind. A second unbind throws, because the saved target is already null by then.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class FlowMarketingAdapter$MarketingHolderView_ViewBinding implements Unbinder {
  public FlowMarketingAdapter.MarketingHolderView target;

  @UiThread
  public FlowMarketingAdapter$MarketingHolderView_ViewBinding(
      FlowMarketingAdapter.MarketingHolderView target, View source) {
    this.target = target;

    // Throws with the field name if tfl_item is missing from item_tag or is not a TagFlowLayout.
    target.tflItem = Utils.findRequiredViewAsType(source, R.id.tfl_item, "field 'tflItem'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowMarketingAdapter.MarketingHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflItem = null;
  }
}
