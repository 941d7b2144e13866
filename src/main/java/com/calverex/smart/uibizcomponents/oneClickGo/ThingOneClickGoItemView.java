/*
 * Renders a scene card item made of an image, a corner iconfont button, a title and a count,
 * styled from a feature bean looked up by the component name "sceneOneClick". The constructor
 * loads that bean, registers the view as its own pre-draw listener and sets the default corner
 * glyph. Before each draw, onPreDraw applies dark-mode background alpha, a minimum width and the
 * configured margins. The setters fill the child views and skip null views and, for strings, empty
 * input. The margin getters report the configured margins once any instance has applied them, and
 * otherwise read the current layout params.
 */
package com.calverex.smart.uibizcomponents.oneClickGo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.calverex.smart.theme.ThingTheme;
import com.calverex.smart.theme.util.NightModeUtil;
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer;
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent;
import com.calverex.smart.uibizcomponents.iconfonts.ThingIconfontTextViewUtils;
import com.calverex.smart.uibizcomponents.oneClickGo.api.IOneClickGoItemView;
import com.calverex.smart.uibizcomponents.oneClickGo.bean.OneClickGoItemViewFeatureBean;
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil;
import com.calverex.smart.widget.ThingSimpleDraweeView;
import com.calverex.smart.widget.ThingTextView;

public class ThingOneClickGoItemView extends UIBizCmpBaseContainer implements IOneClickGoItemView{

    public static final String COMPONENT_NAME = "sceneOneClick";

    @SubComponent(key = "A")
    public ThingSimpleDraweeView sdvIcon;

    @SubComponent(key = "B")
    public ThingTextView mTvRightTopIcon;

    @SubComponent(key = "C")
    public ThingTextView tvTitle;

    @SubComponent(key = "D")
    public ThingTextView tvActionNum;

    private final Context mContext;
    private OneClickGoItemViewFeatureBean mFeature;

    /**
     * Side selectors passed to getMarginSpace.
     */
    private final static int MARGIN_LEFT = 0;
    private final static int MARGIN_TOP = 1;
    private final static int MARGIN_RIGHT = 2;
    private final static int MARGIN_BOTTOM = 3;
    /**
     * Static, so one instance applying configured margins in onPreDraw switches getMarginSpace to
     * the feature values for every instance.
     */
    private static boolean isSetMargin;


    public ThingOneClickGoItemView(Context context) {
        this(context, null);
    }

