/*
 * Connects a PurchaseOrderActivity to its layout's views and disconnects them again, implementing
 * butterknife's Unbinder. The collect label and back icon are looked up, cast, and given a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, which branches
 * on the id. The indicator and pager are only assigned. The two clickable views are also kept here
 * so unbind can remove their listeners after the activity's fields are nulled.
 */
package com.qualalia.app.activity.order;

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

public class PurchaseOrderActivity_ViewBinding implements Unbinder {
  public PurchaseOrderActivity target;

  public View viewTvCollect;

  public View viewIvBack;

  @UiThread
  public PurchaseOrderActivity_ViewBinding(final PurchaseOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderActivity target = this.target;
    // A second unbind finds target null and throws; nulling it before any other step means a
    // repeat call is rejected even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollect = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ivBack = null;

    // Removing the listeners stops the views from calling into the activity once it is unbound.
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
