/*
 * Looks up the fragment's list, refresh layout and button in the inflated view and writes them
 * into the fragment's public fields. It also sends button clicks to onViewClicked. unbind reverses
 * all of this, and it may be called only once.
 */
package com.qualalia.app.fragment.rank;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CallInAllotFragment_ViewBinding implements Unbinder {
  public CallInAllotFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the button.
   */
  public View clickView;

  @UiThread
  public CallInAllotFragment_ViewBinding(final CallInAllotFragment target, View source) {
    this.target = target;

    // Utils throws if an id is missing from the layout, and the quoted string names the field in
    // that error.
    target.rcvCallOut = Utils.findRequiredViewAsType(source, R.id.rcv_call_out, "field 'rcvCallOut'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_need_breakage, "field 'btNeedBreakage' and method 'onViewClicked'");
    target.btNeedBreakage = Utils.castView(view, R.id.bt_need_breakage, "field 'btNeedBreakage'", Button.class);
    clickView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a quick
    // double tap opens ApplyAllotActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallInAllotFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCallOut = null;
    target.refreshLayout = null;
    target.btNeedBreakage = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
