// Stand-in for the platform UI kit's tab strip of a view pager: one tab per page title, the
// selected one in its colour, and a red dot a tab can show.
package com.calverex.smart.uispecs.component.tab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerTab extends LinearLayout {

    public interface OnItemTabClickListener {
        void onItemTabClick(int position);
    }

    private ViewPager viewPager;
    private int selectColor = 0xFF1E6FD9;
    private int unSelectColor = 0x80000000;
    private OnItemTabClickListener listener;

    public PagerTab(Context context) {
        this(context, null);
    }

    public PagerTab(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                colour(position);
            }
        });
        updateIndicator();
    }

    public void setHasIndicator(boolean hasIndicator) {
    }

    public void setSelectTextColor(int color) {
        selectColor = color;
    }

    public void setUnSelectTextColor(int color) {
        unSelectColor = color;
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the tabs from the pager's titles. */
    public void updateIndicator() {
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setPadding(24, 8, 24, 8);
            tab.addView(title);
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFFE5484D);
            dot.setBackground(shape);
            dot.setVisibility(GONE);
            tab.addView(dot, new FrameLayout.LayoutParams(12, 12, Gravity.END | Gravity.TOP));
            tab.setOnClickListener(v -> {
                onPageSelected(position);
                if (listener != null) listener.onItemTabClick(position);
            });
            addView(tab);
        }
        colour(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void onPageSelected(int position) {
        if (viewPager != null) viewPager.setCurrentItem(position);
        colour(position);
    }

    public void showTabDot(int position) {
        dot(position).setVisibility(VISIBLE);
    }

    public void hideTabDot(int position) {
        dot(position).setVisibility(GONE);
    }

    public boolean isTabDotShown(int position) {
        return dot(position).getVisibility() == VISIBLE;
    }

    private View dot(int position) {
        return ((FrameLayout) getChildAt(position)).getChildAt(1);
    }

    private void colour(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) ((FrameLayout) getChildAt(i)).getChildAt(0)).setTextColor(i == selected ? selectColor : unSelectColor);
        }
    }
}
