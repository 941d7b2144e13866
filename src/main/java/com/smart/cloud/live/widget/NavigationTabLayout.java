/*
 * Tab strip bound to a ViewPager2 in which every tab holds two overlaid copies of its title, one
 * in the normal look and one in the selected look. Selection is shown by toggling which copy is
 * visible rather than by restyling a single view. setTableLayoutConfig must supply the pager and
 * titles before attach builds the tabs through a TabLayoutMediator and registers the listener. A
 * firstSelect flag shows the first tab as selected when it is first built. After that the listener
 * swaps visibility on each selection change and reports each selection to the analytics auto-track
 * helper.
 */
package com.smart.cloud.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.TabLayoutNavigationBinding;

import java.util.List;

public class NavigationTabLayout extends TabLayout {
    private List<String> mTitleList;
    private ViewPager2 mViewPager;
    private float selectTextSize, normalTextSize;
    private int selectTextColor, normalTextColor;
    private int selectTextStyle, normalTextStyle;
    /**
     * It is cleared the first time tab 0 is built and never set again, so this highlight applies
     * at most once per instance.
     */
    private boolean firstSelect = true;

    public NavigationTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NavigationTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public NavigationTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses the same attribute set as MyTableLayout but with different fallback sizes and
        // colors. Sizes are pixel dimensions, which matches the COMPLEX_UNIT_PX calls below.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.table_layout_view);
        selectTextSize = a.getDimension(R.styleable.table_layout_view_select_textSize, context.getResources().getDimension(R.dimen.text_size_normal));
        selectTextColor = a.getColor(R.styleable.table_layout_view_select_textColor, ContextCompat.getColor(context, R.color.textcolor_title));
        selectTextStyle = a.getInt(R.styleable.table_layout_view_select_textStyle, Typeface.BOLD);

        normalTextSize = a.getDimension(R.styleable.table_layout_view_normal_textSize, context.getResources().getDimension(R.dimen.text_size_normal));
        normalTextColor = a.getColor(R.styleable.table_layout_view_normal_textColor, ContextCompat.getColor(context, R.color.textcolor_caption));
        normalTextStyle = a.getInt(R.styleable.table_layout_view_normal_textStyle, Typeface.NORMAL);
        a.recycle();
    }

    public NavigationTabLayout setTableLayoutConfig(ViewPager2 viewPager, List<String> titles) {
        mViewPager = viewPager;
        mTitleList = titles;
        return this;
    }

    public void attach(@NonNull Activity activity) {
        // The mediator calls this for each adapter position. Both title copies get the same text,
        // and each gets its own size, color and style.
        new TabLayoutMediator(this, mViewPager, (tab, position) -> {
            // Positions beyond the title list keep a default tab with no custom view, which the
            // listener skips.
            if (position >= mTitleList.size()) {
                return;
            }
            TabLayoutNavigationBinding binding = TabLayoutNavigationBinding.inflate(activity.getLayoutInflater(),null,false);
            binding.tvNormalTitle.setText(mTitleList.get(position));
            binding.tvNormalTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,normalTextSize);
            binding.tvNormalTitle.setTextColor(normalTextColor);
            binding.tvNormalTitle.setTypeface(Typeface.defaultFromStyle(normalTextStyle));

            binding.tvSelectTitle.setText(mTitleList.get(position));
            binding.tvSelectTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectTextSize);
            binding.tvSelectTitle.setTextColor(selectTextColor);
            binding.tvSelectTitle.setTypeface(Typeface.defaultFromStyle(selectTextStyle));

            tab.setCustomView(binding.getRoot());
            // The listener is registered only after attach and misses the initial selection of tab
            // 0, so this branch shows that tab's selected copy directly.
            if (firstSelect && position == 0) {
                firstSelect = false;
                binding.tvSelectTitle.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden copy in layout.
                binding.tvNormalTitle.setVisibility(INVISIBLE);
            }
        }).attach();
        addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 选中监听
     */
    private final OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
        //被选中状态
        @Override
        public void onTabSelected(Tab tab) {
            if (tab.getCustomView() != null) {
                // Children are fetched by index, so the custom view root must be a ViewGroup whose
                // first child is the normal title and whose second is the selected title.
                // Reordering them in the layout would swap the two looks.
                ViewGroup viewGroup = (ViewGroup) tab.getCustomView();

                TextView tv_normal_title = (TextView) viewGroup.getChildAt(0);
                TextView tv_select_title = (TextView) viewGroup.getChildAt(1);
                tv_normal_title.setVisibility(INVISIBLE);
                tv_select_title.setVisibility(VISIBLE);
            }
            // this refers to the listener, not the tab layout.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        //未选中状态
        @Override
        public void onTabUnselected(Tab tab) {
            // Mirrors onTabSelected: it shows the normal copy and hides the selected one for the
            // tab being left.
            if (tab.getCustomView() != null) {
                ViewGroup viewGroup = (ViewGroup) tab.getCustomView();

                TextView tv_normal_title = (TextView) viewGroup.getChildAt(0);
                TextView tv_select_title = (TextView) viewGroup.getChildAt(1);
                tv_normal_title.setVisibility(VISIBLE);
                tv_select_title.setVisibility(INVISIBLE);
            }
        }

        //重新选中状态
        @Override
        public void onTabReselected(Tab tab) {
        }
    };
}
