/*
 * Connects SoldFragment's list, refresh-layout and label fields to views in the inflated layout
 * and sends clicks on both labels to onViewClicked. unbind undoes all of it.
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

/**
 * Keeps the fragment and the two clickable views, so unbind can later clear the fields and remove
 * the listeners.
 */
public class SoldFragment_ViewBinding implements Unbinder {
  public SoldFragment target;

  public View yesterdayView;

  public View searchView;

  @UiThread
  public SoldFragment_ViewBinding(final SoldFragment fragment, View source) {
    this.target = fragment;

    // Each lookup fails at once if the id is missing from the layout or the view has the wrong
    // type.
    fragment.rlSoldProduct = Utils.findRequiredViewAsType(source, R.id.rl_sold_product, "field 'rlSoldProduct'", RecyclerView.class);
    fragment.srlSoldProduct = Utils.findRequiredViewAsType(source, R.id.srl_sold_product, "field 'srlSoldProduct'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    fragment.tvYesterday = Utils.findRequiredViewAsType(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    // Stored so that unbind can remove this view's click listener.
    yesterdayView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_product, "field 'tvSearchProduct' and method 'onViewClicked'");
    fragment.tvSearchProduct = Utils.findRequiredViewAsType(view, R.id.tv_search_product, "field 'tvSearchProduct'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldFragment fragment = this.target;
    // Calling unbind a second time throws; the fragment calls it once from onDestroyView.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.rlSoldProduct = null;
    fragment.srlSoldProduct = null;
    fragment.tvYesterday = null;
    fragment.tvSearchProduct = null;

    // Removing the listeners keeps the views from holding on to the fragment after unbinding.
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
