/*
 * Uses system UI layout flags so content is drawn under the status bar, then clears the bar's
 * color.
 */
package com.smart.sdk.zxing.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * 屏幕相关工具
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 内容铺满屏幕，状态栏透明
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor needs API level 21 or newer.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
