/*
 * Maps the fragments list to ViewPager pages by index through FragmentStatePagerAdapter. That
 * adapter may destroy off-screen page fragments, keep only their saved state, and call getItem
 * again when such a page comes back.
 */
package com.qualalia.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages come from the fragments list handed to the constructor.
 */
public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public MyFragmentStatePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
