/*
 * Lays tags out as wrapped rows. setTags rebuilds the children as one TagView for each string,
 * with click and long-click handlers that report the tag's position and text to the listener.
 * onMeasure and onLayout both walk the children in the same order with the same wrapping rule, so
 * the height measured matches the rows that are laid out. The listener can be set before or after
 * setTags, because the handlers read the field only when a tap happens.
 */
package com.smart.cloud.live.room.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its tags out in rows, left to right, wrapping to the next row when a tag does not fit.
 */
public class TagContainerLayout extends ViewGroup {
    /**
     * Eight dp in pixels, used both between tags in a row and between rows; for example a density
     * of 2.75 gives (int) 22.0 = 22 px.
     */
    private final int spacing;
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Replaces the tags by one TagView for each text, in order. */
    public void setTags(List<String> tags) {
        // Clears the old tags first, so a second call replaces the tags rather than appending to
        // them.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // Copied into final locals so each lambda keeps its own tag's position and text.
            final int position = i;
            final String text = tags.get(i);
            TagView tagView = new TagView(getContext(), text);
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position, text);
                }
            });
            tagView.setOnLongClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagLongClick(position, text);
                }
                // Returning true consumes the long press, so the view does not also deliver a
                // plain click for it.
                return true;
            });
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width for tags inside the left and right padding.
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wraps only if it is not first in its row, so a tag wider than the row still
            // gets a row of its own instead of starting an empty one. Example: maxWidth 300,
            // spacing 20, tags 120 wide each: the first goes at x 0 and x becomes 140, the second
            // fits since 140 + 120 = 260, x becomes 280, and the third wraps since 280 + 120 = 400
            // > 300.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x includes the gap after each tag, so the fit test above accounts for the gap before
            // the next tag.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added here, with no gap after it.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the computed height unless the parent's spec is exact or caps it lower.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Must apply the same wrapping rule as onMeasure; if they differed, tags would land
        // outside the measured height.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Positions are offset by the left and top padding, which the x and y running totals
            // leave out.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
