/*
 * Connects ExitQuestionActivity to its layout: the constructor looks up each required view by id,
 * casts it into the activity's public fields, and routes clicks on the back button and on both
 * date fields to onViewClicked through debouncing listeners. unbind undoes this once, nulling
 * those fields and detaching the click listeners.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class ExitQuestionActivity_ViewBinding implements Unbinder {
  public ExitQuestionActivity target;

  /**
   * References to the clickable views are kept so unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  public View ivBackView;

  public View etYesterdayView;

  public View etTodayView;

  @UiThread
  public ExitQuestionActivity_ViewBinding(final ExitQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from source, so a
    // layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not finish the
    // screen twice or open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'etYesterday' and method 'onViewClicked'");
    target.etYesterday = Utils.castView(view, R.id.et_yesterday, "field 'etYesterday'", TextView.class);
    etYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_today, "field 'etToday' and method 'onViewClicked'");
    target.etToday = Utils.castView(view, R.id.et_today, "field 'etToday'", TextView.class);
    etTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitQuestionActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.spinner = null;
    target.rvTitle = null;
    target.magicIndicator = null;
    target.etYesterday = null;
    target.etToday = null;
    target.viewPager = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etYesterdayView.setOnClickListener(null);
    etYesterdayView = null;
    etTodayView.setOnClickListener(null);
    etTodayView = null;
  }
}
