/*
 * Drives the stock-count detail screen for one counting task, whose ID arrives in the "data"
 * bundle extra. It builds two InventoryTaskDetailFragment pages, one with status 0 (not yet
 * counted) and one with status 1 (counted), behind a two-tab MagicIndicator. Each fragment reports
 * its loaded list back through OnDataListener, and the activity copies it into unfinishedGoods or
 * finishedGoods. Those lists then decide which confirmation dialog the submit button opens and
 * whether submission is blocked. Setup order matters: views are bound first, then initData builds
 * the pages and dialogs, and only then does bindListeners attach callbacks to them.
 */
package com.qualalia.app.activity.inventory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.commodity.ScanCommodityActivity;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.InventorySubmitInfoResEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.entity.InventoryTaskFinishReqEntity;
import com.qualalia.app.fragment.inventory.InventoryTaskDetailFragment;
import com.qualalia.app.view.dialog.TipDialog;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ActivityNavigator;
import unnamed.DensityUtil;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;

/**
 * 盤點作業 盤點詳情列表
 */
public class InventoryGoodsActivity extends BaseActivity {


    /**
     * These view fields are assigned by InventoryGoodsActivity_ViewBinding and set back to null by
     * its unbind, so they are usable only between those two calls.
     */
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvSubmit;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ImageView ivScan;


    /**
     * Must carry a long "taskId". The same ID is passed to both fragments, to the scan screen and
     * to the finish request.
     */
    public Bundle taskBundle;      //盤點任务Bundle 傳遞進來的參數


    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * The list order must match titles: index 0 is the not-yet-counted page and index 1 the
     * counted page, because tab clicks select pages by that index.
     */
    public List<Fragment> fragments;
    public List<String> titles;    //Magic盤點要用到

    public InventoryTaskDetailFragment unfinishedFragment;     //未盤點Fragment
    public InventoryTaskDetailFragment finishedFragment;       //已盤點Fragment

    /**
     * Replaced wholesale on every fragment callback rather than merged. Its size picks the submit
     * dialog, and its items are checked again in checkAndSubmit.
     */
    public List<InventoryTaskDetailResEntity.BodyBean> unfinishedGoods;        //未盤點商品
    public List<InventoryTaskDetailResEntity.BodyBean> finishedGoods;          //已盤點商品

    public TipDialog submitDialog; //確認提交對話框
    public TipDialog noProductDialog;  //未完成商品必須處理

    //切換頁面時通知 Fragment
    public interface ReadyListener {
        void onReady();
    }

    /**
     * Holds a single listener; setReadyListener replaces any earlier one, and null means nobody is
     * notified.
     */
    public ReadyListener readyListener;

    public TipDialog unfinishedSubmitDialog;   //存在未盤點商品彈窗



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        ButterKnife.bind(this);

