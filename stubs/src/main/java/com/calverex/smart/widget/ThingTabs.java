// Stand-in for the platform UI kit's tab strip: one title per page of a ViewPager; tapping a title
// shows its page, and the current page's title is marked.
package com.calverex.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class ThingTabs extends LinearLayout {
    private ViewPager viewPager;
    private int indicatorMode;
    private int itemPadding = -1;
    private String themeId;
    private boolean tabDot = true;

    public ThingTabs(Context context) {
        this(context, null);
    }

    public ThingTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        if (pager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(i));
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(itemPadding < 0 ? pad : itemPadding, pad / 2, itemPadding < 0 ? pad : itemPadding, pad / 2);
            title.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(title);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        updateIndicator();
    }

    /** The stand-in draws no indicator line (the current title is marked by its colour and size). */
    public void setIndicatorLineHeight(int height) {
    }

    public void setIndicatorLineWidth(int width) {
    }

    /** The space on each side of a title, in px. */
    public void setItemPadding(int padding) {
        itemPadding = padding;
        for (int i = 0; i < getChildCount(); i++) {
            View title = getChildAt(i);
            title.setPadding(padding, title.getPaddingTop(), padding, title.getPaddingBottom());
        }
    }

    public String getThemeId() {
        return themeId;
    }

    /** Takes the title padding ("itemPadding", a size token) of the theme id's UiConfigLoader settings. */
    public void setThemeId(String themeId) {
        this.themeId = themeId;
        com.alibaba.fastjson.JSONObject config = com.calverex.smart.loader.UiConfigLoader.getConfig(themeId);
        String padding = config == null ? null : config.getString("itemPadding");
        if (padding != null && !padding.isEmpty()) {
            setItemPadding((int) (com.calverex.smart.theme.ThingTheme.getDimen(padding) * getResources().getDisplayMetrics().density));
        }
    }

    public void setIndicatorMode(int mode) {
        indicatorMode = mode;
    }

    public void disableTabDot() {
        tabDot = false;
    }

    public void updateIndicator() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            boolean current = viewPager != null && viewPager.getCurrentItem() == i;
            title.setTextColor(current ? Color.parseColor("#E6000000") : Color.parseColor("#80000000"));
            title.setTextSize(current ? 18 : 15);
        }
    }
}
