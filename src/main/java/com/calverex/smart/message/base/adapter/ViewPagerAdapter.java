/*
 * Backs the message centre pager with one MessageFragment per MessageContainerBean, using the
 * bean's fragment tag as the list type and no source id. Titles and tab images come from the same
 * bean. setData replaces the whole list, and the pager must be notified afterwards.
 */
package com.calverex.smart.message.base.adapter;

import android.net.Uri;
import android.text.Spanned;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calverex.smart.message.base.activity.message.MessageFragment;
import com.calverex.smart.message.base.bean.MessageContainerBean;
import com.calverex.smart.message.custom.IMessageViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The message centre's default pages: one message list per tab, by the tab's fragment tag. */
public class ViewPagerAdapter extends FragmentStatePagerAdapter implements IMessageViewPagerAdapter {

    private List<MessageContainerBean> data = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        // Only the page on screen reaches the resumed state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return MessageFragment.newInstance(data.get(position).getFragmentTag(), null);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getTitle();
    }

    @Override
    public Spanned getPageImage(int position) {
        return null;
    }

    @Override
    public Uri getPageImageUri(int position) {
        return Uri.parse("res:///" + data.get(position).getImgRes());
    }

    @Override
    public List<MessageContainerBean> getData() {
        return data;
    }

    @Override
    public void setData(List<MessageContainerBean> beanList) {
        // A null list becomes empty, so getCount returns 0 instead of failing.
        data = beanList == null ? new ArrayList<>() : beanList;
    }
}