        // initData must run before bindListeners, since bindListeners dereferences the fragments
        // and dialogs that initData creates.
        initData();
        bindListeners();
    }


    public final void initData() {

        Intent intent = getIntent();
        // If the caller omitted the "data" extra, taskBundle is null and the getLong calls in
        // setViewPagerAdapter fail.
        taskBundle = intent.getBundleExtra("data");

        setViewPagerAdapter();

        unfinishedGoods = new ArrayList<>();
        finishedGoods = new ArrayList<>();


        noProductDialog = TipDialog.newInstance("显示\"确认无货\"按钮的商品，必须盘点或者点击\"确认无货\"", "", "提交", false, false);

        submitDialog = TipDialog.newInstance("商品已盘完，是否确认提交？", "取消", "提交", true, false);

        SpannableString spannableString = new SpannableString("您尚有未盘点的商品，提交后该商品库存数量将置0，是否确认提交？");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
        // The span covers characters 21 and 22 of the message, which are "置0", so only the warning
        // that stock becomes zero is shown in red.
        spannableString.setSpan(colorSpan, 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        unfinishedSubmitDialog = TipDialog.newInstance(spannableString, "取消", "提交", true, true);

    }


    private void setViewPagerAdapter() {

        fragments = new ArrayList<>();

        //未盘点 Bundle
        unfinishedFragment = InventoryTaskDetailFragment.newInstance();
        Bundle unfinishedBundle = new Bundle();
        // Both pages query the same task and differ only in the status value they are given.
        unfinishedBundle.putLong("taskId", taskBundle.getLong("taskId"));    //盤點任務ID
        unfinishedBundle.putInt("status", 0);                               //盤點狀態：0-未盤點 1-已盤點
        unfinishedFragment.setArguments(unfinishedBundle);
        fragments.add(unfinishedFragment);


        //已盘点 Bundle
        finishedFragment = InventoryTaskDetailFragment.newInstance();
        Bundle finishedBundle = new Bundle();
        finishedBundle.putLong("taskId", taskBundle.getLong("taskId"));    //盤點任務ID
        finishedBundle.putInt("status", 1);                               //盤點狀態：0-未盤點 1-已盤點
        finishedFragment.setArguments(finishedBundle);
        fragments.add(finishedFragment);

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both fragments alive off screen, so each can load and report its list
        // without first being visited.
        viewPager.setOffscreenPageLimit(2);


        titles = new ArrayList<>();
        titles.add("未盘点");
        titles.add("已盘点");


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links page swipes and tab selection so the indicator follows the ViewPager and clicking
        // a tab moves the ViewPager.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            // Returns 0 while titles is still unset, because the adapter is a field initializer
            // that exists before setViewPagerAdapter runs.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(InventoryGoodsActivity.this);
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView titleTextView = commonPagerTitleView.findViewById(R.id.tv_title);
            titleTextView.setText(titles.get(index));

            // Only the first and last tabs get a rounded border drawable. With the two tabs used
            // here, index 0 gets the left shape and index 1 the right one, and any middle tabs
            // would keep no background.
            if (index == 0) {
                titleTextView.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_left));
            } else if (index == titles.size() - 1) {
                titleTextView.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_right));
            }

            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting by index relies on fragments and titles sharing the same order,
                    // and the ready callback fires straight away on a tab tap.
                    viewPager.setCurrentItem(index);

                    if (readyListener != null) {
                        readyListener.onReady();
                    }
                }
            });


            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {

            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // With 44dp and 1dp, lineWidth is 44 − 2 × 1 = 42dp, and that value becomes the
            // indicator's line height. The indicator is then shifted 1dp on both axes, so it sits
            // inside a 1dp border.
            float lineHeight = DensityUtil.dip2px(context, 44.0);
            float borderWidth = DensityUtil.dip2px(context, 1.0);
            float lineWidth = lineHeight - borderWidth * 2;
            indicator.setLineHeight(lineWidth);
            indicator.setYOffset(borderWidth);
            indicator.setXOffset(borderWidth);
            indicator.setColors(context.getResources().getColor(R.color.gloden));
            return indicator;
        }
    };


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_scan:
                Bundle bundle = new Bundle();//创建Bundle对象
                bundle.putString("intentFlag", "InventoryGoodsActivity");
                bundle.putLong("taskId", taskBundle.getLong("taskId"));
                ActivityNavigator.startActivity(this, ScanCommodityActivity.class, bundle);
                MobclickAgent.onEvent(this, "StockScaneStock");
                break;
            case R.id.tv_submit:
                // For example, with three uncounted items the stronger dialog warning that stock
                // will be set to 0 is shown, and with none the plain confirm dialog appears. Both
                // dialogs lead to the same checkAndSubmit.
                if (unfinishedGoods.size() != 0) {
                    unfinishedSubmitDialog.show(getSupportFragmentManager(), "InventoryUnReady");
                } else {
                    submitDialog.show(getSupportFragmentManager(), "InventoryReady");
                }
                break;
            default:
                break;
        }
    }


    public final void bindListeners() {
        unfinishedFragment.setOnDataListener(new InventoryTaskDetailFragment.OnDataListener() {
            @Override
            public void onDataLoaded(List<InventoryTaskDetailResEntity.BodyBean> bodyBeanList) {
                unfinishedGoods.clear();
                unfinishedGoods.addAll(bodyBeanList);

                // When the fragment reports an empty uncounted list, the whole task is counted, so
                // the task handling screen is opened with type 1.
                if (unfinishedGoods.size() == 0) {  //已全部盤點完成
                    //直接跳轉到盤點任務處理頁面
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    ActivityNavigator.startActivity(InventoryGoodsActivity.this, InventoryActivity.class, bundle);
                }

            }
        });

        finishedFragment.setOnDataListener(new InventoryTaskDetailFragment.OnDataListener() {
            @Override
            public void onDataLoaded(List<InventoryTaskDetailResEntity.BodyBean> bodyBeanList) {
                finishedGoods.clear();
                finishedGoods.addAll(bodyBeanList);

            }
        });

        submitDialog.setOnConfirmListener(new TipDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                MobclickAgent.onEvent(InventoryGoodsActivity.this, "StockTaskSubmit");
                // Both confirm paths run the same check. It may show noProductDialog instead of
                // submitting, and the confirm dialog is dismissed either way.
                checkAndSubmit();
                submitDialog.dismiss();
            }
        });

        unfinishedSubmitDialog.setOnConfirmListener(new TipDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                MobclickAgent.onEvent(InventoryGoodsActivity.this, "StockTaskSubmit");
                checkAndSubmit();
                unfinishedSubmitDialog.dismiss();
            }
        });

        noProductDialog.setOnConfirmListener(() -> noProductDialog.dismiss());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // This fires on every scroll-state change, not only once a page settles, so a
                // single swipe can notify the listener several times.
                if (readyListener != null) {
                    readyListener.onReady();
                }
            }
        });

    }


    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /**
     * 檢查盤點狀態，然後提交
     */
    public final void checkAndSubmit() {

        //檢查數據
        for (int i = 0; i < unfinishedGoods.size(); i++) {
            // Items with no initial amount are skipped and never block submission.
            if (unfinishedGoods.get(i).getInitialAmountFormat() == null) {
                continue;
            }
            // Any uncounted item whose initial amount is not zero blocks the request. For example,
            // amounts of 0 and 5 stop at the second item, while items that are all 0 or null
            // proceed.
            if (BigDecimal.ZERO.compareTo(unfinishedGoods.get(i).getInitialAmountFormat()) != 0) {
                noProductDialog.show(getSupportFragmentManager(), "ShowNoProductDialog");
                return;
            }
        }

        InventoryTaskFinishReqEntity finishReqEntity = new InventoryTaskFinishReqEntity();

        finishReqEntity.setTaskId(taskBundle.getLong("taskId"));
        RequestExecutor.execute(InventoryGoodsActivity.this,
                RequestBuilder.create(ShopApiService.class).finishInventoryTask(finishReqEntity),
                new ResponseCallback<InventorySubmitInfoResEntity>() {
                    @Override
                    public void onSuccess(InventorySubmitInfoResEntity inventoryResEntity) {
                        // The screen closes only when the call succeeds and the body flag is true;
                        // any other response leaves the user on this page.
                        if (inventoryResEntity.isSuccess() && inventoryResEntity.isBody()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });

    }

}
