/*
 * Shows a four-tab screen: a pager of HeadquartersFragment pages with a MagicIndicator tab strip
 * kept in step with it. onCreate binds the views first. initViews then builds the title list and a
 * matching fragment list, gives the fragments to the pager adapter and the titles to
 * navigatorAdapter, and links the indicator to the pager. The back icon reaches onViewClicked
 * through the binding class and closes the screen.
 */
package com.qualalia.app.activity.marketing;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.fragment.marketing.HeadquartersFragment;
import com.qualalia.app.view.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HeadquartersActivity extends BaseActivity {
    public ImageView ivBack;
    public MagicIndicator magicIndicator;
    public ViewPagerSlide viewPager;
    /**
     * Tab captions in display order. Entry i must match fragment i in fragments, because the title
     * view at index i selects pager item i.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    public CommonNavigator commonNavigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_headquarters);
        // Must run before initViews, which dereferences viewPager and magicIndicator as soon as
        // the binding has filled them in.
        ButterKnife.bind(this);
        initViews();
        initListeners();
    }

    public final void initListeners() {

    }

    public final void initViews() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待生效");
        titles.add("进行中");
        titles.add("已失效");

        fragments = new ArrayList<>();
        // Each page gets its own value passed to newInstance (0, 1, 3, 8), in the same order as
        // titles. Keep both lists aligned when adding or removing a tab.
        HeadquartersFragment fragment1 = HeadquartersFragment.newInstance(0);
        fragments.add(fragment1);
        HeadquartersFragment fragment2 = HeadquartersFragment.newInstance(1);
        fragments.add(fragment2);
        HeadquartersFragment fragment3 = HeadquartersFragment.newInstance(3);
        fragments.add(fragment3);
        HeadquartersFragment fragment4 = HeadquartersFragment.newInstance(8);
        fragments.add(fragment4);

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager.setAdapter(pagerAdapter);

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // navigatorAdapter is set by a field initialiser, so it already exists here. It reads
        // titles, which must be filled before this call.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // keep the indicator in step with the pager
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // With four pages, a limit of 3 keeps every other page retained on either side of the
        // current one, so switching tabs never tears down a page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
    }

    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Returns 0 while titles is still null, for example if the navigator asks before
            // initViews has built the list.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(HeadquartersActivity.this);
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_black));
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorGrey));
            simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            simplePagerTitleView.setText(titles.get(index));
            // The lambda captures this title's index. Tapping tab 2 sets the pager to page 2,
            // whose fragment was created with 3.
            simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the underline at the fixed width of 40 set below, rather than at
            // the width of the title text.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(40F);
            indicator.setColors(context.getResources().getColor(R.color.orange));
            return indicator;
        }
    };

    public void onViewClicked() {
        finish();
    }
}
