/*
 * Shows the price-change promotion screen: an expense summary from the account passed in the
 * intent and a three-page pager whose header tabs are highlighted by toggling enabled flags.
 * onCreate runs initData to fill labels, build pages and create the request objects, then loadData
 * fires two count requests, and only then adds the page listener. Header clicks and swipes both
 * end in updateTabState. Each RefreshTabEvent passed to refreshTAB reloads the changed-price
 * count, with the EventBus register and unregister calls in initData and onDestroy bracketing
 * the activity's life.
 */
package com.qualalia.app.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ChangedShopPageResEntity;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.PromotionGoodsListReqEntity;
import com.qualalia.app.entity.PromotionGoodsListResEntity;
import com.qualalia.app.entity.ShopPageReqEntity;
import com.qualalia.app.fragment.marketing.ChangedPriceFragment;
import com.qualalia.app.fragment.marketing.PriceChangePromotionAllFragment;
import com.qualalia.app.fragment.marketing.PriceChangeRecordFragment;
import com.qualalia.app.view.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ToastUtil;
import unnamed.RefreshTabEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 改价促销选项卡
 */
public class PriceChangePromotionActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvAvailableExpensesTip;
    public TextView tvAmountLockTip;
    public TextView tvUseTodayTip;
    public TextView tvAvailableExpenses;
    public TextView tvAmountLock;
    public TextView tvUseToday;
    public TextView tvAll;
    public TextView tvAllNum;
    public LinearLayout llAll;
    public TextView tvChangePriceGoods;
    public TextView tvChangePriceGoodsNum;
    public LinearLayout llChangePriceGoods;
    public TextView tvPriceChangeRecord;
    public LinearLayout llPriceChangeRecord;
    public View viewLine;
    public ViewPagerSlide viewPager;

    public MyFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public FundsAccountResEntity.BodyBean fundsAccount;
    /**
     * Created in initData and reused for every goods count request; requestGoodsCount resets its
     * paging each time.
     */
    public PromotionGoodsListReqEntity goodsListReq;
    /**
     * Created in initData before the EventBus registration there, so refreshTAB finds it set.
     */
    public ShopPageReqEntity shopPageReq;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_change_promotion);
        ButterKnife.bind(this);
        // initData must run first, as it creates goodsListReq and shopPageReq, which loadData's
        // requests use.
        initData();
        loadData();
        // The listener is added after initData's setCurrentItem(0), so that first selection never
        // reaches updateTabState; initData calls it directly instead.
        initPageListener();
    }

    public final void initPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Exactly one group is enabled per known position: 0 enables the all label and count, 1 the
     * changed-price label and count, 2 the record label; any other position leaves the flags as
     * they were.
     */
    public final void updateTabState(int position) {
        if(position == 0){
            tvAll.setEnabled(true);
            tvAllNum.setEnabled(true);
            tvChangePriceGoods.setEnabled(false);
            tvChangePriceGoodsNum.setEnabled(false);
            tvPriceChangeRecord.setEnabled(false);
        }
        if(position == 1){
            tvAll.setEnabled(false);
            tvAllNum.setEnabled(false);
            tvChangePriceGoods.setEnabled(true);
            tvChangePriceGoodsNum.setEnabled(true);
            tvPriceChangeRecord.setEnabled(false);
        }
        if(position == 2){
            tvAll.setEnabled(false);
            tvAllNum.setEnabled(false);
            tvChangePriceGoods.setEnabled(false);
            tvChangePriceGoodsNum.setEnabled(false);
            tvPriceChangeRecord.setEnabled(true);
        }

    }

    public final void loadData() {
        requestGoodsCount();
        requestChangedPriceCount();
    }

    public final void requestGoodsCount() {
        // Always asks for page 1 of 20; only the total count from the reply is used, shown in
        // brackets, for example "(35)".
        goodsListReq.setPageIndex(1);
        goodsListReq.setPageSize(20);
        ShopApiService api = RequestBuilder.create(ShopApiService.class, "http://api.example/shopSys/");
        RequestExecutor.execute(this, api.getPromotionGoodsList(goodsListReq), new ResponseCallback<PromotionGoodsListResEntity>() {
            @Override
            public void onSuccess(PromotionGoodsListResEntity resEntity) {
                // When isSuccess is false the count label keeps its old text and no message is
                // shown; only onFailure shows the error as a toast.
                if(resEntity.isSuccess()){
                    tvAllNum.setText("("+resEntity.getBody().getTotalCount()+")");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.show(PriceChangePromotionActivity.this, errMsg);
            }
        });
    }

    public final void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        // Uses the same "data" bundle and "fundsAccountBean" key as the marketing screen; a
        // missing bundle throws here.
        fundsAccount = new Gson().fromJson(bundle.getString("fundsAccountBean", ""), FundsAccountResEntity.BodyBean.class);
        if (fundsAccount != null) {
            // Amounts go through ActivityNavigator.formatAmount with false before the ¥ sign is
            // added.
            tvAvailableExpenses.setText("¥" + ActivityNavigator.formatAmount(fundsAccount.getTotalAmount(), false));
            tvAmountLock.setText("¥" + ActivityNavigator.formatAmount(fundsAccount.getLockAmount(), false));
            tvUseToday.setText("¥" + ActivityNavigator.formatAmount(fundsAccount.getUseAmount(), false));
        }
        //设置fragment
        fragments = new ArrayList<>();
        PriceChangePromotionAllFragment fragmentAll = PriceChangePromotionAllFragment.newInstance();//改价促销全部
        fragments.add(fragmentAll);
        ChangedPriceFragment fragmentNormal = ChangedPriceFragment.newInstance();//改价商品
        fragments.add(fragmentNormal);
        PriceChangeRecordFragment fragment = PriceChangeRecordFragment.newInstance(); //修改纪录
        fragments.add(fragment);
        // Page order must match the header ids in onViewClicked: 0 all, 1 changed-price goods, 2
        // record.
        pagerAdapter = new  MyFragmentPagerAdapter(getSupportFragmentManager(),1,fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(3);
        updateTabState(0);
        goodsListReq = new PromotionGoodsListReqEntity();
        shopPageReq = new ShopPageReqEntity();
        // The register call is made only when isRegistered(this) is false, and onDestroy makes its reverse
        // call only when it is true, so the two stay paired.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        requestChangedPriceCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Header rows only move the pager; the resulting page change then updates the tab state
     * through the page listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_change_price_goods:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_price_change_record:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }
    public final void requestChangedPriceCount(){
        // Same paging as requestGoodsCount against a different base path; only the total count is
        // shown, in the changed-price goods label.
        shopPageReq.setPageNum(1);
        shopPageReq.setPageSize(20);
        ShopApiService api = RequestBuilder.create(ShopApiService.class, "http://api.example/promotion/");
        RequestExecutor.execute(this, api.getChangedShopPage(shopPageReq), new ResponseCallback<ChangedShopPageResEntity>() {
            @Override
            public void onSuccess(ChangedShopPageResEntity resEntity) {
                if(resEntity.isSuccess()){
                    tvChangePriceGoodsNum.setText("("+resEntity.getBody().getTotalCount()+")");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.show(PriceChangePromotionActivity.this, errMsg);
            }
        });
    }
}
