/*
 * Connects ViewPagerActivity.viewPager to R.id.view_pager as a HackyViewPager, and unbind clears
 * it again. unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.HackyViewPager;

import butterknife.internal.Utils;

public class ViewPagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  public ViewPagerActivity target;

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
