package com.qualalia.app.adapter.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies fragments to a two-tab ViewPager, titled by position as pending (0) and done (1).
 * Fragments are appended through addFragments, which also refreshes the pager. The count and the
 * items come from the list, which stays null until the first add.
 */
public class TaskFragmentPageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public String[] tabTitles = {"待办", "已办"};

    public TaskFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Each call appends to the existing list, so repeated calls add pages instead of replacing
     * them.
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
        // The count is 0 while no fragments have been added.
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
        // Titles are indexed by position, so only positions 0 and 1 have a title.
        return tabTitles[position];
    }
}
