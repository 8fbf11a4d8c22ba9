/*
 * The task centre that HomeFragment's ll_task opens: two pages behind a MagicIndicator, one to
 * create a stock-count task (InventoryCreatFragment) and one listing the count tasks so far
 * (InventoryTaskListFragment). Each fragment opens the count screens itself.
 */
package com.qualalia.app.activity.task;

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
import com.qualalia.app.fragment.inventory.InventoryCreatFragment;
import com.qualalia.app.fragment.inventory.InventoryTaskListFragment;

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

/**
 * 盘点任务：新建盘点 / 盘点记录
 */
public class TaskListActivity extends BaseActivity {

    /**
     * These four views are filled in by TaskListActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate. They are null before that call and again after the binding is unbound.
     */
    public ImageView ivBack;
    public TextView tvTitle;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * Page order and title order are the same: index 0 creates a task, index 1 lists them.
     */
    public List<Fragment> fragments;
    /**
     * navigatorAdapter.getCount reads this list, so the number of titles sets how many tabs the
     * indicator draws.
     */
    public List<String> titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        // bind has to come before initViews, because initViews writes to tvTitle and viewPager at
        // once. The binding also routes taps on the back icon to onViewClicked.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        tvTitle.setText("盘点任务");
        fragments = new ArrayList<>();
        fragments.add(new InventoryCreatFragment());
        fragments.add(new InventoryTaskListFragment());
        titles = new ArrayList<>();
        titles.add("新建盘点");
        titles.add("盘点记录");
        // The pager and the indicator share one order: the fragment at index i shows under
        // titles.get(i).
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps the other page always in range, so neither
        // fragment's view is torn down when the user swipes between them.
        viewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the two titles split the indicator's width evenly instead of sitting in a
        // scrolling strip.
        commonNavigator.setAdjustMode(true);
        // The adapter already exists from its field initializer, and titles was filled just above,
        // so getCount returns 2 here.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // This carries the pager's scroll and page changes to the indicator, so the underline
        // follows a swipe; taps travel the other way through each title's click listener.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * This adapter is built when the activity object is constructed, before onCreate runs, so it
     * reads titles only when the navigator asks for it.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            // Before initViews runs, titles is still null, and this returns 0 instead of throwing.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            commonPagerTitleView.setContentView(R.layout.magic_pager_title_view);
            TextView titleTextView = commonPagerTitleView.findViewById(R.id.tv_title);
            // index runs from 0 to getCount() - 1, so it always lands inside titles.
            titleTextView.setText(titles.get(index));
            // The lambda captures this tab's index, so a tap on the second title (index 1) selects
            // the record list page.
            commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(context.getResources().getColor(R.color.gloden));
            return indicator;
        }
    };

    /**
     * Only the back icon is wired to this method, through the binding's click listener; any other
     * id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
