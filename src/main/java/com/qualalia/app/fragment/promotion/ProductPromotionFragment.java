/*
 * Hosts two child pages, a promotion list and a clearing list, in a ViewPager with a tab strip
 * above it. It also keeps an account summary fetched from the shop API for the search screen.
 * initData builds the titles and fragments, feeding the titles to the navigator adapter and the
 * fragments to the pager adapter. fetchPromotion refreshes promotionBody from initView, from every
 * onStart, and whenever a RefreshTabEvent arrives on the event bus. onViewClicked, wired by the
 * view binding, opens the scan or search screen for the page currently shown.
 */
package com.qualalia.app.fragment.promotion;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.activity.promotion.ScanPromotionActivity;
import com.qualalia.app.activity.promotion.SearchClearingActivity;
import com.qualalia.app.activity.promotion.SearchPromotionActivity;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.FundsAccountResEntity;

import io.reactivex.Observable;
import java.math.BigDecimal;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

public class ProductPromotionFragment extends LazyFragment {

    /**
     * Kept in the same order as fragments: the title at index i labels the page at index i. The
     * indicator takes its tab count from this list.
     */
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    public MagicIndicator magicIndicator;
    public ViewPager viewpagerProduct;
    public ImageView ivSearch;
    public ImageView ivScan;
    public ConstraintLayout clTitle;
    /**
     * Null until the first successful fetch; while it is null, the search click sends "0" for both
     * amounts.
     */
    public FundsAccountResEntity.BodyBean promotionBody;

    public static ProductPromotionFragment newInstance() {
        return new ProductPromotionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_promotion;
    }

    @Override
    public void initData() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("商品促销");
        titles.add("商品出清");
        PromotionFragment promotionFragment = PromotionFragment.newInstance();
        fragments.add(promotionFragment);
        ClearingUpFragment clearingUpFragment = ClearingUpFragment.newInstance();
        fragments.add(clearingUpFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // Adjust mode makes the titles share the strip's width evenly instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Ties the indicator to the pager's scrolling and page changes, so a swipe moves the
        // selected tab.
        ViewPagerHelper.bind(magicIndicator, viewpagerProduct);
        viewpagerProduct.setAdapter(pagerAdapter);
        viewpagerProduct.setCurrentItem(0);
        // With two pages, a limit of two keeps both child fragments alive, so switching tabs does
        // not rebuild either one.
        viewpagerProduct.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        fetchPromotion();
    }

    /**
     * Each call sends a fresh request. A response flagged unsuccessful shows the server message
     * instead of updating promotionBody, and a failure shows the error text. In both cases the
     * previous body stays in place.
     */
    public final void fetchPromotion() {
        Observable<FundsAccountResEntity> service = RequestBuilder.create(ShopApiService.class
                , "https://api.store.example/promotion/").getFundsAccount();
        RequestExecutor.execute(getActivity(), service, new ResponseCallback<FundsAccountResEntity>() {
            @Override
            public void onSuccess(FundsAccountResEntity entity) {
                if (entity.isSuccess()) {
                    promotionBody = entity.getBody();
                } else {
                    ToastUtil.showToast(getContext(), entity.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtil.showToast(getContext(), errorMessage);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again, so this check prevents a second
        // registration, which EventBus rejects with an exception. Registration lasts until
        // onDestroy, so events are still received while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Refreshes the summary on every start, in addition to the call from initView.
        fetchPromotion();
    }

    /**
     * Created as a field initializer, before initData fills titles, which is why getCount returns
     * zero when titles is null.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setText(titles.get(index));
            colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
            colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // index is the tab's position, which matches the pager page because titles and
                    // fragments share the same order.
                    viewpagerProduct.setCurrentItem(index);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            // MODE_EXACTLY draws the underline at the fixed width given here rather than at the
            // title's width.
            indicator.setLineWidth(40.0f);
            indicator.setColors(context.getResources().getColor(R.color.orange));
            return indicator;
        }
    };

    /**
     * Each case passes data to the launched activity in a Bundle. The scan screen receives the
     * current page index under "currentItem", telling it which list was open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan://扫描按钮
                Bundle scanBundle = new Bundle();
                scanBundle.putInt("currentItem",viewpagerProduct.getCurrentItem());
                ActivityNavigator.startActivity(getContext(), ScanPromotionActivity.class, scanBundle);
                break;
            case R.id.iv_search://查询按钮
                Bundle bundle = new Bundle();
                // Amounts are rounded to two places, half up, then turned into text: a total of
                // 12.345 is sent as "12.35", and 7 as "7.00".
                if (promotionBody != null)
                    bundle.putString("availableExpenses", promotionBody.getTotalAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                else bundle.putString("availableExpenses", "0");
                if (promotionBody != null)
                    bundle.putString("lockExpenses", promotionBody.getLockAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                else bundle.putString("lockExpenses", "0");
                // Page 0 is the promotion list, so it opens the promotion search; any other index
                // opens the clearing search.
                if (viewpagerProduct.getCurrentItem() == 0)
                    ActivityNavigator.startActivity(getContext(), SearchPromotionActivity.class, bundle);
                else
                    ActivityNavigator.startActivity(getContext(), SearchClearingActivity.class, bundle);
                break;
        }
    }

    /**
     * Called on the main thread whatever thread posted the event, and only while the fragment is
     * registered between onStart and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        fetchPromotion();
    }
}
