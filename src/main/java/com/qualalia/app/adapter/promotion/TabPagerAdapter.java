/*
 * Serves fragments and their tab titles to a pager by position. The page count comes from the
 * fragment list, with null counting as zero. Titles are optional: without them every page has an
 * empty title.
 */
package com.qualalia.app.adapter.promotion;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public List<? extends Fragment> fragments;

    public List<String> titles;

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for positions below getCount, so the list is non-null here.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is set, it needs an entry for each fragment position, or get throws.
        return titles == null ? "" : titles.get(position);
    }

    public TabPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
}
