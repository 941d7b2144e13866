/*
 * Tab strip bound to a ViewPager2 whose tabs show custom title views in either a selected look or
 * a normal look, both read from XML attributes. Callers pass the pager and the title list to
 * setTableLayoutConfig and then call attach. attach builds each tab's title view through a
 * TabLayoutMediator, styles the first tab as selected and registers the listener. From then on the
 * listener restyles the tab being entered and the tab being left, and reports each selection to
 * the analytics auto-track helper.
 */
package com.smart.cloud.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.TableLayoutTextBinding;

import java.util.List;

public class MyTableLayout extends TabLayout {
    /**
     * Both are set by setTableLayoutConfig and read in attach's mediator callback, so they stay
     * null until that config call runs.
     */
    private List<String> mTitleList;
    private ViewPager2 mViewPager;
    private  int normalTextColor;
    private  float normalTextSize;
    private  int normalTextStyle;
    private  int selectTextColor;
    private  float selectTextSize;
    private  int selectTextStyle;

    public MyTableLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyTableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Text sizes are dimensions already converted to pixels, which is why every setTextSize
        // call uses COMPLEX_UNIT_PX; the style values are Typeface style constants such as BOLD or
        // NORMAL.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.table_layout_view);
        selectTextSize = a.getDimension(R.styleable.table_layout_view_select_textSize, context.getResources().getDimension(R.dimen.sp_20));
        selectTextColor = a.getColor(R.styleable.table_layout_view_select_textColor, ContextCompat.getColor(context, R.color.titleTxt));
        selectTextStyle = a.getInt(R.styleable.table_layout_view_select_textStyle, Typeface.BOLD);

        normalTextSize = a.getDimension(R.styleable.table_layout_view_normal_textSize, context.getResources().getDimension(R.dimen.sp_20));
        normalTextColor = a.getColor(R.styleable.table_layout_view_normal_textColor, ContextCompat.getColor(context, R.color.textcolor_hint));
        normalTextStyle = a.getInt(R.styleable.table_layout_view_normal_textStyle, Typeface.NORMAL);
        a.recycle();
    }

    public MyTableLayout setTableLayoutConfig(ViewPager2 viewPager, List<String> titles) {
        mViewPager = viewPager;
        mTitleList = titles;
        return this;
    }

    public void attach(@NonNull Activity activity) {
        // The mediator calls this for every adapter position whenever it populates the tabs,
        // giving each tab a freshly inflated title in the normal look.
        new TabLayoutMediator(this, mViewPager, (tab, position) -> {
            // Pages beyond the title list keep a default tab with no custom view, which
            // selectedTab and unSelectedTab then skip.
            if (position >= mTitleList.size()) {
                return;
            }
            TableLayoutTextBinding binding = TableLayoutTextBinding.inflate(activity.getLayoutInflater(),null,false);
            binding.tvTitle.setText(mTitleList.get(position));
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,normalTextSize);
            binding.tvTitle.setTextColor(normalTextColor);
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(normalTextStyle));
            tab.setCustomView(binding.getRoot());
        }).attach();
        // Any selection made while the mediator populates the tabs happens before the listener
        // below is registered, so tab 0 is styled here by hand.
        selectPosition(0);
        addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * This only restyles the tab's title and does not change which tab the layout treats as
     * selected. An index that has no tab is ignored.
     */
    public void selectPosition(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            selectedTab(tab);
        }
    }

    private void selectedTab(Tab tab) {
        if (tab.getCustomView() != null) {
            // The title is looked up by id, so the inflated layout must contain tv_title as a
            // TextView.
            TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
            textView.setTextColor(selectTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectTextSize);
            textView.setTypeface(Typeface.defaultFromStyle(selectTextStyle));
        }
    }

    private void unSelectedTab(Tab tab) {
        if (tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
            textView.setTextColor(normalTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,normalTextSize);
            textView.setTypeface(Typeface.defaultFromStyle(normalTextStyle));
        }
    }

    /**
     * 选中监听
     */
    private final OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
        //被选中状态
        @Override
        public void onTabSelected(Tab tab) {
            selectedTab(tab);
            // Here this is the listener object, not the layout.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        //未选中状态
        @Override
        public void onTabUnselected(Tab tab) {
            unSelectedTab(tab);
        }

        //重新选中状态
        @Override
        public void onTabReselected(Tab tab) {
        }
    };
}
