/*
 * Fills HeadquartersFragment's rvActivity and refreshLayout fields from its layout when
 * ButterKnife.bind runs in onCreateView. unbind, called from onDestroyView, nulls them again, and
 * the fragment's request callbacks test for that.
 */
package com.qualalia.app.fragment.marketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class HeadquartersFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind, so a second call throws instead of clearing twice.
   */
  public HeadquartersFragment target;

  @UiThread
  public HeadquartersFragment_ViewBinding(HeadquartersFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another type.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadquartersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.refreshLayout = null;
  }
}
