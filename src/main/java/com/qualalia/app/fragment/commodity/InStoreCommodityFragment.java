/*
 * Shows the in-store product page: two tabs of product lists above a bottom bar holding the
 * selected-goods total, the unified-order total and a cart icon with a count badge. initData
 * builds the pager, the title navigator, the badge and the preferences helper. initView and each
 * refresh event run three independent requests, one for each total and one for the cart count, and
 * no combined total is shown. The cart, scan and search icons open their screens. The cart button
 * and the tab titles also report clicks through ClickTracker, with the shop and user ids read from
 * preferences.
 */
package com.qualalia.app.fragment.commodity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.activity.commodity.CartActivity;
import com.qualalia.app.activity.commodity.CommoditySearchActiviy;
import com.qualalia.app.activity.commodity.ScanCommodityActivity;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.CartNumResEntity;
import com.qualalia.app.entity.commodity.DeleteCartEntity;
import com.qualalia.app.entity.commodity.SumCarPriceResEntity;
import com.qualalia.app.entity.commodity.UnifiedOrderPriceResEntity;
import com.umeng.analytics.MobclickAgent;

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

import q.rorbin.badgeview.QBadgeView;

import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;
import unnamed.ClickTracker;
import org.greenrobot.eventbus.Subscribe;

public class InStoreCommodityFragment extends LazyFragment {
    public ImageView ivScan;
    public MagicIndicator magicIndicatorTop;
    public ImageView ivSearch;
    public ViewPager viewPagerInstore;
    public TextView tvOptionalMoney;
    public TextView tvUnifiedPriceMoney;
    public TextView tvOptional;
    public TextView tvUnifiedPrice;
    public FrameLayout flCart;
    public ImageView ivCart;
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Latest rounded totals, null until their requests first succeed; the cart button sends "0" in
     * place of a missing one.
     */
    public BigDecimal optionalPrice;
    public BigDecimal unifiedPrice;
    /**
     * Count badge pinned to ivCart; it is created in initData, which must have run before a
     * loadCartNum success writes to it.
     */
    public QBadgeView cartBadge;
    /**
     * Source of the shop and user ids for click tracking; it is created in initData and read by
     * the click handlers.
     */
    public PrefsHelper prefs;

