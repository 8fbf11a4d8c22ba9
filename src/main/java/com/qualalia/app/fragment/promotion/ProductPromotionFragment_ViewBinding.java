/*
 * Binds ProductPromotionFragment's title bar views. It fills the scan and search icons, the
 * indicator, the title layout and the pager into the fragment's fields, and routes clicks on both
 * icons to the fragment's onViewClicked. unbind clears those fields and detaches the two
 * listeners, and it may run only once.
 */
package com.qualalia.app.fragment.promotion;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class ProductPromotionFragment_ViewBinding implements Unbinder {
  public ProductPromotionFragment target;

  /**
   * Kept so unbind can remove the scan listener, which captures the fragment.
   */
  public View scanView;

  /**
   * Kept so unbind can remove the search listener, which captures the fragment.
   */
  public View searchView;

  @UiThread
  public ProductPromotionFragment_ViewBinding(ProductPromotionFragment target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same instance can be cast into ivScan and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanView = view;
    // Debounced so a burst of taps opens the scan screen once; the view's id selects the branch in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.viewpagerProduct = Utils.findRequiredViewAsType(source, R.id.viewpager_product, "field 'viewpagerProduct'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a second call ends in the exception instead of repeating the
    // work.
    ProductPromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.magicIndicator = null;
    target.ivSearch = null;
    target.clTitle = null;
    target.viewpagerProduct = null;

    scanView.setOnClickListener(null);
    scanView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
