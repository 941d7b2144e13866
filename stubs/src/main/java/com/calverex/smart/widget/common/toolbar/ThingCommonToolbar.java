// Stand-in for the platform widget kit's title bar: left actions, a title and right actions in a
// row, set up by chained calls.
package com.calverex.smart.widget.common.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import com.calverex.smart.widget.common.toolbar.bean.TextType;
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType;
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean;

public class ThingCommonToolbar extends LinearLayout {
    private final LinearLayout left;
    private final TextView title;
    private final LinearLayout right;

    public ThingCommonToolbar(Context context) {
        this(context, null);
    }

    public ThingCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        setElevation(2 * getResources().getDisplayMetrics().density);
        left = new LinearLayout(context);
        title = new TextView(context);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        right = new LinearLayout(context);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ThingCommonToolbar setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public ThingCommonToolbar setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public ThingCommonToolbar addBackAction(View.OnClickListener listener) {
        return addLeftAction(new ToolbarBean(ToolbarActionType.Icon, R.drawable.abc_ic_ab_back_material, listener));
    }

    public ThingCommonToolbar addLeftAction(ToolbarBean bean) {
        left.addView(actionView(bean), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public ThingCommonToolbar addRightAction(ToolbarBean bean) {
        right.addView(actionView(bean), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /** The right action at the index, or null. */
    public View getRightAction(int index) {
        return right.getChildAt(index);
    }

    public ThingCommonToolbar removeAllRightActions() {
        right.removeAllViews();
        return this;
    }

    public ThingCommonToolbar hideTitleBarLine() {
        setElevation(0);
        return this;
    }

    public ThingCommonToolbar setToolbarBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    private View actionView(ToolbarBean bean) {
        View view;
        if (bean.getType() == ToolbarActionType.Icon) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(bean.getTextId());
            icon.setScaleType(ImageView.ScaleType.CENTER);
            view = icon;
        } else {
            TextView text = new TextView(getContext());
            text.setText(bean.getTextId());
            text.setGravity(Gravity.CENTER);
            if (bean.getTextType() == TextType.Bold) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            view = text;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(bean.getAction());
        return view;
    }
}
