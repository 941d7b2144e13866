// Stand-in for the platform's tab-bar configuration, read from the app's resources: a tab's title
// is the string thing_tab_<key>, its custom icon the drawable thing_tab_<key> when the app has one,
// and the icon colours are the theme's b1 n3 (normal) and m1 (selected). Tab items are built here:
// an icon over a title, with a red dot; the selected state picks the selected icon and colour.
package com.calverex.smart.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.calverex.smart.api.tab.bar.ITabItemUi;
import com.calverex.smart.theme.ThingTheme;

public final class ThingTabConfig {
    private static final ThingTabConfig INSTANCE = new ThingTabConfig();

    private ThingTabConfig() {
    }

    public static ThingTabConfig getInstance() {
        return INSTANCE;
    }

    public int getIconNormalColor() {
        return ThingTheme.INSTANCE.B1().getN3();
    }

    public int getIconSelectedColor() {
        return ThingTheme.INSTANCE.getM1();
    }

    public String getTitle(Context context, String key) {
        return context.getString(context.getResources().getIdentifier("thing_tab_" + key, "string", context.getPackageName()));
    }

    /** The app's own icon of the tab, or null when it has none. */
    public Drawable getCustomDrawable(Context context, String key) {
        int id = context.getResources().getIdentifier("thing_tab_" + key, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public ITabItemUi makeTabItem(Context context) {
        return new TabItem(context);
    }

    private static final class TabItem implements ITabItemUi {
        private final Context context;
        private final LinearLayout content;
        private final ImageView icon;
        private final TextView title;
        private final View redPoint;

        TabItem(Context context) {
            this.context = context;
            float density = context.getResources().getDisplayMetrics().density;
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            FrameLayout iconFrame = new FrameLayout(context);
            icon = new ImageView(context);
            iconFrame.addView(icon, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
            redPoint = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            redPoint.setBackground(dot);
            redPoint.setVisibility(View.GONE);
            iconFrame.addView(redPoint, new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density), Gravity.END | Gravity.TOP));
            content.addView(iconFrame);
            title = new TextView(context);
            title.setTextSize(10);
            content.addView(title);
        }

        @Override
        public View getContentView() {
            return content;
        }

        @Override
        public String getTitle() {
            return title.getText().toString();
        }

        @Override
        public void setTitle(String text) {
            title.setText(text);
        }

        @Override
        public void setTitle(int resId) {
            title.setText(resId);
        }

        @Override
        public void setIconDrawable(Drawable drawable) {
            icon.setImageDrawable(drawable);
        }

        @Override
        public void setIconDrawable(int normalResId, int selectedResId) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, selectedResId));
            states.addState(new int[]{}, ContextCompat.getDrawable(context, normalResId));
            icon.setImageDrawable(states);
        }

        @Override
        public void setIconColorFilter(int normalColor, int selectedColor) {
            ColorStateList colors = new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
            ImageViewCompat.setImageTintList(icon, colors);
            title.setTextColor(colors);
        }

        @Override
        public void setRedPointViewVisible(boolean visible) {
            redPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
