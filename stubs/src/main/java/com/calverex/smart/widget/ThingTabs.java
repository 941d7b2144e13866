// Stand-in for the platform UI kit's tab strip: one title per page of a ViewPager; tapping a title
// shows its page, and the current page's title is marked.
package com.calverex.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class ThingTabs extends LinearLayout {
    private ViewPager viewPager;
    private int indicatorMode;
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
            title.setPadding(pad, pad / 2, pad, pad / 2);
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
