/*
 * The adapter keeps its own fragment list as the pager's data source. updateFragment copies the
 * given list in and notifies the pager, and getItem and getCount read from that copy. The behavior
 * flag passed to super resumes only the page being shown.
 */
package com.smart.cloud.live.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list of fragments in a ViewPager; updateFragment replaces the pages.
 */
public class SmartHomeStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public SmartHomeStateAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void updateFragment(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed on
        // notifyDataSetChanged. Replaced fragments are therefore rebuilt from the new list instead
        // of kept.
        return POSITION_NONE;
    }
}
