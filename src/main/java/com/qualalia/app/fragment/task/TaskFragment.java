/*
 * Builds a two-tab task screen: a ViewPager with two child pages and a MagicIndicator tab strip
 * that follows it. initData creates the pager adapter and adds the pages, then fills the title
 * list, attaches a navigator whose adapter reads that list, and links indicator and pager so
 * swipes and tab taps stay in step. The views must already be bound when initData runs, since it
 * uses vpTaskContent and magicIndicator directly.
 */
package com.qualalia.app.fragment.task;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.adapter.task.TaskFragmentPageAdapter;
import com.qualalia.app.base.LazyFragment;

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

/**
 * 任务fragment，包含待办和已办两个页签
 */
public class TaskFragment extends LazyFragment {

    public MagicIndicator magicIndicator;

    public ConstraintLayout constraintLayout;
    public ViewPager vpTaskContent;
    public ConstraintLayout clContentView;

    /**
     * Built on the child fragment manager, so the pages belong to this fragment rather than to the
     * activity.
     */
    public TaskFragmentPageAdapter adapter;
    /**
     * Title i names page i of the adapter, so this list and the fragment list must keep the same
     * order.
     */
    public List<String> tabTitles;

    @Override
    public void initData() {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging mode in which pages learn of
        // visibility changes through setUserVisibleHint.
        adapter = new TaskFragmentPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        vpTaskContent.setAdapter(adapter);

        //将所有的Fragment添加到adapter中s
        List<Fragment> fragments = new ArrayList<>();
        // Insertion order sets the page index: NotDoFragment is page 0 and AlreadyDoFragment page
        // 1; with only two pages the offscreen limit of 1 set below keeps both loaded whichever is
        // selected.
        fragments.add(NotDoFragment.newInstance());
        fragments.add(AlreadyDoFragment.newInstance());
        adapter.addFragments(fragments);

        // 设置有多少个将要被加载的页面在当前被选中页面的两侧。
        //如：当前选中index=3,设置为1，则index=2和index=4的页面会预加载成功
        vpTaskContent.setOffscreenPageLimit(1);

        //初始化当前选中item
        vpTaskContent.setCurrentItem(0);

        // 适配标题
        tabTitles = new ArrayList<>();
        tabTitles.add("待办");
        tabTitles.add("已办");
        // tabTitles is filled before the navigator gets its adapter, so getCount reports two tabs
        // instead of zero.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator, so the title colours and
        // the underline follow swipes.
        ViewPagerHelper.bind(magicIndicator, vpTaskContent);
    }

    @Override
    public void initListener() {
    }

    /**
     * Created along with the fragment, before initData assigns tabTitles, which is why getCount
     * checks for null.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return tabTitles == null ? 0 : tabTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);//动态渐变色的标题
            // index comes from the navigator, and tabTitles.get throws if it is past the list, so
            // the count and the list must agree.
            pagerTitleView.setText(tabTitles.get(index));
            pagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
            pagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
            pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Tapping a title selects the page with the same index; index is final, so each
            // listener keeps its own tab number.
            pagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vpTaskContent.setCurrentItem(index);
                }
            });
            return pagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The underline is as wide as the title text, not the whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(context.getResources().getColor(R.color.orange));
            return indicator;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initView() {

    }
}
