/*
 * Binds MyMarketingActivity's views by id and routes clicks on the back, date and apply views to
 * its onViewClicked. The constructor fills the activity's public view fields and keeps the three
 * clickable views so that unbind can detach their listeners; unbind then nulls every field and may
 * run only once.
 */
package com.qualalia.app.activity.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.ViewPagerSlide;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyMarketingActivity_ViewBinding implements Unbinder {
  public MyMarketingActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; applyMarketingView and dateView serve
   * the same purpose.
   */
  public View ivBackView;

  public View applyMarketingView;

  public View dateView;

  @UiThread
  public MyMarketingActivity_ViewBinding(final MyMarketingActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are first looked up into view, then cast into the field, saved
    // and given a listener; views without one use a single e.b call.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the clicked view on unchanged, so onViewClicked tells the three apart
    // by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_apply_marketing, "field 'tvApplyMarketing' and method 'onViewClicked'");
    target.tvApplyMarketing = Utils.castView(view, R.id.tv_apply_marketing, "field 'tvApplyMarketing'", TextView.class);
    applyMarketingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // tvAddNum, magicIndicator and viewPager are bound but get no listener.
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarketingActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields and removing the listeners drops the links between the views and the
    // activity once it is torn down.
    target.ivBack = null;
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
    target.tvApplyMarketing = null;
    target.tvDate = null;
    target.tvAddNum = null;
    target.magicIndicator = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    applyMarketingView.setOnClickListener(null);
    applyMarketingView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
