/*
 * Shrinks ViewPager pages as they move away from the centre. The page offset is clamped to [-1, 1]
 * and then mapped linearly to a uniform scale between MIN_SCALE and MAX_SCALE.
 */
package com.smart.cloud.live.multicontrol.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * viewPager切换动画效果
 * 缩放效果
 */

public class MyViewPagerTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.7f;
    public static final float MAX_SCALE = 1.0f;

    public MyViewPagerTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
        // Clamping holds pages more than one width away at MIN_SCALE, so the scale never drops
        // below it or turns negative.
        if (position < -1) { // 负值在屏幕左侧
            position = -1;
        } else if (position > 1) { // positon为正时在屏幕右侧
            position = 1;
        }
        float scaleFactor;
        // Both branches equal MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - |position|); e.g.
        // position -0.5 gives 0.7 + 0.3 * 0.5 = 0.85, and position 0 gives 1.0.
        if (position < 0) { // 页面部分在屏幕左侧
            scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 + position);
        } else {
            scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - position);
        }
        // 设置页面缩放
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
    }
}
