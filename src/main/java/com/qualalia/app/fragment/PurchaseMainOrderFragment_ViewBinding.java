/*
 * Binds PurchaseMainOrderFragment's views by id and routes tvCollect clicks to onViewClicked
 * through a DebouncingOnClickListener. unbind reverses that work and may be called only once.
 */
package com.qualalia.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class PurchaseMainOrderFragment_ViewBinding implements Unbinder {
  private PurchaseMainOrderFragment target;

  /**
   * This is kept so that unbind can remove the click listener after target.tvCollect has already
   * been cleared.
   */
  private View tvCollectView;

  @UiThread
  public PurchaseMainOrderFragment_ViewBinding(final PurchaseMainOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the message names the field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseMainOrderFragment target = this.target;
    // A second unbind fails at once instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.tvCollect = null;

    // Removing the listener stops it from holding on to the fragment through target.
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
  }
}