    /**
     * Main-thread handler for a posted cart deletion; it refreshes the count and both totals,
     * since each is a separate request here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity deleteCartResEntity) {
        loadCartNum();
        loadOptionalPrice();
        loadUnifiedPrice();

    }


    @Override
    public void initView() {
        // The three requests are independent, so their responses can arrive in any order.
        loadOptionalPrice();
        loadUnifiedPrice();
        loadCartNum();
    }

    @Override
    public void initListener() {
        flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The cart always opens; a total that has not loaded is sent as "0", so a selected
                // total of 12.50 with no unified total sends "12.50" and "0".
                if (optionalPrice != null && unifiedPrice != null) {
                    bundle.putString("optionalBigDecimal", optionalPrice.toString());
                    bundle.putString("unifiedBigDecimal", unifiedPrice.toString());
                } else {
                    bundle.putString("optionalBigDecimal", optionalPrice != null ? optionalPrice.toString() : "0");
                    bundle.putString("unifiedBigDecimal", unifiedPrice != null ? unifiedPrice.toString() : "0");
                }

                ActivityNavigator.startWithExtras(getActivity(), CartActivity.class, bundle);
                // Reports the cart click with its label and the shop and user ids from
                // preferences, each defaulting to 0 when absent.
                ClickTracker.track(getActivity(), "购物车",String.valueOf(prefs.get("QMShopId", 0)), String.valueOf(prefs.get("QMUserId", 0)));

            }
        });

        //扫描搜索商品跳转扫描商品界面
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.start(getActivity(), ScanCommodityActivity.class);
                MobclickAgent.onEvent(getContext(), "GoodsScane");
            }
        });
        //跳转查询商品界面
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.start(getActivity(), CommoditySearchActiviy.class);
                MobclickAgent.onEvent(getContext(), "GoodsSearch");
            }
        });
    }

    public final void loadCartNum() {
        // Requests the cart item count and shows it on the badge; a failure shows the message as a
        // toast and leaves the badge unchanged.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).countCart(), new ResponseCallback<CartNumResEntity>() {
            @Override
            public void onSuccess(CartNumResEntity body) {
                if (body.isSuccess()) {
                    String isSuccess = "isSuccess" + body.getBody();
                    // QBadgeView hides the badge when the count is 0.
                    cartBadge.setBadgeNumber(body.getBody());
                }
            }

            @Override
            public void onFailure(String msg) {
                String fail = "fail" + msg;
                ToastUtil.show(getContext(), msg);
            }
        });
    }
    //选购商品总价格
    public final void loadOptionalPrice() {
        // Fetches the selected-goods total. On success it is rounded half-up to two places, so
        // 19.995 becomes 20.00, then stored for the cart button and shown after a ¥ sign.
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://napi.shop.example/shopSys/").sumCarPrice(), new ResponseCallback<SumCarPriceResEntity>() {
            @Override
            public void onSuccess(SumCarPriceResEntity body) {
                if (body.isSuccess()) {
                    optionalPrice = body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP);
                    tvOptionalMoney.setText("\u00a5" + body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getContext(), msg);
            }
        });
    }

    public final void loadUnifiedPrice() {
        // Same pattern for the unified-order total; it does not wait for the selected-goods total.
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://napi.shop.example/shopSys/").sumUnifiedOrderPrice(), new ResponseCallback<UnifiedOrderPriceResEntity>() {
            @Override
            public void onSuccess(UnifiedOrderPriceResEntity body) {
                if (body.isSuccess()) {
                    unifiedPrice = body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP);
                    tvUnifiedPriceMoney.setText("\u00a5" + body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getContext(), msg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters along with the view, so posted events stop firing requests once it is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * No thread mode is given, so this runs on the posting thread; any Integer posted reloads all
     * three values.
     */
    @Subscribe
    public void onEvent(Integer integer) {
        loadCartNum();
        loadOptionalPrice();
        loadUnifiedPrice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume repeats each time the fragment returns to the foreground, while unregistering
        // happens only in onDestroyView, so registration is guarded against duplicates.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent refreshTabEvent) {
        // Same three reloads as initView, delivered on the main thread.
        loadOptionalPrice();
        loadUnifiedPrice();
        loadCartNum();
    }

    @Override
    public void initData() {

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add("店内商品");
        titles.add("推荐好货");
        // Opens the preferences file holding the shop and user ids used in click tracking.
        prefs = new PrefsHelper(getContext(), "QMShopTool");
        InStoreFragment inStoreFragment = InStoreFragment.newInstance();
        fragments.add(inStoreFragment);

        RecommendProductsFragment recommendProductsFragment = RecommendProductsFragment.newInstance();
        fragments.add(recommendProductsFragment);


        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);

        viewPagerInstore.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both alive, so switching tabs rebuilds neither.
        viewPagerInstore.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicatorTop.setNavigator(commonNavigator);
        // Binding lets pager swipes move the title highlight and the indicator line.
        ViewPagerHelper.bind(magicIndicatorTop, viewPagerInstore);
        // The badge attaches to the cart icon's top-end corner with no extra offset, showing white
        // text on red.
        cartBadge = new QBadgeView(getActivity());
        cartBadge.bindTarget(ivCart);
        cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        cartBadge.setBadgeBackgroundColor(getResources().getColor(R.color.text_red));
        cartBadge.setBadgeTextSize(9.0f, true);
        cartBadge.setGravityOffset(0.0f, 0.0f, true);
        cartBadge.setBadgeTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instore_commodity;
    }

    /**
     * Created along with the fragment, before initData fills titles, so getCount returns 0 while
     * titles is still null.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setText(titles.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPagerInstore.setCurrentItem(index);
                    String tab = titles.get(index);
                    // Each tab tap logs the tab's title, with the shop id read as an int and the
                    // user id as a long, both defaulting to 0.
                    ClickTracker.track(getActivity(), tab, String.valueOf((int) prefs.get("QMShopId", 0)), String.valueOf((long) prefs.get("QMUserId", 0L)));
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The line's width follows the title text, in orange, matching the selected title
            // color.
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            linePagerIndicator.setColors(context.getResources().getColor(R.color.orange));
            return linePagerIndicator;
        }
    };
}
