/*
 * Draws a vertical index of letters loaded from a string-array resource, one equal-height slot
 * each, and marks the selected slot with a filled circle and a second text color. A touch maps its
 * Y position to a slot index and stores it in selectPosition, then asks for a redraw. The listener
 * is called from onDraw rather than from onTouchEvent, and only while the view's pressed flag is
 * set. The touch handler and init set that flag, and onDraw clears it after it calls the listener.
 * updateSelectAlphabet moves the highlight without setting the flag.
 */
package com.smart.cloud.live.address.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.smart.cloud.live.community.R;

public class SidebarAlphabet extends View {
    private float alphabetX;
    private float alphabetTextHeight;
    private float alphabetBaseline;
    private int defaultColor;
    private int selectColor;
    private String selectAlphabet = "";
    private String[] alphabets;
    private Paint alphabetPaint;
    private Paint circlePaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Pixel height of one letter slot, recomputed on every draw from the current view height.
     */
    private int singleHeight;
    /**
     * Index of the highlighted slot; starts at 0, so the first entry is highlighted until a touch
     * or updateSelectAlphabet changes it.
     */
    private int selectPosition;
    private int newSelectPosition;
    private OnAlphabetChangeListener alphabetChangeListener;

    public SidebarAlphabet(Context context) {
        super(context);
        init();
    }

    public SidebarAlphabet(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SidebarAlphabet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        alphabets = getResources().getStringArray(R.array.alphabets);
        defaultColor = ContextCompat.getColor(getContext(), R.color.cCCCCCC);
        selectColor = ContextCompat.getColor(getContext(), R.color.c0073ED);
        alphabetPaint = new Paint();
        alphabetPaint.setAntiAlias(true);
        alphabetPaint.setDither(true);
        final float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        alphabetPaint.setTextSize(size);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.cF7F7F7));

        // Set here so the first onDraw reports the initial selection to the listener, provided the
        // listener is registered before that draw.
        setPressed(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division, so leftover pixels fall below the last slot: a height of 530 with 26
        // entries gives 20 per slot. An empty array makes this division throw ArithmeticException.
        singleHeight = getHeight() / alphabets.length;
        for (int i = 0; i < alphabets.length; i++) {
            String alphabetText = alphabets[i];
            alphabetPaint.setColor(defaultColor);
            alphabetX = (getWidth() - alphabetPaint.measureText(alphabetText)) / 2.0f;
            fontMetrics = alphabetPaint.getFontMetrics();
            alphabetTextHeight = Math.abs(fontMetrics.bottom - fontMetrics.top);
            // Reduces to slot top + half slot + half text height - descent, which centers the
            // glyph box in slot i. With singleHeight 20, i = 2, top -11 and bottom 3, the height
            // is 14 and the baseline is 40 + 10 + 7 - 3 = 54.
            alphabetBaseline = singleHeight * (i + 1) - singleHeight +
                    (singleHeight / 2.0f + (alphabetTextHeight / 2.0f - fontMetrics.bottom));

            if (i == selectPosition) {
                selectAlphabet = alphabetText;
                alphabetPaint.setColor(selectColor);
                // The pressed check limits this to one callback per touch event or init. Clearing
                // the flag first stops later redraws from calling the listener again.
                if (isPressed() && alphabetChangeListener != null) {
                    setPressed(false);
                    alphabetChangeListener.alphabetChangeListener(this, alphabetText, i);
                }

                // Centers the highlight slightly above the baseline, with a radius of half the
                // text height, and draws it before the text so the letter stays on top.
                canvas.drawCircle(getWidth() / 2, alphabetBaseline - (alphabetTextHeight / 4.0f), alphabetTextHeight / 2.0f, circlePaint);
            }
            canvas.drawText(alphabetText, alphabetX, alphabetBaseline, alphabetPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchY = event.getY();
        float percent = touchY / getHeight();

        // The index is the touch fraction of the height times the entry count, cut toward zero.
        // With height 520, 26 entries and y = 130 the fraction is 0.25, and 6.5 truncates to 6. A
        // y of 600 gives 30, which is clamped below to 25.
        newSelectPosition = (int) (alphabets.length * percent);

        if (newSelectPosition < 0) {
            newSelectPosition = 0;
        }
        if (newSelectPosition >= alphabets.length) {
            newSelectPosition = alphabets.length - 1;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                // Re-armed on every down and move, even when the slot is unchanged, so each of
                // these events leads to another listener call on the next draw.
                setPressed(true);

                if (selectPosition != newSelectPosition) {
                    selectPosition = newSelectPosition;

                }
                break;
        }
        // Runs for every action, up and cancel included. Returning true claims the gesture so that
        // move events keep arriving.
        invalidate();

        return true;
    }

    /**
     * Picks the first entry, in array order, that the given string ends with. No match selects
     * index 0. Null or empty input changes nothing. The listener is not called here, because the
     * pressed flag is left as it is.
     */
    public void updateSelectAlphabet(String alphabet) {
        if (!TextUtils.isEmpty(alphabet)) {

            int position = 0;

            for (int i = 0; i < alphabets.length; i++) {
                if (alphabet.endsWith(alphabets[i])) {
                    position = i;
                    break;
                }
            }

            if (position != selectPosition) {
                selectPosition = position;
                invalidate();
            }
        }
    }

    /**
     * Set during onDraw, so it stays empty before the first draw and lags behind
     * updateSelectAlphabet until the redraw happens.
     */
    public String getSelectAlphabet() {
        return selectAlphabet;
    }

    public void setAlphabetChangeListener(OnAlphabetChangeListener alphabetChangeListener) {
        this.alphabetChangeListener = alphabetChangeListener;
    }

    public interface OnAlphabetChangeListener {
        /**
         * Receives this view, the entry text and its index in the array.
         */
        void alphabetChangeListener(View v, String alphabet, int position);
    }

}
