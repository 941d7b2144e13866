// Stand-in for the platform widget kit's title-bar icons, drawn with AppCompat's own.
package com.calverex.smart.widget.common.toolbar;

public enum ThingCommonToolbarIcon {
    CLOSE(androidx.appcompat.R.drawable.abc_ic_clear_material);

    private final int resId;

    ThingCommonToolbarIcon(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
