/*
 * Binds the views of PriceChangePromotionActivity's layout into the activity's fields and hooks
 * four clickable views to its onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by id in the given source view, casts it to the field's type and
 * stores it on the target. The four clickable views are also kept in fields of this class so that
 * unbind can detach their listeners. unbind may run only once, after construction, and leaves both
 * the activity and this object holding no view references.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.ViewPagerSlide;

import butterknife.internal.Utils;

public class PriceChangePromotionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public PriceChangePromotionActivity target;

  /**
   * Same object as target.ivBack, kept here so its click listener can still be removed after the
   * activity's field has been cleared; the three fields below play the same role for their views.
   */
  public View ivBackView;

  public View llAllView;

  public View llChangePriceGoodsView;

  public View llPriceChangeRecordView;

  @UiThread
  public PriceChangePromotionActivity_ViewBinding(final PriceChangePromotionActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup string names both the field and the click method because this view serves both;
    // castView then narrows the found view to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable from
    // the view until unbind removes it. All four clickable views call the same onViewClicked,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields need no listener, so they are fetched and cast in a single call.
    target.tvAvailableExpensesTip = Utils.findRequiredViewAsType(source, R.id.tv_available_expenses_tip, "field 'tvAvailableExpensesTip'", TextView.class);
    target.tvAmountLockTip = Utils.findRequiredViewAsType(source, R.id.tv_amount_lock_tip, "field 'tvAmountLockTip'", TextView.class);
    target.tvUseTodayTip = Utils.findRequiredViewAsType(source, R.id.tv_use_today_tip, "field 'tvUseTodayTip'", TextView.class);
    target.tvAvailableExpenses = Utils.findRequiredViewAsType(source, R.id.tv_available_expenses, "field 'tvAvailableExpenses'", TextView.class);
    target.tvAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_amount_lock, "field 'tvAmountLock'", TextView.class);
    target.tvUseToday = Utils.findRequiredViewAsType(source, R.id.tv_use_today, "field 'tvUseToday'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChangePriceGoods = Utils.findRequiredViewAsType(source, R.id.tv_change_price_goods, "field 'tvChangePriceGoods'", TextView.class);
    target.tvChangePriceGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_change_price_goods_num, "field 'tvChangePriceGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_price_goods, "field 'llChangePriceGoods' and method 'onViewClicked'");
    target.llChangePriceGoods = Utils.castView(view, R.id.ll_change_price_goods, "field 'llChangePriceGoods'", LinearLayout.class);
    llChangePriceGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPriceChangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_price_change_record, "field 'tvPriceChangeRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_change_record, "field 'llPriceChangeRecord' and method 'onViewClicked'");
    target.llPriceChangeRecord = Utils.castView(view, R.id.ll_price_change_record, "field 'llPriceChangeRecord'", LinearLayout.class);
    llPriceChangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewLine is stored as a plain View, so no cast type is given.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The lookup asks for ViewPagerSlide, a class from the app's own view package, rather than a
    // platform pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangePromotionActivity target = this.target;
    // Copying target to a local and nulling the field before anything else makes a repeated unbind
    // throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.ivBack = null;
    target.tvAvailableExpensesTip = null;
    target.tvAmountLockTip = null;
    target.tvUseTodayTip = null;
    target.tvAvailableExpenses = null;
    target.tvAmountLock = null;
    target.tvUseToday = null;
    target.tvAll = null;
    target.tvAllNum = null;
    target.llAll = null;
    target.tvChangePriceGoods = null;
    target.tvChangePriceGoodsNum = null;
    target.llChangePriceGoods = null;
    target.tvPriceChangeRecord = null;
    target.llPriceChangeRecord = null;
    target.viewLine = null;
    target.viewPager = null;

    // Listeners are removed last, through the views held by this class. This breaks the link from
    // each view back to the activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llChangePriceGoodsView.setOnClickListener(null);
    llChangePriceGoodsView = null;
    llPriceChangeRecordView.setOnClickListener(null);
    llPriceChangeRecordView = null;
  }
}
