/*
 * Binds the name, progress bar and price views of a HomeTopAdapter.HomeTopHolder by id from its
 * row view, and nulls them on unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class HomeTopAdapter$HomeTopHolder_ViewBinding implements Unbinder {
  public HomeTopAdapter.HomeTopHolder target;

  @UiThread
  public HomeTopAdapter$HomeTopHolder_ViewBinding(HomeTopAdapter.HomeTopHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The error names the
    // quoted field.
    target.tvGoodsTopName = Utils.findRequiredViewAsType(source,
        R.id.tv_goods_top_name, "field 'tvGoodsTopName'", TextView.class);
    target.pbTop = Utils.findRequiredViewAsType(source,
        R.id.pb_top, "field 'pbTop'", ProgressBar.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source,
        R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so calling unbind twice throws instead of silently repeating.
    HomeTopAdapter.HomeTopHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsTopName = null;
    target.pbTop = null;
    target.tvTopPrice = null;
  }
}
