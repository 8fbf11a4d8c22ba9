/*
 * Attaches HeadquartersActivity's back icon, tab indicator and pager from the inflated source
 * view, and wires the back icon to onViewClicked(). unbind undoes all of it and may be called only
 * once.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.ViewPagerSlide;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class HeadquartersActivity_ViewBinding implements Unbinder {
  public HeadquartersActivity target;

  /**
   * Kept so that unbind can remove the click listener after target.ivBack has been cleared.
   */
  public View ivBackView;

  @UiThread
  public HeadquartersActivity_ViewBinding(final HeadquartersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, since the back icon is the only clickable view
        // bound here.
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadquartersActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat call fails here instead of
    // clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
