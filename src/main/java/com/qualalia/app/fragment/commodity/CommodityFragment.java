/*
 * Shows a two-tab product page with a bottom bar of cart totals, and keeps those totals current by
 * requesting them from the shop API. initData builds the tab pages, the pager and the title
 * navigator, initView fires the cart requests, and initListener wires the cart, scan and search
 * buttons. The selected-goods total is fetched first, and its success starts the unified-order
 * request, which then adds both into the overall total. optionalPrice and unifiedPrice are
 * therefore shared between the callbacks and the cart button. While started, the fragment listens
 * on the default EventBus and reruns the requests when a cart deletion, a tab refresh or an
 * Integer event is posted.
 */
package com.qualalia.app.fragment.commodity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.List;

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

public class CommodityFragment extends LazyFragment {

    public ImageView ivScan;
    public MagicIndicator magicIndicatorTop;
    public ImageView ivSearch;
    public ViewPager viewPagerInstore;
    public TextView tvOptionalMoney;
    public TextView tvUnifiedPriceMoney;
    public TextView tvAllPriceMoney;
    public LinearLayout llCart;
    /**
     * Tab pages and their titles, filled in initData; the title at index i labels the page at
     * index i.
     */
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    public List<String> titles;
    /**
     * Selected-goods total rounded to two decimals; it stays null until the first successful price
     * response, and the cart button needs it non-null.
     */
    public BigDecimal optionalPrice;
    /**
     * Unified-order total, rounded the same way; it is set only after optionalPrice, because its
     * request starts from that response.
     */
    public BigDecimal unifiedPrice;

    public static CommodityFragment newInstance() {
        return new CommodityFragment();
    }

    /**
     * Runs on the main thread when a cart deletion is posted, since the refreshed prices are
     * written straight into TextViews; reloading the selected-goods price also reloads the unified
     * price through the chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity deleteCartResEntity) {
        loadCartNum();
        loadOptionalPrice();

    }

    /**
     * Starts the count request and the price chain; both refresh subscribers reuse it.
     */
    @Override
    public void initView() {
        loadCartNum();
        loadOptionalPrice();
    }

    @Override
    public void initListener() {
        //跳转购物车
        llCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both totals must have loaded, or the tap opens nothing; they are passed as
                // strings such as "12.50", so the cart screen receives the exact two-decimal
                // values.
                if (optionalPrice != null && unifiedPrice != null) {
                    bundle.putString("optionalBigDecimal", optionalPrice.toString());
                    bundle.putString("unifiedBigDecimal", unifiedPrice.toString());
                    ActivityNavigator.startWithExtras(getActivity(), CartActivity.class, bundle);
                }


            }
        });
        //扫描搜索商品跳转扫描商品界面
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.start(getActivity(), ScanCommodityActivity.class);
                // Each tap also records a named analytics event, so scan and search usage can be
                // counted separately.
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

    //加载购物车内商品数量
    public final void loadCartNum() {
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).countCart(), new ResponseCallback<CartNumResEntity>() {
            @Override
            public void onSuccess(CartNumResEntity body) {
                if (body.isSuccess()) {
                    String isSuccess = "isSuccess" + body.getBody();
                }
            }

            @Override
            public void onFailure(String msg) {
                String fail = "fail" + msg;
            }
        });
    }
    //选购商品总价格
    public final void loadOptionalPrice() {
        // Fetches the selected-goods total from the shop API at its own base URL. On success the
        // value is rounded half-up to two places, so 12.345 becomes 12.35 and 12.344 becomes
        // 12.34. It is then stored, shown after a ¥ sign, and only after that is the unified price
        // requested; a body that is not a success leaves every field as it was.
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://napi.shop.example/shopSys/").sumCarPrice(), new ResponseCallback<SumCarPriceResEntity>() {
            @Override
            public void onSuccess(SumCarPriceResEntity body) {
                if (body.isSuccess()) {
                    optionalPrice = body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP);
                    tvOptionalMoney.setText("\u00a5" + body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // Chained here rather than run in parallel, so optionalPrice is already set
                    // when loadUnifiedPrice adds the two.
                    loadUnifiedPrice();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure only shows the message as a toast; the previous totals stay on screen
                // and the unified request is not made.
                ToastUtil.show(getContext(), msg);
            }
        });
    }

    public final void loadUnifiedPrice() {
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://napi.shop.example/shopSys/").sumUnifiedOrderPrice(), new ResponseCallback<UnifiedOrderPriceResEntity>() {
            @Override
            public void onSuccess(UnifiedOrderPriceResEntity body) {
                if (body.isSuccess()) {
                    unifiedPrice = body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP);
                    tvUnifiedPriceMoney.setText("\u00a5" + body.getBody().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // The overall total is the sum of the two rounded values, so 10.50 + 3.25
                    // shows "¥13.75"; rounding again keeps the scale at two.
                    tvAllPriceMoney.setText("\u00a5" + optionalPrice.add(unifiedPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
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
        // Unregisters along with the view, so posted events stop firing requests once it is gone;
        // the check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on whichever thread posted the Integer; any
     * Integer value triggers the full reload.
     */
    @Subscribe
    public void onEvent(Integer integer) {
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and EventBus rejects registering
        // the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent refreshTabEvent) {
        // Same reload as initView, delivered on the main thread.
        initView();
    }

    @Override
    public void initData() {

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add("必卖");
        titles.add("选卖");

        WillSellFragment willSellFragment = WillSellFragment.newInstance();
        fragments.add(willSellFragment);
        SelectiveSaleFragment selectiveSaleFragment = SelectiveSaleFragment.newInstance();
        fragments.add(selectiveSaleFragment);

        // Pages are hosted by the child fragment manager, so they belong to this fragment rather
        // than to the activity.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);

        viewPagerInstore.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both alive, so switching tabs rebuilds neither.
        viewPagerInstore.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicatorTop.setNavigator(commonNavigator);
        // Binding lets pager swipes move the title highlight and the indicator line.
        ViewPagerHelper.bind(magicIndicatorTop, viewPagerInstore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_will_sell_commodity;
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
        public IPagerTitleView getTitleView(Context context, int index) {
            // Each title fades from black to orange as its page becomes selected; tapping it jumps
            // the pager to that page.
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setText(titles.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPagerInstore.setCurrentItem(index);
                }
            });

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // The line's width follows the title text rather than the full tab width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            linePagerIndicator.setColors(context.getResources().getColor(R.color.orange));
            return linePagerIndicator;
        }
    };

}
