/*
 * Ties PromotionApplyActivity's view fields to layout ids and sends clicks on the close icon, the
 * promotion-all text and the search bar to its onViewClicked. The constructor fills the fields and
 * keeps the three clickable views. unbind nulls all of them and detaches the click listeners, and
 * it may run only once, because a second call throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromotionApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public PromotionApplyActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  public View viewIvClose;

  public View viewTvPromotionAll;

  public View viewLlSearch;

  @UiThread
  public PromotionApplyActivity_ViewBinding(final PromotionApplyActivity target, View source) {
    this.target = target;

    // For each clickable view, the result of e.a on source is stored, typed into the activity's
    // field, and given a listener that passes the view to onViewClicked, which switches on its id.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_promotion_all, "field 'tvPromotionAll' and method 'onViewClicked'");
    target.tvPromotionAll = Utils.castView(view, R.id.tv_promotion_all, "field 'tvPromotionAll'", TextView.class);
    viewTvPromotionAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling only have their field set.
    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    target.rcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'rcvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCartEmpty = Utils.findRequiredViewAsType(source, R.id.iv_cart_empty, "field 'ivCartEmpty'", ImageView.class);
    target.rvCartEmpty = Utils.findRequiredViewAsType(source, R.id.rv_cart_empty, "field 'rvCartEmpty'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared first, so any later call meets the null check and throws.
    PromotionApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvPromotionAll = null;
    target.llSearch = null;
    target.rcvTop = null;
    target.rcvLeft = null;
    target.rcvGoods = null;
    target.refreshLayout = null;
    target.ivCartEmpty = null;
    target.rvCartEmpty = null;
    target.llContent = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvPromotionAll.setOnClickListener(null);
    viewTvPromotionAll = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
