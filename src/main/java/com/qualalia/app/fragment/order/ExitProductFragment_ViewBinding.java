/*
 * Connects ExitProductFragment to its layout. The constructor looks up the list, the refresh
 * layout and two text views by id, and assigns them to the fragment's fields. Both text views get
 * click listeners that call the fragment's onViewClicked, which chooses an action by view id. The
 * two clickable views are also kept in this class so that unbind can detach their listeners after
 * setting the fragment's fields back to null.
 */
package com.qualalia.app.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ExitProductFragment_ViewBinding implements Unbinder {
  public ExitProductFragment target;

  /**
   * Kept so that unbind can remove this view's click listener after the fragment's own field has
   * been set to null.
   */
  public View yesterdayView;

  public View searchView;

  @UiThread
  public ExitProductFragment_ViewBinding(final ExitProductFragment target, View source) {
    this.target = target;

    View view;
    target.rlExitProduct = Utils.findRequiredViewAsType(source, R.id.rl_exit_product, "field 'rlExitProduct'", RecyclerView.class);
    target.srlExitProduct = Utils.findRequiredViewAsType(source, R.id.srl_exit_product, "field 'srlExitProduct'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    yesterdayView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks. This keeps a double tap from
    // opening the date picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_product, "field 'tvSearchProduct' and method 'onViewClicked'");
    target.tvSearchProduct = Utils.castView(view, R.id.tv_search_product, "field 'tvSearchProduct'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlExitProduct = null;
    target.srlExitProduct = null;
    target.tvYesterday = null;
    target.tvSearchProduct = null;

    // Detaching the listeners stops these views from calling into the fragment once its bindings
    // are cleared.
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
