/*
 * Binds the views of an InStoreFragment layout to the fragment's fields and wires two clickable
 * views to its onViewClicked handler, then undoes all of it in unbind. The constructor looks up
 * each view by id under the given source view. It also stores the two clickable views in this
 * binding so unbind can detach their listeners. Thirteen lookups are required and two use optional
 * lookups. unbind may run only once, after which target is null.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class InStoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released and makes a second unbind throw.
   */
  public InStoreFragment target;

  /**
   * Kept only so unbind can remove the click listener from the tv_screen view.
   */
  public View tvScreenView;

  public View ivScreenView;

  /**
   * Must run on the UI thread; each required lookup throws when its id is absent from source or
   * the view has another type, so the layout has to hold all thirteen ids.
   */
  @UiThread
  public InStoreFragment_ViewBinding(final InStoreFragment target, View source) {
    this.target = target;

    target.tvInventorySaleableValue = Utils.findRequiredViewAsType(source, R.id.tv_inventory_saleable_value, "field 'tvInventorySaleableValue'", TextView.class);
    target.tvTodaySaleValue = Utils.findRequiredViewAsType(source, R.id.tv_today_sale_value, "field 'tvTodaySaleValue'", TextView.class);
    target.tvTodayOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_today_order_value, "field 'tvTodayOrderValue'", TextView.class);
    target.tvInventorySaleable = Utils.findRequiredViewAsType(source, R.id.tv_inventory_saleable, "field 'tvInventorySaleable'", TextView.class);
    target.tvTodaySale = Utils.findRequiredViewAsType(source, R.id.tv_today_sale, "field 'tvTodaySale'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.magicIndicatorTop = Utils.findRequiredViewAsType(source, R.id.magic_indicator_top, "field 'magicIndicatorTop'", MagicIndicator.class);
    target.viewPagerFragmentInstore = Utils.findRequiredViewAsType(source, R.id.viewPager_fragment_instore, "field 'viewPagerFragmentInstore'", ConsecutiveViewPager.class);
    target.rvInstoreTop = Utils.findRequiredViewAsType(source, R.id.rv_instore_top, "field 'rvInstoreTop'", RecyclerView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", CheckedTextView.class);
    target.tvChangePriceGoods = Utils.findRequiredViewAsType(source, R.id.tv_change_price_goods, "field 'tvChangePriceGoods'", CheckedTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Looked up as optional, yet the listener below is attached without a null check, so the
    // layout must still contain tv_screen for binding to succeed.
    View view = Utils.findOptionalViewAsType(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'", View.class);
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    // The debouncing listener drops further clicks until a runnable posted to the main thread
    // re-enables it, then forwards the view to the shared onViewClicked; iv_screen uses the same
    // handler, so the handler must tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findOptionalViewAsType(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'", View.class);
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every bound field of the fragment and detaches both click listeners so the views and the
   * fragment can be released; subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    InStoreFragment target = this.target;
    // Guards against a second unbind: target is cleared just below, so calling unbind twice throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInventorySaleableValue = null;
    target.tvTodaySaleValue = null;
    target.tvTodayOrderValue = null;
    target.tvInventorySaleable = null;
    target.tvTodaySale = null;
    target.tvTodayOrder = null;
    target.magicIndicatorTop = null;
    target.viewPagerFragmentInstore = null;
    target.rvInstoreTop = null;
    target.llStore = null;
    target.tvAll = null;
    target.tvChangePriceGoods = null;
    target.llTop = null;
    target.tvScreen = null;
    target.ivScreen = null;

    // Removing the listener drops the anonymous listener's reference to target; the view field is
    // then cleared too.
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;

    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
