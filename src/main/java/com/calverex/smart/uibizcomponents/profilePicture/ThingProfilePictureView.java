/*
 * Shows a profile header with an avatar image, a name, a phone text, a trailing iconfont arrow and
 * a red badge, styled from a feature bean looked up by the component name "profilePicture". The
 * constructor binds the theme and loads that bean. From the bean it sets the arrow glyph, the
 * background color and the arrow's visibility, and then it hides and clears the badge. Later
 * setters update single child views, skipping null views and, for strings, empty input.
 */
package com.calverex.smart.uibizcomponents.profilePicture;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig;
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer;
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent;
import com.calverex.smart.uibizcomponents.iconfonts.ThingIconfontTextViewUtilsKt;
import com.calverex.smart.uibizcomponents.iconfonts.TypefaceManager;
import com.calverex.smart.uibizcomponents.profilePicture.api.IProfilePictureView;
import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean;
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil;
import com.calverex.smart.widget.ThingBadge;
import com.calverex.smart.widget.ThingSimpleDraweeView;
import com.calverex.smart.widget.ThingTextView;

public class ThingProfilePictureView extends UIBizCmpBaseContainer implements IProfilePictureView {

    public static final String COMPONENT_NAME = "profilePicture";

    @SubComponent(key = "A")
    public ThingSimpleDraweeView mIvHeadPicture;

    @SubComponent(key = "B")
    public ThingTextView mTvName;

    @SubComponent(key = "C")
    public ThingTextView mTvTel;

    @SubComponent(key = "D")
    public ThingTextView mTvArrowIcon;

    @SubComponent(key = "E")
    public ThingBadge mHeadPictureRedBadge;

    private final Context mContext;
    private ProfilePictureFeatureBean mFeature;

    public ThingProfilePictureView(Context context) {
        this(context,null);
    }

    public ThingProfilePictureView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ThingProfilePictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.initView();
    }

    @Override
    public String getComponentName() {
        return COMPONENT_NAME;
    }

    private void initView() {
        ThingUiBizThemeConfig.themeBind(this);

        mFeature = (ProfilePictureFeatureBean) UIConfigUtil.getFeatureBean(getComponentName(),
                ProfilePictureFeatureBean.class);
        // Without a bean the arrow gets no glyph and is hidden in the else branch below.
        if (mFeature != null){
            ThingIconfontTextViewUtilsKt.setIconfont(mTvArrowIcon, mFeature.getIconfontStyle(),
                    "mine_cell_arrow_right_IC3_N4");
            mTvArrowIcon.setGravity(Gravity.CENTER);
        }

        if (mFeature != null){
            int navBackgroundRes = mFeature.getNavBackgroundColor();
            // Zero keeps the existing background, and any other value goes to setBackgroundColor
            // as a color int.
            if (navBackgroundRes != 0){
                this.setBackgroundColor(mFeature.getNavBackgroundColor());
            }
            // The arrow is made visible only when an iconfont style is configured. With an empty
            // style, its current visibility stays as it is.
            if (!TextUtils.isEmpty(mFeature.getIconfontStyle())){
                mTvArrowIcon.setVisibility(VISIBLE);
            }
        }else {
            mTvArrowIcon.setVisibility(GONE);
        }


        // The badge starts hidden with empty text. shouldShowHeadPictureRedBadge only toggles
        // visibility, and this class never sets the badge text again.
        if (mHeadPictureRedBadge != null){
            mHeadPictureRedBadge.setVisibility(GONE);
            mHeadPictureRedBadge.setText("");
            mHeadPictureRedBadge.setFullDisplay(true);
        }
    }


    /*** start  implements IProfilePictureView  ***/
    @Override
    public void setArrowIcon(String text) {
        // All four checks must pass, including a non-empty style, or the call does nothing.
        if (mFeature != null
                && mTvArrowIcon != null
                && !TextUtils.isEmpty(text)
                && !TextUtils.isEmpty(mFeature.getIconfontStyle())){
            Typeface typeface = TypefaceManager.Companion.instance(mContext)
                    .getTypeface(mFeature.getIconfontStyle());

            // If the style maps to no typeface, the text is still set in the current typeface.
            if (typeface != null){
                mTvArrowIcon.setTypeface(typeface);
            }

            mTvArrowIcon.setText(text);
            mTvArrowIcon.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void setShowArrowIcon(boolean isShow) {
        if (mTvArrowIcon == null ) return;

        if (isShow){
            mTvArrowIcon.setVisibility(VISIBLE);
        }else {
            mTvArrowIcon.setVisibility(GONE);
        }

    }

    @Override
    public void setArrowIconClickListener(@Nullable View.OnClickListener listener) {
        if (listener != null && mTvArrowIcon != null){
            mTvArrowIcon.setOnClickListener(listener);
        }
    }

    @Override
    public void setHeadPictureIcon(String url) {
        if (mIvHeadPicture != null
                && !TextUtils.isEmpty(url)){
            mIvHeadPicture.setImageURI(url);
        }
    }

    @Override
    public void setHeadPictureIcon(int resId) {
        // Requires a non-null avatar view, since there is no check here.
        mIvHeadPicture.setActualImageResource(resId);
    }

    @Override
    public void setCircleHeadPicture() {
        if (mIvHeadPicture == null) return;
        mIvHeadPicture.setCircle();
    }

    @Override
    public void setCircleHeadPicture(int width, int color) {
        if (mIvHeadPicture == null) return;
        // Sets the border first, then makes the image circular.
        mIvHeadPicture.setBorder(width,color);
        mIvHeadPicture.setCircle();
    }

    @Override
    public void setHeadPictureIcon(String url, @DrawableRes int defaultImage) {
        if (mIvHeadPicture != null
                && !TextUtils.isEmpty(url)){
            // The placeholder is set before the load starts, and only when a URL is given.
            GenericDraweeHierarchy hierarchy = mIvHeadPicture.getHierarchy();
            if (hierarchy != null){
                hierarchy.setPlaceholderImage(defaultImage);
            }
            mIvHeadPicture.setImageURI(url);
        }
    }

    @Override
    public void setNickName(String nickName) {
        // An empty name leaves the current text unchanged. setPhoneNo handles an empty number the
        // same way.
        if (mTvName != null
                && !TextUtils.isEmpty(nickName)){
            mTvName.setText(nickName);
        }
    }

    @Override
    public void setPhoneNo(String phoneNo) {
        if (mTvTel != null
                && !TextUtils.isEmpty(phoneNo)){
            mTvTel.setText(phoneNo);
        }
    }

    @Override
    public void shouldShowHeadPictureRedBadge(boolean should) {
        if (mHeadPictureRedBadge == null) return;

        // Changes only visibility, so the badge keeps whatever text it has.
        if (should){
            mHeadPictureRedBadge.setVisibility(VISIBLE);
        }else {
            mHeadPictureRedBadge.setVisibility(GONE);
        }
    }

    @Override
    public ProfilePictureFeatureBean getFeature() {
        return mFeature;
    }

    @Override
    public TextView getTvNickname() {
        return mTvName;
    }

    @Override
    public TextView getTvTel() {
        return mTvTel;
    }
    /*** end  implements IProfilePictureView  ***/
}
