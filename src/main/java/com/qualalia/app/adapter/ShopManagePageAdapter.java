/*
 * Feeds a fixed list of fragments and matching titles to a pager through FragmentPagerAdapter. The
 * page count comes from fragments, and getPageTitle reads titles at the same position, so titles
 * needs at least as many entries as fragments.
 */
package com.qualalia.app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ShopManagePageAdapter extends FragmentPagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();  //页面个数
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the Fragment instance already stored at that position. The list is held by
        // reference, not copied.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position); //页面标题
    }

    public ShopManagePageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

}
