/*
 * Feeds a ViewPager2 fragments from a replaceable list, giving each page an id equal to a base
 * value plus its position. Replacing the list moves the base past every old id. containsItem then
 * rejects the old ids, so FragmentStateAdapter drops the old fragments instead of keeping them for
 * the new pages.
 */
package com.smart.cloud.live.address.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentPagesAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;
    private long changeId = 0;

    public FragmentPagesAdapter(List<Fragment> fragments, Fragment fragment) {
        super(fragment);
        this.fragmentList = fragments;
    }

    public FragmentPagesAdapter(List<Fragment> fragments, FragmentActivity activity) {
        super(activity);
        this.fragmentList = fragments;
    }

    public FragmentPagesAdapter(long changeId, List<Fragment> fragments, Fragment fragment) {
        super(fragment);
        this.changeId = changeId;
        this.fragmentList = fragments;
    }

    public void setFragmentList(List<Fragment> list) {
        // With base 0 and three pages (ids 0 to 2), the new base is 4, so every new id is above
        // every old one.
        setFragmentList(changeId + getItemCount() + 1, list);
    }

    public void setFragmentList(long changeId, List<Fragment> list) {
        this.changeId = changeId;
        this.fragmentList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return changeId + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must agree with getItemId: an id is present only within the range from changeId up to,
        // but not including, changeId plus the page count.
        return itemId >= changeId && itemId < changeId + getItemCount();
    }
}
