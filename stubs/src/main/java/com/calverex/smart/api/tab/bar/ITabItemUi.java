// Stand-in for the platform's tab-bar item: icon, title and red dot.
package com.calverex.smart.api.tab.bar;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ITabItemUi {
    View getContentView();

    String getTitle();

    void setTitle(String title);

    void setTitle(int resId);

    void setIconDrawable(Drawable drawable);

    void setIconDrawable(int normalResId, int selectedResId);

    void setIconColorFilter(int normalColor, int selectedColor);

    void setRedPointViewVisible(boolean visible);
}
