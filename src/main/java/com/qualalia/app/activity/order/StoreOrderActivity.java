/*
 * Shows a two-tab order screen: each fragment is a page in a ViewPager, with a tab strip above it.
 * onCreate sets the layout and binds the view fields through ButterKnife before calling
 * setupViews, which needs those fields. setupViews builds the fragments list and the titles list.
 * navigatorAdapter reads titles to size and label the tabs, so both lists must keep the same order
 * and length.
 */
package com.qualalia.app.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.fragment.order.ExitProductFragment;
import com.qualalia.app.fragment.order.SoldFragment;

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

import unnamed.DensityUtil;

public class StoreOrderActivity extends BaseActivity {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ImageView ivBack;
    public TextView tvTitle;

    /**
     * Page order here is tab order: SoldFragment at index 0, ExitProductFragment at index 1,
     * matching the entries in titles.
     */
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;

    public List<String> titles;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order);
        ButterKnife.bind(this);
        setupViews();
    }

    public final void setupViews() {
        tvTitle.setText("订单");

        fragments = new ArrayList<>();
        fragments.add(SoldFragment.newInstance());
        fragments.add(ExitProductFragment.newInstance());
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps up to two pages alive on each side of the current one, so with two
        // pages neither is recreated when switching.
        viewPager.setOffscreenPageLimit(2);

        titles = new ArrayList<>();
        titles.add("已售");
        titles.add("退货");

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        // navigatorAdapter is a field initializer and already exists here; it reads titles when
        // asked, which is why titles is filled before this call.
        navigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            // Returns 0 while titles is still null, as it is before setupViews runs.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(StoreOrderActivity.this);
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView tv = commonPagerTitleView.findViewById(R.id.tv_title);
            tv.setText(titles.get(index));

            // First and last tabs get rounded borders on their outer side
            if (index == 0) {
                tv.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_left));
            } else if (index == titles.size() - 1) {
                tv.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_right));
            } else {
                tv.setBackground(getResources().getDrawable(R.drawable.shape_magic_border_center));
            }

            // The captured index selects the page, so tab positions must line up with the
            // fragments list.
            commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // Example: the line fills a 44dp tab height minus 1dp at the top and bottom, so its
            // height is 42dp in pixels, offset 1dp inward on each axis.
            float height = DensityUtil.dip2px(context, 44);
            float width = DensityUtil.dip2px(context, 1);
            indicator.setLineHeight(height - 2 * width);
            indicator.setYOffset(width);
            indicator.setXOffset(width);
            indicator.setColors(context.getResources().getColor(R.color.gloden));
            return indicator;
        }
    };

    /**
     * Called by the binding's listener on the back icon; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
