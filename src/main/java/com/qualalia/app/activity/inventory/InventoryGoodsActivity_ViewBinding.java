/*
 * Connects the activity's layout views to its fields and sends clicks on the close, submit and
 * scan views to onViewClicked through debouncing listeners. The constructor looks up each view by
 * ID and casts it. unbind later clears both the fields and the listeners, and can run only once
 * per binding instance.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class InventoryGoodsActivity_ViewBinding implements Unbinder {
  public InventoryGoodsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the matching
   * activity fields have been set to null.
   */
  public View viewIvClose;

  public View viewTvSubmit;

  public View viewIvScan;

  @UiThread
  public InventoryGoodsActivity_ViewBinding(final InventoryGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method that depend on this view
    // ID.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title and the two pager views only get their fields assigned and receive no click
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryGoodsActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ivScan = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
