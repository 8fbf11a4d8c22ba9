/*
 * Binds the promotion screen's views from an inflated layout into fields of a PromotionFragment,
 * and routes clicks on ten of those views to the fragment's onViewClicked. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the fragment. For each
 * clickable view it also installs a debounced listener and keeps the view in a field of its own.
 * unbind reverses both steps: it nulls every fragment field and detaches every listener it
 * installed. It may run only once per binding.
 */
package com.qualalia.app.fragment.promotion;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.qualalia.app.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import butterknife.internal.Utils;

/**
 * One instance serves one fragment view lifecycle: it is created with the fragment and its root
 * view, and it must be unbound before that view is dropped, or the listeners keep the fragment
 * reachable.
 */
public class PromotionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect and reject a
   * second call.
   */
  public PromotionFragment target;

  /**
   * This field and the nine like it below keep each clickable view, because unbind must reach the
   * exact View it attached a listener to, even after the fragment's own fields have been nulled.
   */
  public View llMarketingFundsView;

  public View llChangeCommodityPriceView;

  public View tvHeadquartersView;

  public View tvHeadquartersSeeView;

  public View llSalesRankingView;

  public View llInventorySortingView;

  public View tvSortView;

  public View llMarketingPoolView;

  public View llUseTodayView;

  public View llNewTodayView;

  /**
   * Must run on the UI thread with a root view that already contains every id used below. All
   * lookups run in one pass, so a single missing or mistyped view stops the binding before the
   * constructor returns.
   */
  @UiThread
  public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
    this.target = target;

    View view;
    // Looks up the id under source and casts it to the requested class. If the id is absent or the
    // type does not match, it throws, and the quoted text names the field in the error message.
    target.tvTurnPager = Utils.findRequiredViewAsType(source, R.id.tv_turn_pager, "field 'tvTurnPager'", TextView.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvMarketingPool = Utils.findRequiredViewAsType(source, R.id.tv_marketing_pool, "field 'tvMarketingPool'", TextView.class);
    target.tvUseToday = Utils.findRequiredViewAsType(source, R.id.tv_use_today, "field 'tvUseToday'", TextView.class);
    target.tvNewToday = Utils.findRequiredViewAsType(source, R.id.tv_new_today, "field 'tvNewToday'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, whose message names
    // both the field and the handler, and castView then types it for the fragment field. The
    // untyped view is what receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_marketing_funds, "field 'llMarketingFunds' and method 'onViewClicked'");
    target.llMarketingFunds = Utils.castView(view, R.id.ll_marketing_funds, "field 'llMarketingFunds'", LinearLayout.class);
    llMarketingFundsView = view;
    // The anonymous listener captures the final target, which is why unbind must detach it.
    // Through the debouncing base class, a rapid second tap is dropped rather than delivered
    // twice, and each delivered tap reaches the shared onViewClicked, which can tell views apart
    // by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_commodity_price, "field 'llChangeCommodityPrice' and method 'onViewClicked'");
    target.llChangeCommodityPrice = Utils.castView(view, R.id.ll_change_commodity_price, "field 'llChangeCommodityPrice'", LinearLayout.class);
    llChangeCommodityPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_headquarters, "field 'tvHeadquarters' and method 'onViewClicked'");
    target.tvHeadquarters = Utils.castView(view, R.id.tv_headquarters, "field 'tvHeadquarters'", TextView.class);
    tvHeadquartersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_headquarters_see, "field 'tvHeadquartersSee' and method 'onViewClicked'");
    target.tvHeadquartersSee = Utils.castView(view, R.id.tv_headquarters_see, "field 'tvHeadquartersSee'", TextView.class);
    tvHeadquartersSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", BannerViewPager.class);
    target.tvSalesRanking = Utils.findRequiredViewAsType(source, R.id.tv_sales_ranking, "field 'tvSalesRanking'", TextView.class);
    target.ivSalesRanking = Utils.findRequiredViewAsType(source, R.id.iv_sales_ranking, "field 'ivSalesRanking'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales_ranking, "field 'llSalesRanking' and method 'onViewClicked'");
    target.llSalesRanking = Utils.castView(view, R.id.ll_sales_ranking, "field 'llSalesRanking'", LinearLayout.class);
    llSalesRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInventorySorting = Utils.findRequiredViewAsType(source, R.id.tv_inventory_sorting, "field 'tvInventorySorting'", TextView.class);
    target.ivInventorySorting = Utils.findRequiredViewAsType(source, R.id.iv_inventory_sorting, "field 'ivInventorySorting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_inventory_sorting, "field 'llInventorySorting' and method 'onViewClicked'");
    target.llInventorySorting = Utils.castView(view, R.id.ll_inventory_sorting, "field 'llInventorySorting'", LinearLayout.class);
    llInventorySortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSort is bound without a listener, so only tvSort, bound next, reports clicks to the
    // fragment.
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marketing_pool, "field 'llMarketingPool' and method 'onViewClicked'");
    target.llMarketingPool = Utils.castView(view, R.id.ll_marketing_pool, "field 'llMarketingPool'", LinearLayout.class);
    llMarketingPoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_today, "field 'llUseToday' and method 'onViewClicked'");
    target.llUseToday = Utils.castView(view, R.id.ll_use_today, "field 'llUseToday'", LinearLayout.class);
    llUseTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_today, "field 'llNewToday' and method 'onViewClicked'");
    target.llNewToday = Utils.castView(view, R.id.ll_new_today, "field 'llNewToday'", LinearLayout.class);
    llNewTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_price_commodity_number, "field 'tvPriceCommodityNumber'", TextView.class);
    target.tvHeadquartersRegionPrice = Utils.findRequiredViewAsType(source, R.id.tv_headquarters_region_price, "field 'tvHeadquartersRegionPrice'", TextView.class);
    target.tvStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tvStorePrice'", TextView.class);
    target.flHeadquarters = Utils.findRequiredViewAsType(source, R.id.fl_headquarters, "field 'flHeadquarters'", FrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvHeadStr = Utils.findRequiredViewAsType(source, R.id.tv_headStr, "field 'tvHeadStr'", TextView.class);
    // The field name and the layout id differ here; the message string uses the field name, so
    // lookup errors name srlCommodityPromotion.
    target.srlCommodityPromotion = Utils.findRequiredViewAsType(source, R.id.rsl_promotion, "field 'srlCommodityPromotion'", SmartRefreshLayout.class);
    target.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tv_no_goods, "field 'tvNoGoods'", TextView.class);
    target.cfCategory = Utils.findRequiredViewAsType(source, R.id.cf_category, "field 'cfCategory'", ClassicsFooter.class);
  }

  /**
   * Clears the bindings made in the constructor. Subclasses that override it must call through, as
   * the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromotionFragment target = this.target;
    // Reading and then nulling target first makes a repeated unbind fail fast with
    // IllegalStateException instead of hitting the already-nulled view holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // instance lives on. Code in the fragment that runs later must treat these fields as possibly
    // null.
    target.tvTurnPager = null;
    target.rcvLeft = null;
    target.rvTop = null;
    target.rvGoodsList = null;
    target.tvMarketingPool = null;
    target.tvUseToday = null;
    target.tvNewToday = null;
    target.llMarketingFunds = null;
    target.llChangeCommodityPrice = null;
    target.tvHeadquarters = null;
    target.tvHeadquartersSee = null;
    target.bannerViewpager = null;
    target.tvSalesRanking = null;
    target.ivSalesRanking = null;
    target.llSalesRanking = null;
    target.tvInventorySorting = null;
    target.ivInventorySorting = null;
    target.llInventorySorting = null;
    target.llSort = null;
    target.tvSort = null;
    target.llMarketingPool = null;
    target.llUseToday = null;
    target.llNewToday = null;
    target.tvPriceCommodityNumber = null;
    target.tvHeadquartersRegionPrice = null;
    target.tvStorePrice = null;
    target.flHeadquarters = null;
    target.appBarLayout = null;
    target.llEmpty = null;
    target.scrollView = null;
    target.tvHeadStr = null;
    target.srlCommodityPromotion = null;
    target.tvNoGoods = null;
    target.cfCategory = null;

    // Each listener holds the fragment, so each is removed before its holder is cleared. Skipping
    // this would keep the fragment reachable from views that may outlive the binding.
    llMarketingFundsView.setOnClickListener(null);
    llMarketingFundsView = null;
    llChangeCommodityPriceView.setOnClickListener(null);
    llChangeCommodityPriceView = null;
    tvHeadquartersView.setOnClickListener(null);
    tvHeadquartersView = null;
    tvHeadquartersSeeView.setOnClickListener(null);
    tvHeadquartersSeeView = null;
    llSalesRankingView.setOnClickListener(null);
    llSalesRankingView = null;
    llInventorySortingView.setOnClickListener(null);
    llInventorySortingView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    llMarketingPoolView.setOnClickListener(null);
    llMarketingPoolView = null;
    llUseTodayView.setOnClickListener(null);
    llUseTodayView = null;
    llNewTodayView.setOnClickListener(null);
    llNewTodayView = null;
  }
}
