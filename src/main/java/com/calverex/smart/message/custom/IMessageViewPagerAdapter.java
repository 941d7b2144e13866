/*
 * Declares what a message pager adapter supplies for each page position (a fragment, a title, a
 * styled image and an image Uri), plus a list of MessageContainerBean items it can return and
 * replace.
 */
package com.calverex.smart.message.custom;

import android.net.Uri;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import com.calverex.smart.message.base.bean.MessageContainerBean;

import java.util.List;

public interface IMessageViewPagerAdapter {
    int getCount();

    Fragment getItem(int position);

    CharSequence getPageTitle(int position);

    Spanned getPageImage(int position);

    Uri getPageImageUri(int position);

    List<MessageContainerBean> getData();

    void setData(List<MessageContainerBean> beanList);

}
