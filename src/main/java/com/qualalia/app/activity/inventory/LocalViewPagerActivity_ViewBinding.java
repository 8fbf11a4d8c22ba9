/*
 * Assigns LocalViewPagerActivity's pager from the view_pager id when binding and clears it on
 * unbind. A second unbind throws, because the first call sets target to null.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.HackyViewPager;

import butterknife.internal.Utils;

public class LocalViewPagerActivity_ViewBinding implements Unbinder {
  public LocalViewPagerActivity target;

  @UiThread
  public LocalViewPagerActivity_ViewBinding(LocalViewPagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
