/*
 * Binds StoreOrderActivity's pager, tab strip, back icon and title fields from a source view and
 * forwards back-icon clicks to target.onViewClicked; unbind reverses this, and only once.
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

public class StoreOrderActivity_ViewBinding implements Unbinder {
  public StoreOrderActivity target;

  /**
   * Held separately so unbind can detach the listener after target.ivBack is nulled.
   */
  public View ivBackView;

  @UiThread
  public StoreOrderActivity_ViewBinding(final StoreOrderActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a repeated unbind throw instead of clearing twice.
    StoreOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listener drops the anonymous class that captured the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
