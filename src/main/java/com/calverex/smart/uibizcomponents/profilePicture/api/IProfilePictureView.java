/*
 * Lists what the personal centre's user head offers callers: the picture (by URL or resource,
 * optionally round with a border), the nickname, the phone number, the arrow and its click, and
 * the picture's red badge. It also returns the configured features and the nickname and phone text
 * views for direct styling.
 */
package com.calverex.smart.uibizcomponents.profilePicture.api;

import android.view.View;
import android.widget.TextView;

import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean;

/** The user's head of the personal centre: picture, nickname, phone, an arrow and a badge. */
public interface IProfilePictureView {
    void setArrowIcon(String text);

    void setShowArrowIcon(boolean isShow);

    void setArrowIconClickListener(View.OnClickListener listener);

    void setHeadPictureIcon(String url);

    void setHeadPictureIcon(int resId);

    void setCircleHeadPicture();

    void setCircleHeadPicture(int width, int color);

    void setHeadPictureIcon(String url, int defaultImage);

    void setNickName(String nickName);

    void setPhoneNo(String phoneNo);

    void shouldShowHeadPictureRedBadge(boolean should);

    ProfilePictureFeatureBean getFeature();

    TextView getTvNickname();

    TextView getTvTel();
}
