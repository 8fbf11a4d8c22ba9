/*
 * Connects the promotion fragment's fields to views in its inflated layout. Clicks on seven
 * entries are routed to the fragment's onViewClicked. The constructor runs on the UI thread with
 * the inflated root, assigns every field, and gives each clickable view a debouncing listener that
 * forwards the tapped view. unbind() undoes this once: it nulls the fragment's bound fields,
 * including refreshLayout, which the fragment's request callbacks test, and then detaches the
 * listeners.
 */
package com.qualalia.app.fragment.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

import butterknife.internal.Utils;

/**
 * Binds views and click handlers to the fragment on creation, then clears them all in unbind(). Every
 * lookup is required, so a missing id in the layout fails immediately with the quoted field name.
 */
public class PriceChangePromotionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind(). That null is what marks the bindings as cleared.
   */
  public PriceChangePromotionFragment target;

  /**
   * Clicked views are kept separately so unbind() can detach their listeners after the fragment fields
   * have been nulled.
   */
  public View viewPriceChange;

  public View viewHeadquartersActivity;

  public View viewFundsApply;

  public View viewFundsRecord;

  public View viewPromotionStrategy;

  public View viewExpensesTip;

  public View viewMakeMoney;

  @UiThread
  public PriceChangePromotionFragment_ViewBinding(PriceChangePromotionFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View, cast separately, stored and
    // then given its listener.
    View view;
    target.tvExpensesTip = Utils.findRequiredViewAsType(source, R.id.tv_expenses_tip, "field 'tvExpensesTip'", TextView.class);
    target.tvAvailableExpensesTip = Utils.findRequiredViewAsType(source, R.id.tv_available_expenses_tip, "field 'tvAvailableExpensesTip'", TextView.class);
    target.tvLockExpensesTip = Utils.findRequiredViewAsType(source, R.id.tv_lock_expenses_tip, "field 'tvLockExpensesTip'", TextView.class);
    target.tvTodayUseTip = Utils.findRequiredViewAsType(source, R.id.tv_today_use_tip, "field 'tvTodayUseTip'", TextView.class);
    target.tvAvailableExpenses = Utils.findRequiredViewAsType(source, R.id.tv_available_expenses, "field 'tvAvailableExpenses'", TextView.class);
    target.tvLockExpenses = Utils.findRequiredViewAsType(source, R.id.tv_lock_expenses, "field 'tvLockExpenses'", TextView.class);
    target.tvTodayUse = Utils.findRequiredViewAsType(source, R.id.tv_today_use, "field 'tvTodayUse'", TextView.class);
    target.tvTodayExpenses = Utils.findRequiredViewAsType(source, R.id.tv_today_expenses, "field 'tvTodayExpenses'", TextView.class);
    target.tvAddSale = Utils.findRequiredViewAsType(source, R.id.tv_add_sale, "field 'tvAddSale'", TextView.class);
    target.tvAddExpenses = Utils.findRequiredViewAsType(source, R.id.tv_add_expenses, "field 'tvAddExpenses'", TextView.class);
    // The quoted description names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_price_change, "field 'llPriceChange' and method 'onViewClicked'");
    target.llPriceChange = Utils.castView(view, R.id.ll_price_change, "field 'llPriceChange'", LinearLayout.class);
    viewPriceChange = view;
    // The debouncing listener drops repeated taps until it re-enables itself on the main thread,
    // so a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_headquarters_activity, "field 'llHeadquartersActivity' and method 'onViewClicked'");
    target.llHeadquartersActivity = Utils.castView(view, R.id.ll_headquarters_activity, "field 'llHeadquartersActivity'", LinearLayout.class);
    viewHeadquartersActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_funds_apply, "field 'llFundsApply' and method 'onViewClicked'");
    target.llFundsApply = Utils.castView(view, R.id.ll_funds_apply, "field 'llFundsApply'", LinearLayout.class);
    viewFundsApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_funds_record, "field 'llFundsRecord' and method 'onViewClicked'");
    target.llFundsRecord = Utils.castView(view, R.id.ll_funds_record, "field 'llFundsRecord'", LinearLayout.class);
    viewFundsRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotion_strategy, "field 'llPromotionStrategy' and method 'onViewClicked'");
    target.llPromotionStrategy = Utils.castView(view, R.id.ll_promotion_strategy, "field 'llPromotionStrategy'", LinearLayout.class);
    viewPromotionStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use the combined lookup-and-cast call, which names only the
    // field on failure.
    target.clMyExpenses = Utils.findRequiredViewAsType(source, R.id.cl_my_expenses, "field 'clMyExpenses'", ConstraintLayout.class);
    target.llExpenses = Utils.findRequiredViewAsType(source, R.id.ll_expenses, "field 'llExpenses'", LinearLayout.class);
    target.llNoPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, "field 'llNoPermission'", LinearLayout.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_expenses_tip, "field 'llExpensesTip' and method 'onViewClicked'");
    target.llExpensesTip = Utils.castView(view, R.id.ll_expenses_tip, "field 'llExpensesTip'", LinearLayout.class);
    viewExpensesTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banners get no click binding here. The fragment sets their item listeners itself in
    // initListener.
    target.tvBanner1 = Utils.findRequiredViewAsType(source, R.id.tv_banner1, "field 'tvBanner1'", TextBannerView.class);
    target.llBannerContent = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'llBannerContent'", LinearLayout.class);
    target.tvBanner2 = Utils.findRequiredViewAsType(source, R.id.tv_banner2, "field 'tvBanner2'", TextBannerView.class);
    // The fields named tvArrowUp and tvArrowDown hold ImageViews from the iv_ ids, matching the
    // field types declared in the fragment.
    target.tvArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'tvArrowUp'", ImageView.class);
    target.tvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'tvArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_make_money, "field 'llMakeMoney' and method 'onViewClicked'");
    target.llMakeMoney = Utils.castView(view, R.id.ll_make_money, "field 'llMakeMoney'", LinearLayout.class);
    viewMakeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last. Its null state after unbind() is what the fragment's request callbacks check
    // before touching any view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared, so a second unbind() call finds null and
    // throws instead of clearing twice.
    PriceChangePromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment holds no view references once its view is gone.
    target.tvExpensesTip = null;
    target.tvAvailableExpensesTip = null;
    target.tvLockExpensesTip = null;
    target.tvTodayUseTip = null;
    target.tvAvailableExpenses = null;
    target.tvLockExpenses = null;
    target.tvTodayUse = null;
    target.tvTodayExpenses = null;
    target.tvAddSale = null;
    target.tvAddExpenses = null;
    target.llPriceChange = null;
    target.llHeadquartersActivity = null;
    target.llFundsApply = null;
    target.llFundsRecord = null;
    target.llPromotionStrategy = null;
    target.clMyExpenses = null;
    target.llExpenses = null;
    target.llNoPermission = null;
    target.cvContent = null;
    target.llExpensesTip = null;
    target.tvBanner1 = null;
    target.llBannerContent = null;
    target.tvBanner2 = null;
    target.tvArrowUp = null;
    target.tvArrowDown = null;
    target.llMakeMoney = null;
    target.refreshLayout = null;

    // Each listener captures the fragment, so detaching it from the stored view drops that
    // reference. The stored views are then cleared as well.
    viewPriceChange.setOnClickListener(null);
    viewPriceChange = null;
    viewHeadquartersActivity.setOnClickListener(null);
    viewHeadquartersActivity = null;
    viewFundsApply.setOnClickListener(null);
    viewFundsApply = null;
    viewFundsRecord.setOnClickListener(null);
    viewFundsRecord = null;
    viewPromotionStrategy.setOnClickListener(null);
    viewPromotionStrategy = null;
    viewExpensesTip.setOnClickListener(null);
    viewExpensesTip = null;
    viewMakeMoney.setOnClickListener(null);
    viewMakeMoney = null;
  }
}
