/*
 * Shows a store's goods screen: three summary figures, a horizontal list of first-level goods
 * classes, and three pages of goods whose tab titles carry live counts. Class selection, the
 * filter drawer's FlowLayoutEntity events and RefreshTabEvent all lead to the same work. The three
 * count loaders reuse the shared filter fields, and the selected class id is posted over EventBus
 * to the child pages and the drawer. initData must build the lists, adapters and pager before
 * initView's requests return, because their callbacks write into classList and topAdapter. The
 * fragment subscribes to EventBus in onStart and unsubscribes in onDestroyView.
 */
package com.qualalia.app.fragment.commodity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.adapter.commodity.InStoreTopAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.commodity.DefaultSortEvent;
import com.qualalia.app.entity.commodity.FlowLayoutEntity;
import com.qualalia.app.entity.commodity.HeadDataResEntity;
import com.qualalia.app.entity.commodity.PageByConditionEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.entity.commodity.ScreenEntity;
import com.qualalia.app.entity.commodity.UnifiedEvent;
import com.qualalia.app.utils.CustomDrawerPopupView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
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

import unnamed.AnalyticsHelper;
import unnamed.PrefsHelper;
import unnamed.RefreshTabEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

/**
 * 店内商品
 */
public class InStoreFragment extends LazyFragment {
    /**
     * Label/value pairs filled by loadHeadData from entries 0, 1 and 2 of the header response
     * body, in that order.
     */
    public TextView tvInventorySaleable;
    public TextView tvInventorySaleableValue;
    public TextView tvTodaySale;
    public TextView tvTodaySaleValue;
    public TextView tvTodayOrder;
    public TextView tvTodayOrderValue;
    /**
     * Sort toggles: tvAll selects sortType 1 and tvChangePriceGoods selects sortType 2; each
     * restyles both views.
     */
    public CheckedTextView tvAll;
    public CheckedTextView tvChangePriceGoods;
    public ImageView ivScreen;
    public TextView tvScreen;
    public RecyclerView rvInstoreTop;
    public LinearLayout llTop;

    /**
     * The same list object is handed to topAdapter in initData, so loadClassList refills it in
     * place with clear/addAll rather than replacing it, and the adapter keeps reading the current
     * data.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> classList;
    public InStoreTopAdapter topAdapter;
    public MagicIndicator magicIndicatorTop;
    public ConsecutiveViewPager viewPagerFragmentInstore;
    public LinearLayout llStore;

    /**
     * Index-aligned: titles.get(i) names fragments.get(i), and navigatorAdapter maps index 0, 1, 2
     * to optionalCount, unifiedCount, allCount.
     */
    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;

    /**
     * Created on the first screen tap and reset to null whenever another class is picked, so the
     * drawer is rebuilt with the new selectedClassId.
     */
    public XPopup.Builder popupBuilder;
    public CustomDrawerPopupView drawerPopup;
    /**
     * pageCondition carries the selected class id to the child pages; pageRequest is replaced by a
     * new object on every count request.
     */
    public PageByConditionEntity pageCondition;
    public PageByConditionReqEntity pageRequest;

    /**
     * Preferences store read only for the shop and user ids sent with analytics events.
     */
    public PrefsHelper shopCache;


    /**
     * Filter state rebuilt by onFlowLayout and passed into all three count requests; the lists go
     * into the requests by reference.
     */
    public List<Integer> marketingTypes,promotionStatuses,class2Ids;
    /**
     * Each flag is 1, 0 or null; null is set when neither of the two options in the event is
     * chosen. selectedClassId is the id of the class in the top list that is currently selected.
     */
    public Integer memberPriceFlag,cashRegisterFlag,takeoutFlag,selectedClassId;
    public int sortType = 1;// 排序方法，1=默认排序，2=调价提醒排序
    public int optionalCount,unifiedCount, allCount;   // 自选、统配和全部商品的数量

    /**
     * Posted sticky, so a subscriber that registers after the post still receives the latest class
     * id.
     */
    public UnifiedEvent unifiedEvent;

    public InStoreFragment() {
        // Required empty public constructor
    }

    public static InStoreFragment newInstance() {
        InStoreFragment fragment = new InStoreFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_instore;
    }

