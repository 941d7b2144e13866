package com.smart.cloud.live.room.widget.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagContainerLayout: a rounded label whose background colour can change.
 */
public class TagView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (12 * density);
        int padV = (int) (6 * density);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER);
        setText(text);
        background.setCornerRadius(16 * density);
        background.setColor(0xFFE9E9E9);
        setBackground(background);
    }

    public void setTagBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    /** Told of taps on a tag, by the tag's position and text. */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}
