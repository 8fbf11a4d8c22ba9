/*
 * Connects MainActivity's fields to views in a layout and routes tab taps to its onViewClicked.
 * The constructor finds each required view by id, checks its type and assigns it to the activity.
 * The five tab containers also get click listeners and are kept in this object. unbind reverses
 * this once by clearing the activity's fields and removing the listeners, and a second call
 * throws.
 */
package com.qualalia.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.view.ViewPagerSlide;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that to detect a repeat call.
   */
  public MainActivity target;

  /**
   * The tab containers are held here, apart from the activity's fields, so unbind can still remove
   * their click listeners after those fields are nulled.
   */
  public View workTabClickView;
  public View orderTabClickView;
  public View mallTabClickView;
  public View taskTabClickView;
  public View marketingTabClickView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the described field, if the view is absent or of another
    // type. A layout missing an id therefore fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    // Found without a type first because the same view is both cast into llWork and used as the
    // click source. The description names both uses for the error message.
    View tw_llWork = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
    target.llWork = Utils.castView(tw_llWork, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    workTabClickView = tw_llWork;
    // DebouncingOnClickListener wraps every tab so rapid repeated taps do not trigger repeated page
    // switches.
    tw_llWork.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, whose id onViewClicked switches on to pick the page.
        target.onViewClicked(v);
      }
    });
    View t_llOrder = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(t_llOrder, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    orderTabClickView = t_llOrder;
    t_llOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_mall, "field 'tvMall'", TextView.class);
    View t_llMall = Utils.findRequiredView(source, R.id.ll_mall, "field 'llMall' and method 'onViewClicked'");
    target.llMall = Utils.castView(t_llMall, R.id.ll_mall, "field 'llMall'", LinearLayout.class);
    mallTabClickView = t_llMall;
    t_llMall.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View t_llTask = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
    target.llTask = Utils.castView(t_llTask, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    taskTabClickView = t_llTask;
    t_llTask.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Icons and labels only need assignment. updateTabState toggles them, so they must be bound
    // before onCreate's setup runs.
    target.ivWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'ivWork'", ImageView.class);
    target.ivMall = Utils.findRequiredViewAsType(source, R.id.iv_mall, "field 'ivMall'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivMarketing = Utils.findRequiredViewAsType(source, R.id.iv_marketing, "field 'ivMarketing'", ImageView.class);
    target.tvMarketing = Utils.findRequiredViewAsType(source, R.id.tv_marketing, "field 'tvMarketing'", TextView.class);
    View t_llMarketing = Utils.findRequiredView(source, R.id.ll_marketing, "field 'llMarketing' and method 'onViewClicked'");
    target.llMarketing = Utils.castView(t_llMarketing, R.id.ll_marketing, "field 'llMarketing'", LinearLayout.class);
    marketingTabClickView = t_llMarketing;
    t_llMarketing.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading and clearing target first means unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the views after unbinding.
    target.viewPager = null;
    target.tvWork = null;
    target.llWork = null;
    target.llOrder = null;
    target.tvMall = null;
    target.llMall = null;
    target.llTask = null;
    target.ivWork = null;
    target.ivMall = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.ivMarketing = null;
    target.tvMarketing = null;
    target.llMarketing = null;
    target.ivTask = null;
    target.tvTask = null;

    // Removing the listeners matters because each one captures target and would keep the activity
    // reachable from its view.
    workTabClickView.setOnClickListener(null);
    workTabClickView = null;
    orderTabClickView.setOnClickListener(null);
    orderTabClickView = null;
    mallTabClickView.setOnClickListener(null);
    mallTabClickView = null;
    taskTabClickView.setOnClickListener(null);
    taskTabClickView = null;
    marketingTabClickView.setOnClickListener(null);
    marketingTabClickView = null;
  }
}
