/*
 * Sets the shop row's tvDoorShop from its inflated view and clears it on unbind. ButterKnife.bind
 * in HolderViewDoorShop's constructor finds this class by the holder's name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SwitchDoorShopAdapter$HolderViewDoorShop_ViewBinding implements Unbinder {
  public SwitchDoorShopAdapter.HolderViewDoorShop target;

  @UiThread
  public SwitchDoorShopAdapter$HolderViewDoorShop_ViewBinding(
      SwitchDoorShopAdapter.HolderViewDoorShop target, View source) {
    this.target = target;

    // Throws if tv_door_shop is missing or is not a TextView, so a broken row layout fails when it
    // is inflated.
    target.tvDoorShop = Utils.findRequiredViewAsType(source, R.id.tv_door_shop, "field 'tvDoorShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchDoorShopAdapter.HolderViewDoorShop target = this.target;
    // A second unbind ends here with an exception, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoorShop = null;
  }
}
