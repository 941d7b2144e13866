/*
 * Feeds a ViewPager2 from a list of ready-made fragments: the page count is the list size and page
 * i is element i.
 */
package com.smart.cloud.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2, one page each.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
