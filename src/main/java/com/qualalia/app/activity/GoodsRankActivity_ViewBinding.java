/*
 * Connects GoodsRankActivity's view fields to the inflated layout and forwards clicks on the back
 * icon, the title and the time row to its onViewClicked. The constructor looks up each id in
 * source, fails if a required view is missing, and keeps the clickable views. unbind then uses
 * them to detach their listeners and clears every field, which it allows only once.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class GoodsRankActivity_ViewBinding implements Unbinder {
  public GoodsRankActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field is cleared separately.
   */
  public View viewIvBack;

  public View viewTvTaskName;

  public View viewLlTop;

  @UiThread
  public GoodsRankActivity_ViewBinding(final GoodsRankActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every bound click goes through DebouncingOnClickListener.doClick to the same onViewClicked,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName' and method 'onViewClicked'");
    target.tvTaskName = Utils.castView(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    viewTvTaskName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_time, rv_title, the indicator and the pager get no listener, so each is looked up and
    // cast in one call.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    viewLlTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRankActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTaskName = null;
    target.tvTime = null;
    target.llTop = null;
    target.rvTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTaskName.setOnClickListener(null);
    viewTvTaskName = null;
    viewLlTop.setOnClickListener(null);
    viewLlTop = null;
  }
}
