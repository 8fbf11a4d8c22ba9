/*
 * Feeds fragments to a ViewPager through FragmentPagerAdapter and picks tab titles by page type.
 * Fragments arrive through addFragments, which appends them and refreshes the pager. getPageTitle
 * uses the two-title array only when pageType is 2.
 */
package com.qualalia.app.adapter.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopRectificationPageAdapter extends FragmentPagerAdapter {

    /**
     * Stays null until the first addFragments call; getCount reports 0 until then.
     */
    public List<Fragment> fragments;

    //页面类型，为2时显示两个标签，其他情况只显示一个
    public int pageType;

    //标签标题
    public String[] singleTabTitles = {"整改项"};
    /**
     * Position 0 is the rectification-items tab and position 1 the overall-audit tab.
     */
    public String[] dualTabTitles = {"整改项", "综合审核"};

    public ShopRectificationPageAdapter(@NonNull FragmentManager fm, int behavior, int pageType) {
        super(fm, behavior);
        this.pageType = pageType;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list doubles the pages;
     * notifyDataSetChanged makes the pager read the new count.
     */
    public void addFragments(List<Fragment> frags) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.addAll(frags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (fragments != null && fragments.size() > 0) ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (fragments != null && fragments.size() > 0) ? fragments.get(position) : null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // pageType 1 or any value other than 2 uses the one-entry array, which has a title only
        // for position 0; pageType 2 covers positions 0 and 1.
        if (pageType == 1) {
            return singleTabTitles[position];
        } else if (pageType == 2) {
            return dualTabTitles[position];
        } else {
            return singleTabTitles[position];
        }
    }
}
