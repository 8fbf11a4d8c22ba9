/*
 * Shows two child pages, built by SoldFragment and ExitProductFragment, in a ViewPager with a tab
 * strip above it. initData builds the page list and its adapter and fills the titles. It then
 * attaches a CommonNavigator, which draws one title per entry plus a line indicator, and
 * ViewPagerHelper.bind keeps the strip and the pager in step. Titles and pages are matched by
 * index, so tapping title i shows page i.
 */
package com.qualalia.app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.LazyFragment;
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

public class OrderFragment extends LazyFragment {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * Pages in tab order; entry i here must match entry i of titles.
     */
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;

    public List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        Fragment sold = SoldFragment.newInstance();
        fragments.add(sold);
        Fragment exitProduct = ExitProductFragment.newInstance();
        fragments.add(exitProduct);
        // The child fragment manager is used because the pages belong to this fragment.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both alive, so switching tabs rebuilds neither.
        viewPager.setOffscreenPageLimit(2);

        // Titles are filled before setNavigator attaches the navigator, so it reads a count of 2
        // and not the 0 returned while titles is null.
        titles = new ArrayList<>();
        titles.add("已售");
        titles.add("退货");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Created along with the fragment, before initData runs, which is why getCount guards against
     * titles being null.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView textView = commonPagerTitleView.findViewById(R.id.tv_title);
            textView.setText(titles.get(index));
            // The first tab gets the left rounded border, the last the right one, and any middle
            // tab the centre shape; with the two titles here, index 0 takes left and index 1
            // right, so the centre shape is used only if a third title is added.
            if (index == 0) {
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_magic_border_left));
            } else if (index == titles.size() - 1) {
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_magic_border_right));
            } else {
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_magic_border_center));
            }
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(index);
                }
            });
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The line is as tall as 44 dp minus 1 dp on each side and is inset 1 dp in x and y;
            // for example, if dip2px gives 132 and 3 pixels, the line is 126 pixels high with a 3
            // pixel offset.
            float lineHeight = DensityUtil.dip2px(context, 44.0);
            float radius = DensityUtil.dip2px(context, 1.0);
            indicator.setLineHeight(lineHeight - 2 * radius);
            indicator.setYOffset(radius);
            indicator.setXOffset(radius);
            indicator.setColors(context.getResources().getColor(R.color.gloden));
            return indicator;
        }
    };

    @Override
    public void initListener() {

    }
}
