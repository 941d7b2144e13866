/*
 * A horizontal row with a title and a sub text, usable from XML through its two-argument
 * constructor. Click listeners go on the whole row.
 */
package com.calverex.smart.sharedevice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A menu row: its title on the left, a sub text on the right; the whole row is clickable. */
public class MenuTextSubItem extends LinearLayout {

    private final TextView title;
    private final TextView sub;

    public MenuTextSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        // The title's text colour is darker than the sub text's.
        title.setTextColor(0xE6000000);
        sub = new TextView(context);
        sub.setTextColor(0x80000000);
        // Width 0 with weight 1 lets the title take the leftover space and push the sub text to
        // the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sub);
    }

    public void setMenuTitle(CharSequence text) {
        title.setText(text);
    }

    public void setMenuSub(CharSequence text) {
        sub.setText(text);
    }

    public void setMenuItemClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
