/*
 * Hosts three purchase-order pages in a ViewPager under a MagicIndicator tab strip and picks the
 * starting page from orderType. initData builds the title list and the fragment list, gives the
 * fragments to MyFragmentPagerAdapter and the titles to navigatorAdapter, then binds the indicator
 * to the pager so that tab clicks and swipes stay in step. PurchaseMainOrderFragment_ViewBinding
 * assigns the views, and they must be set before initData runs. initListener shows tvCollect only
 * on the first page, and a click on it reaches onViewClicked through the binding class.
 */
package com.qualalia.app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.activity.order.OrderCollectActivity;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.fragment.purchase.PreOrderFragment;
import com.qualalia.app.fragment.purchase.PurchaseOrderFragment;
import com.qualalia.app.fragment.purchase.ReceiveFragment;
import com.umeng.analytics.MobclickAgent;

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

/**
 * @描述 采购主界面
 */
public class PurchaseMainOrderFragment extends LazyFragment {

    /**
     * These are package-private rather than private because PurchaseMainOrderFragment_ViewBinding
     * assigns all three views directly and sets them to null again on unbind.
     */
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView tvCollect;
    private MyFragmentPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * In initData this decides the start page and which child page receives date: 8 and 2 open
     * page 1, 1 opens page 0, and any other value also opens page 0.
     */
    private int orderType;
    private long date;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_main_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Titles and fragments are matched by index, so these three entries must stay in the same
        // order as the fragments added below.
        titles = new ArrayList<>();
        titles.add("\u9884\u91c7\u5355");
        titles.add("\u8ba2\u8d27\u5355");
        titles.add("\u6536\u8d27\u5355");

        fragments = new ArrayList<>();
        PreOrderFragment preOrderFragment = PreOrderFragment.newInstance();
        fragments.add(preOrderFragment);
        PurchaseOrderFragment purchaseOrderFragment = PurchaseOrderFragment.newInstance();
        fragments.add(purchaseOrderFragment);
        ReceiveFragment receiveFragment = ReceiveFragment.newInstance();
        fragments.add(receiveFragment);


        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        // With three pages, a limit of 2 keeps both other pages alive from any position, so no
        // page is destroyed and rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);


        // For example, orderType 2 selects page 1 and passes date to the purchase-order page,
        // while orderType 1 selects page 0 and passes date to the pre-order page as its timestamp.
        if (orderType == 8) {
            viewPager.setCurrentItem(1);
        } else if (orderType == 1) {
            viewPager.setCurrentItem(0);
            preOrderFragment.setTimeStamp(date);
            String log = "date :" + date;
        } else if (orderType == 2) {
            viewPager.setCurrentItem(1);
            purchaseOrderFragment.setArgDate(date);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * This adapter is created together with the fragment, before initData fills titles, so
     * getCount must treat a null list as zero tabs.
     */
    CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
            tvTitle.setText(titles.get(index));
            // The first tab gets the left border, the last tab gets the right border and any other
            // tab gets the center one. With three titles that gives 0 left, 1 center and 2 right.
            // A single tab takes the left border because index 0 is checked first.
            if (index == 0) {
                tvTitle.setBackground(getContext().getResources().getDrawable(R.drawable.shape_magic_border_left));
            } else if (index == titles.size() - 1) {
                tvTitle.setBackground(getContext().getResources().getDrawable(R.drawable.shape_magic_border_right));
            } else {
                tvTitle.setBackground(getContext().getResources().getDrawable(R.drawable.shape_magic_border_center));
            }
            // index is final, so each tab's click moves the pager to that tab's own page.
            commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            float navigatorHeight = DensityUtil.dip2px(context, 44.0);
            float borderWidth = DensityUtil.dip2px(context, 1.0);

            // The line height is the 44dp strip height minus a 1dp border at the top and at the
            // bottom, and the one-border offset keeps the highlight inside the border.
            linePagerIndicator.setLineHeight(navigatorHeight - 2 * borderWidth);
            linePagerIndicator.setYOffset(borderWidth);
            linePagerIndicator.setXOffset(borderWidth);
            linePagerIndicator.setColors(context.getResources().getColor(R.color.gloden));

            return linePagerIndicator;
        }
    };

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tvCollect is shown only on page 0 and hidden on every other page.
                if (position == 0) {
                    tvCollect.setVisibility(View.VISIBLE);
                } else {
                    tvCollect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the order-collect screen and records an OrderGatherList analytics event. The binding
     * class wires this method to tvCollect's clicks.
     */
    public void onViewClicked() {
        ActivityNavigator.startActivity(getContext(), OrderCollectActivity.class);
        MobclickAgent.onEvent(getContext(), "OrderGatherList");
    }
}
