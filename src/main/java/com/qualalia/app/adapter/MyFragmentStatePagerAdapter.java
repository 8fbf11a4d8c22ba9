package com.qualalia.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages come from the fragments field, which no constructor sets, so it must be assigned before
 * the adapter is queried.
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

    protected MyFragmentStatePagerAdapter() {
        // Passes a null FragmentManager to the base class.
        super(null);
    }
}
