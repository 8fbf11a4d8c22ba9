/*
 * Binds the five view fields of a CustomInventoryAdapter row holder to the children of its item
 * layout by id, and clears them on unbind. A missing id or a wrong view class makes the
 * constructor throw. unbind nulls the target first, so a second call throws instead of repeating.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CustomInventoryAdapter$Holder_ViewBinding implements Unbinder {
  public CustomInventoryAdapter.Holder target;

  /**
   * Runs inside the holder's constructor, so every field is set before the adapter first binds the
   * row.
   */
  @UiThread
  public CustomInventoryAdapter$Holder_ViewBinding(CustomInventoryAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.llInventoryNum = Utils.findRequiredViewAsType(source, R.id.ll_inventory_num, "field 'llInventoryNum'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomInventoryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInventoryNum = null;
    target.llInventoryNum = null;
    target.tvGuige = null;
    target.tvCode = null;
  }
}
