/*
 * Fills the three view fields of a HomeTaskAdapter.HomeTaskHolder from its row view by id, and
 * empties them again on unbind. ButterKnife.bind in the holder's constructor reaches this type by
 * its class name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class HomeTaskAdapter$HomeTaskHolder_ViewBinding implements Unbinder {
  public HomeTaskAdapter.HomeTaskHolder target;

  @UiThread
  public HomeTaskAdapter$HomeTaskHolder_ViewBinding(HomeTaskAdapter.HomeTaskHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or points to another view type.
    // The quoted field name goes into that error message.
    target.tvTaskTypeName = Utils.findRequiredViewAsType(source,
        R.id.tv_task_type_name, "field 'tvTaskTypeName'", TextView.class);
    target.rcvTask = Utils.findRequiredViewAsType(source,
        R.id.rcv_task_item, "field 'rcvTask'", RecyclerView.class);
    target.lltaskName = Utils.findRequiredViewAsType(source,
        R.id.ll_task_name, "field 'lltaskName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before its fields, so a second unbind finds null and throws instead of
    // running twice.
    HomeTaskAdapter.HomeTaskHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskTypeName = null;
    target.rcvTask = null;
    target.lltaskName = null;
  }
}