    /**
     * Loads the header figures and the class list; refreshTAB calls it again to reload both.
     */
    @Override
    public void initView() {
        loadHeadData();
        loadClassList();
    }

    /**
     * Reads the header body strictly by position, 0 to 2. A non-null value is shown as its string
     * form; a null value shows a zero rounded to two decimals, so "0.00" for the first entry and
     * "¥0.00" for the other two.
     */
    public final void loadHeadData(){
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://shop-api.example/shopSys/");
        RequestExecutor.execute(getActivity(), shopApiService.getHeadData(), new ResponseCallback<HeadDataResEntity>() {
            @Override
            public void onSuccess(HeadDataResEntity headDataResEntity) {
                // A failed flag or a null body leaves the previous header text on screen.
                if (headDataResEntity.isSuccess() && headDataResEntity.getBody() != null) {
                    tvInventorySaleable.setText(headDataResEntity.getBody().get(0).getLabel());
                    if (headDataResEntity.getBody().get(0).getValue() != null) {
                        tvInventorySaleableValue.setText("" + headDataResEntity.getBody().get(0).getValue());
                    } else {
                        // new BigDecimal("0").setScale(2, ROUND_HALF_UP) prints as "0.00".
                        tvInventorySaleableValue.setText(new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP)+"");
                    }
                    tvTodaySale.setText(headDataResEntity.getBody().get(1).getLabel());
                    if (headDataResEntity.getBody().get(1).getValue() != null) {
                        tvTodaySaleValue.setText("" + headDataResEntity.getBody().get(1).getValue());
                    } else {
                        tvTodaySaleValue.setText("¥" + new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP));
                    }
                    tvTodayOrder.setText(headDataResEntity.getBody().get(2).getLabel());
                    if (headDataResEntity.getBody().get(2).getValue() != null) {
                        tvTodayOrderValue.setText("" + headDataResEntity.getBody().get(2).getValue());
                    } else {
                        tvTodayOrderValue.setText("¥" + new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP));
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getContext(), message);
            }
        });
    }

    /**
     * Replaces the class list and then recounts and republishes for whichever class stays
     * selected. Example: position 3 selected, new list of 2 classes, so the selection falls back
     * to 0 and every request uses the id of class 0.
     */
    public final void loadClassList() {
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getGoodsClass(1), new ResponseCallback<InventoryGoodsClassResEntity>() {
            @Override
            public void onSuccess(InventoryGoodsClassResEntity inventoryGoodsClassResEntity) {
                if (inventoryGoodsClassResEntity.isSuccess()) {
                    classList.clear();
                    classList.addAll(inventoryGoodsClassResEntity.getBody());
                    // The selected position survives the reload unless the new list is too short
                    // for it; an empty body leaves the counts and lists untouched.
                    if (topAdapter.getSelectedPosition() >= classList.size()) {
                        topAdapter.setSelectedPosition(0);
                    }
                    topAdapter.notifyDataSetChanged();
                    if (classList.isEmpty()) {
                        return;
                    }
                    // All the following steps read the id at the adjusted selected position, so
                    // counts, page condition and sticky event agree on one class.
                    selectedClassId = classList.get(topAdapter.getSelectedPosition()).getId();
                    loadOptionalCount(classList.get(topAdapter.getSelectedPosition()).getId());
                    loadUnifiedCount(classList.get(topAdapter.getSelectedPosition()).getId());
                    loadAllCount(classList.get(topAdapter.getSelectedPosition()).getId());
                    pageCondition.setId(classList.get(topAdapter.getSelectedPosition()).getId());
                    unifiedEvent.setId(classList.get(topAdapter.getSelectedPosition()).getId());
                    // pageCondition is delivered only to subscribers registered right now.
                    // unifiedEvent is sticky and stays on the bus for pages that register later.
                    EventBus.getDefault().post(pageCondition);
                    EventBus.getDefault().postSticky(unifiedEvent);
                } else {
                    ToastUtil.show(getContext(), inventoryGoodsClassResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getContext(), message);
            }
        });
    }

    /**
     * Counterpart of onStart's register. The isRegistered guards keep the pair balanced across
     * repeated start/destroy cycles, since EventBus rejects registering the same subscriber twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Rebuilds every filter field from the drawer's event and then recounts all three tabs. The
     * class id comes from the event, not from selectedClassId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowLayout(FlowLayoutEntity event) {
        marketingTypes.clear();
        class2Ids.clear();
        promotionStatuses.clear();
        marketingTypes.addAll(event.getMarketingTypeList());
        class2Ids.addAll(event.getSecondCategoryCList());
        // Both price checks may be set: checking both gives promotionStatuses [0, 1], and checking
        // neither leaves it empty.
        if (event.isNothingPromotionPrice()) {
            promotionStatuses.add(0);
        }
        if (event.isPromotionPrice()) {
            promotionStatuses.add(1);
        }
        if (event.isMembersPrice()) {
            memberPriceFlag = 1;
        } else {
            memberPriceFlag = null;
        }
        // If both cash-register options are set, "up" wins and the flag is 1; takeoutFlag below
        // follows the same precedence.
        if (event.isCashRegisterUp()) {
            cashRegisterFlag = 1;
        } else if (event.isCashRegisterOff()) {
            cashRegisterFlag = 0;
        } else {
            cashRegisterFlag = null;
        }
        if (event.isTakeOutGrounding()) {
            takeoutFlag = 1;
        } else if (event.isTakeAway()) {
            takeoutFlag = 0;
        } else {
            takeoutFlag = null;
        }
        loadOptionalCount(event.getClass1Id());
        loadUnifiedCount(event.getClass1Id());
        loadAllCount(event.getClass1Id());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The screen icon and its label open the same right-side drawer, which closes when the user
     * touches outside it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
            case R.id.tv_screen:
                // The first tap creates the popup and builder; the popup is configured and
                // shown on every tap.
                if (drawerPopup == null && popupBuilder == null) {
                    // The drawer receives the class id current at creation; initListener nulls
                    // both objects on a class change so this runs again.
                    drawerPopup = new CustomDrawerPopupView(getActivity(), selectedClassId);
                    popupBuilder = new XPopup.Builder(getContext());
                }
                popupBuilder.popupPosition(PopupPosition.Right);
                popupBuilder.dismissOnTouchOutside(true);
                popupBuilder.asCustom(drawerPopup);
                drawerPopup.show();
                break;
        }
    }

    /**
     * Runs on the main thread for each RefreshTabEvent; the selected class survives the reload
     * according to loadClassList's rule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        initView();
    }

    /**
     * Wires the class list and the two sort toggles. Tapping the class that is already selected
     * does nothing.
     */
    @Override
    public void initListener() {
        topAdapter.setOnItemClickListener(position -> {
            if (position != topAdapter.getSelectedPosition()) {
                topAdapter.setSelectedPosition(position);
                topAdapter.notifyDataSetChanged();
                selectedClassId = classList.get(position).getId();
                // Second-level class filters belong to the old first-level class, so they are
                // cleared before counting under the new one, and the filter popup is built again
                // for the new class on its next tap.
                class2Ids.clear();
                drawerPopup = null;
                popupBuilder = null;
                // Three separate requests run at once, and each writes only its own counter, so
                // the order in which they complete does not matter.
                loadOptionalCount(classList.get(position).getId());
                loadUnifiedCount(classList.get(position).getId());
                loadAllCount(classList.get(position).getId());
                pageCondition.setId(classList.get(position).getId());
                // getSelectedPosition() was just set to position, so this id matches the one given
                // to pageCondition.
                unifiedEvent.setId(classList.get(topAdapter.getSelectedPosition()).getId());
                EventBus.getDefault().post(pageCondition);
                EventBus.getDefault().postSticky(unifiedEvent);
                // A sticky ScreenEntity gives the filter drawer the new class id even when it is
                // built after this post.
                EventBus.getDefault().postSticky(new ScreenEntity(selectedClassId));
                MobclickAgent.onEvent(getContext(), "GoodsClass1");
                // The ids are read from preferences with defaults 0 and 0L and turned into
                // strings, so missing values are sent as "0".
                AnalyticsHelper.trackEvent(getActivity(), "店内商品--" + classList.get(position).getName(),
                        shopCache.get("QMShopId",0)+"",
                        shopCache.get("QMUserId",0L)+"");
            }
        });

        // The orange/grey restyle happens only when tvAll is not checked. sortType and the
        // DefaultSortEvent are sent on every tap, even when this sort is already active.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvAll.isChecked()) {
                    tvAll.setBackground(getContext().getDrawable(R.drawable.shape_text_orange));
                    tvAll.setTextColor(getContext().getResources().getColor(R.color.white));
                    tvChangePriceGoods.setBackground(getContext().getDrawable(R.drawable.shape_text_grey));
                    tvChangePriceGoods.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                }
                sortType = 1;
                EventBus.getDefault().post(new DefaultSortEvent(sortType));
            }
        });

        // Mirror of tvAll for sortType 2, with the orange and grey styles swapped between the two
        // views.
        tvChangePriceGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvChangePriceGoods.isChecked()) {
                    tvChangePriceGoods.setBackground(getContext().getDrawable(R.drawable.shape_text_orange));
                    tvChangePriceGoods.setTextColor(getContext().getResources().getColor(R.color.white));
                    tvAll.setBackground(getContext().getDrawable(R.drawable.shape_text_grey));
                    tvAll.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
                }
                sortType = 2;
                EventBus.getDefault().post(new DefaultSortEvent(sortType));
            }
        });
    }

    /**
     * Built when the fragment object is created, before initData runs, so getCount returns 0 until
     * titles exists. Titles are rebuilt on each notifyDataSetChanged from the counts loaded so
     * far.
     */
    public CommonNavigatorAdapter navigatorAdapter=new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            // Any index other than 0 or 1 shows allCount. Example: titles.get(2) with allCount 120
            // gives "全部(120)".
            if (index == 0) {
                colorTransitionPagerTitleView.setText(titles.get(0) + "(" + optionalCount + ")");
            } else if (index == 1) {
                colorTransitionPagerTitleView.setText(titles.get(1) + "(" + unifiedCount + ")");
            } else {
                colorTransitionPagerTitleView.setText(titles.get(2) + "(" + allCount + ")");
            }
            colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.colorGrey));
            colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.text_black));
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a title switches the pager; ViewPagerHelper.bind in initData moves
                    // the indicator along with it.
                    viewPagerFragmentInstore.setCurrentItem(index);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The underline is as wide as the title text rather than the whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(context.getResources().getColor(R.color.orange));
            return indicator;
        }
    };

    /**
     * The three count loaders build the same request from the shared filter fields and differ only
     * in setWhetherToMatch: 2 here, 1 in loadUnifiedCount, null in loadAllCount. Only
     * body.totalCount is used, and it goes into the matching counter before the tab titles are
     * refreshed.
     */
    public final void loadOptionalCount(int class1Id){
        pageRequest = new PageByConditionReqEntity();
        pageRequest.setIsRecommend(2);
        pageRequest.setClass1Id(class1Id);
        pageRequest.setWhetherToMatch(2);
        pageRequest.setRankType(null);
        pageRequest.setSellTypeList(marketingTypes);
        pageRequest.setPromotionStatusList(promotionStatuses);
        pageRequest.setIsVip(memberPriceFlag);
        pageRequest.setIsOnline(cashRegisterFlag);
        pageRequest.setIsThirdOnline(takeoutFlag);
        pageRequest.setClass2IdList(class2Ids);
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://shop-api.example/shopSys/");
        // The request object is handed over here, so a later loader replacing pageRequest does not
        // change what this call sends.
        RequestExecutor.execute(getActivity(), shopApiService.getGoodsPageByCondition(pageRequest), new ResponseCallback<PageByConditionResEntity>() {
            @Override
            public void onSuccess(PageByConditionResEntity pageByConditionResEntity) {
                if (pageByConditionResEntity.isSuccess()) {
                    optionalCount = pageByConditionResEntity.getBody().getTotalCount();
                    navigatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getContext(), message);
            }
        });
    }

    /**
     * Same request as loadOptionalCount except setWhetherToMatch(1); the result fills
     * unifiedCount, the second tab's count.
     */
    public final void loadUnifiedCount(int class1Id){
        pageRequest = new PageByConditionReqEntity();
        pageRequest.setIsRecommend(2);
        pageRequest.setClass1Id(class1Id);
        pageRequest.setWhetherToMatch(1);
        pageRequest.setRankType(null);
        pageRequest.setSellTypeList(marketingTypes);
        pageRequest.setPromotionStatusList(promotionStatuses);
        pageRequest.setIsVip(memberPriceFlag);
        pageRequest.setIsOnline(cashRegisterFlag);
        pageRequest.setIsThirdOnline(takeoutFlag);
        pageRequest.setClass2IdList(class2Ids);
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://shop-api.example/shopSys/");
        RequestExecutor.execute(getActivity(), shopApiService.getGoodsPageByCondition(pageRequest), new ResponseCallback<PageByConditionResEntity>() {
            @Override
            public void onSuccess(PageByConditionResEntity pageByConditionResEntity) {
                if (pageByConditionResEntity.isSuccess()) {
                    unifiedCount = pageByConditionResEntity.getBody().getTotalCount();
                    navigatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getContext(), message);
            }
        });
    }

    /**
     * Same request as the other two loaders with setWhetherToMatch(null); the result fills
     * allCount, the third tab's count.
     */
    public final void loadAllCount(int class1Id){
        pageRequest = new PageByConditionReqEntity();
        pageRequest.setIsRecommend(2);
        pageRequest.setClass1Id(class1Id);
        pageRequest.setWhetherToMatch(null);
        pageRequest.setRankType(null);
        pageRequest.setSellTypeList(marketingTypes);
        pageRequest.setPromotionStatusList(promotionStatuses);
        pageRequest.setIsVip(memberPriceFlag);
        pageRequest.setIsOnline(cashRegisterFlag);
        pageRequest.setIsThirdOnline(takeoutFlag);
        pageRequest.setClass2IdList(class2Ids);
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://shop-api.example/shopSys/");
        RequestExecutor.execute(getActivity(), shopApiService.getGoodsPageByCondition(pageRequest), new ResponseCallback<PageByConditionResEntity>() {
            @Override
            public void onSuccess(PageByConditionResEntity pageByConditionResEntity) {
                if (pageByConditionResEntity.isSuccess()) {
                    allCount = pageByConditionResEntity.getBody().getTotalCount();
                    navigatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getContext(), message);
            }
        });
    }

    /**
     * Creates the shared lists and the adapters that read them, then sets up the class strip, the
     * three pages and the tab navigator.
     */
    @Override
    public void initData() {
        classList = new ArrayList<>();
        marketingTypes = new ArrayList<>();
        promotionStatuses = new ArrayList<>();
        class2Ids = new ArrayList<>();
        shopCache = new PrefsHelper(getContext(), "QMShopTool");
        topAdapter = new InStoreTopAdapter(getContext(), classList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvInstoreTop.setLayoutManager(layoutManager);
        rvInstoreTop.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), LinearLayoutManager.HORIZONTAL));
        rvInstoreTop.setAdapter(topAdapter);
        titles=new ArrayList<>();
        fragments=new ArrayList<>();
        pageCondition=new PageByConditionEntity();
        unifiedEvent=new UnifiedEvent();

        // Title order must match the fragment order below and the index mapping in
        // navigatorAdapter.getTitleView.
        titles.add("自选");
        titles.add("统配");
        titles.add("全部");

        OptionalFragment optionalFragment=OptionalFragment.newInstance();
        fragments.add(optionalFragment);
        UnifiedAllocationFragment unifiedAllocationFragment= UnifiedAllocationFragment.newInstance();
        fragments.add(unifiedAllocationFragment);
        AllFragment allFragment=AllFragment.newInstance();
        fragments.add(allFragment);

        pagerAdapter=new MyFragmentPagerAdapter(getChildFragmentManager(),fragments);
        viewPagerFragmentInstore.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two neighbours a three-page pager can have, so no page is
        // destroyed while swiping.
        viewPagerFragmentInstore.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicatorTop.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorTop, viewPagerFragmentInstore);

        // Deferred until llStore is laid out; before that getHeight() returns 0, which would give
        // the pager a zero adjust height.
        llStore.post(new Runnable() {
            @Override
            public void run() {
                // 布局完成后再取高度
                viewPagerFragmentInstore.setAdjustHeight(llStore.getHeight());

            }
        });

    }

}