    public ThingOneClickGoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThingOneClickGoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.initView();
    }

    @Override
    public String getComponentName() {
        return COMPONENT_NAME;
    }

    /**
     * Runs from the constructor, so mFeature is loaded before setRightTopIcon, which does nothing
     * while the bean is null.
     */
    private void initView() {
        mFeature = (OneClickGoItemViewFeatureBean) UIConfigUtil.getFeatureBean(getComponentName(),
                OneClickGoItemViewFeatureBean.class);
        this.getViewTreeObserver().addOnPreDrawListener(this);
        setRightTopIcon();
    }


    @Override
    public boolean onPreDraw() {
        // Set when the width or the margins change, so setLayoutParams runs only then.
        boolean needReLayout = false;

        if (mFeature != null){

            if(isDarkMode()){
                setAlphaFeature();
            }

            int minWidth = mFeature.getMinWidth(mContext);

            ViewGroup.LayoutParams lParams = this.getLayoutParams();
            int layoutMeasuredWidth = this.getMeasuredWidth();
            // Only grows the view: with a minimum of 300 and a measured width of 240, the width
            // becomes 300 and a relayout is requested, while a wider view keeps its params.
            if (minWidth > layoutMeasuredWidth) {
                lParams.width = minWidth;
                needReLayout = true;
            }

            // Float margins are truncated, so 8.7 becomes 8. They are applied only if at least one
            // is positive and the params support margins.
            int marginLeft = (int) mFeature.getMarginLeft();
            int marginTop = (int) mFeature.getMarginTop();
            int marginRight = (int) mFeature.getMarginRight();
            int marginBottom = (int) mFeature.getMarginBottom();

            if ((marginLeft > 0 || marginTop > 0 || marginRight > 0 || marginBottom > 0)
                    && lParams instanceof ViewGroup.MarginLayoutParams) {
                isSetMargin = true;
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lParams;
                margins.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                needReLayout = true;
            }

            if (needReLayout) {
                this.setLayoutParams(lParams);
            }
        }


        // Returns the base container's result, which tells the framework whether to go on with
        // this draw.
        return super.onPreDraw();
    }

    /**
     * The cast requires a LinearLayout parent, or it throws. The value may be MATCH_PARENT or
     * WRAP_CONTENT rather than pixels unless onPreDraw set a minimum width.
     */
    public int getComponentViewWidth() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
        return lp.width;
    }

    public int getMarginLeft() {
        return getMarginSpace(MARGIN_LEFT);
    }

    public int getMarginTop() {
        return getMarginSpace(MARGIN_TOP);
    }

    public int getMarginRight() {
        return getMarginSpace(MARGIN_RIGHT);
    }

    public int getMarginBottom() {
        return getMarginSpace(MARGIN_BOTTOM);
    }

    @Override
    public void setSdvIcon(String iconUri) {
        // An empty URI leaves the current image unchanged.
        if (sdvIcon != null && !TextUtils.isEmpty(iconUri)) {
            sdvIcon.setImageURI(iconUri);
        }
    }

    @Override
    public void setSdvIcon(String iconUri, @DrawableRes int defaultImage) {
        // The placeholder is set only when a URI is given, and before the load starts, so it can
        // show while loading.
        if (sdvIcon != null && !TextUtils.isEmpty(iconUri)) {
            GenericDraweeHierarchy hierarchy = sdvIcon.getHierarchy();
            if (hierarchy != null) {
                hierarchy.setPlaceholderImage(defaultImage);
            }
            sdvIcon.setImageURI(iconUri);
        }
    }

    @Override
    public void setRightTopIcon() {
        setRightTopIcon("card_edit_IC3_N3");
    }

    @Override
    public void setRightTopIcon(String iconFontName) {
        // Needs both the feature bean, for the iconfont style, and the child view, or the call
        // does nothing.
        if (mFeature != null && mTvRightTopIcon != null){
            ThingIconfontTextViewUtils.setIconfont(mTvRightTopIcon, mFeature.getIconfontStyle(), iconFontName);
            mTvRightTopIcon.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void setRightTopIcon(boolean noRecordsYet) {
        if (noRecordsYet){
            setRightTopIcon("smart_card_add_IC3_N1");
        }else {
            setRightTopIcon();
        }
    }

    @Override
    public void setRightTopIconOnClickListener(@Nullable View.OnClickListener listener) {
        // A null listener is ignored, so this method cannot remove an earlier listener.
        if (listener != null && mTvRightTopIcon != null){
            mTvRightTopIcon.setOnClickListener(listener);
        }
    }

    @Override
    public void setTitle(String title) {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // Unlike the String overload, any resource id is passed on without a check.
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(titleId);
    }

    @Override
    public void setActionNum(String trigNum) {
        if (tvActionNum != null && !TextUtils.isEmpty(trigNum)) {
            tvActionNum.setText(trigNum);
        }
    }

    @Override
    public void setActionNum(@StringRes int trigNumId) {
        if (tvActionNum == null) {
            return;
        }
        tvActionNum.setText(trigNumId);
    }

    @Override
    public OneClickGoItemViewFeatureBean getFeature() {
        return mFeature;
    }

    @Override
    public ThingSimpleDraweeView obtainSdvIcon() {
        return sdvIcon;
    }

    @Override
    public ThingTextView obtainRightTopIconTv() {
        return mTvRightTopIcon;
    }


    /**
     * Reads the feature bean when margins were applied in onPreDraw, and otherwise the live layout
     * params. An unknown position yields 0.
     */
    private int getMarginSpace(int position) {
        int space = 0;
        if (isSetMargin) {
            if (mFeature != null) {
                float marginNum = 0.f;
                switch (position) {
                    case MARGIN_LEFT:
                        marginNum = mFeature.getMarginLeft();
                        break;
                    case MARGIN_TOP:
                        marginNum = mFeature.getMarginTop();
                        break;
                    case MARGIN_RIGHT:
                        marginNum = mFeature.getMarginRight();
                        break;
                    case MARGIN_BOTTOM:
                        marginNum = mFeature.getMarginBottom();
                        break;
                    default:
                        break;
                }
                // A null bean leaves the result at 0.
                space = (int) marginNum;
            }
        } else {
            ViewGroup.LayoutParams lParams = this.getLayoutParams();
            // This branch needs MarginLayoutParams, and any other type makes the cast throw.
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) lParams;
            switch (position) {
                case MARGIN_LEFT:
                    space = mLayoutParams.leftMargin;
                    break;
                case MARGIN_TOP:
                    space = mLayoutParams.topMargin;
                    break;
                case MARGIN_RIGHT:
                    space = mLayoutParams.rightMargin;
                    break;
                case MARGIN_BOTTOM:
                    space = mLayoutParams.bottomMargin;
                    break;
                default:
            }
        }
        return space;
    }

    /**
     * Dims the background to 178 of 255, about 70% opacity, unless the icon color style is 1. It
     * runs on every pre-draw while dark mode holds.
     */
    private void setAlphaFeature(){
        if (getFeature().getIconColorStyle() != 1 ){
            getBackground().setAlpha(178);
        }
    }

    /**
     * App UI mode 1 forces dark, 2 forces light, 3 follows the system night setting, and any other
     * value counts as light.
     */
    private boolean isDarkMode(){
        int appUiMode = ThingTheme.INSTANCE.getAppUiMode();
        switch (appUiMode) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return NightModeUtil.INSTANCE.isSystemNightYesMode();
            default:
                return false;
        }
    }
}
