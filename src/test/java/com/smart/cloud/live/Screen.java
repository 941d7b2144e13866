package com.smart.cloud.live;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: what a screen shows, read as a user reads it (the texts of the shown views), a
 * list laid out at a phone's size so that its rows are there to read, and taps and swipes made as
 * a finger makes them.
 */
public final class Screen {

    private Screen() {
    }

    /** The texts of the shown text views under the view (a list row, say), empty ones too, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The non-empty texts of the shown views under the view, in order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = texts(view);
        texts.removeIf(String::isEmpty);
        return texts;
    }

    /** Lays the list out 720 px wide and up to 1280 px high, and returns it. */
    public static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, Math.max(rows.getMeasuredHeight(), 1));
        return rows;
    }

    /** Whether the view, or a view under it, is a text shown on the screen with this text. */
    public static boolean shows(View view, String text) {
        return shownText(view, text) != null;
    }

    /** Taps the view, once it is shown with a size. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(view + " is not shown with a size");
        }
        view.performClick();
    }

    /**
     * Taps the middle of the shown text view with this text, as a finger does: the touch goes to
     * the given view (a window's decor view, or a list laid out by {@link #laidOut}), so it lands
     * on whatever control holds the word there (nothing if the word has no size or no control
     * around it takes taps).
     */
    public static void tap(View view, String text) {
        TextView word = shownText(view, text);
        if (word == null || word.getWidth() == 0 || word.getHeight() == 0) {
            throw new AssertionError("\"" + text + "\" is not shown with a size");
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        word.getLocationInWindow(at);
        view.getLocationInWindow(origin);
        float x = at[0] - origin[0] + word.getWidth() / 2f;
        float y = at[1] - origin[1] + word.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        touch(view, downTime, MotionEvent.ACTION_DOWN, x, y);
        touch(view, downTime, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the shown text view with this text lies whole inside the window of the given decor
     * view with a size: not cut off by the window's edge or by a list it sits in.
     */
    public static boolean onScreen(View window, String text) {
        TextView word = shownText(window, text);
        Rect seen = new Rect();
        return word != null && word.getWidth() > 0 && word.getHeight() > 0 && word.getGlobalVisibleRect(seen)
                && seen.width() == word.getWidth() && seen.height() == word.getHeight()
                && seen.bottom <= window.getHeight() && seen.right <= window.getWidth();
    }

    /** Swipes a finger up over the view (a list, say) by half its height, as a user scrolls on. */
    public static void swipeUp(View window, View over) {
        drag(window, over, 0.75f, 0.25f);
    }

    /** Pulls a finger down over the view by half its height, as a user pulls a list to refresh it. */
    public static void pullDown(View window, View over) {
        drag(window, over, 0.25f, 0.75f);
    }

    /**
     * A drag as a finger makes it: DOWN, ten MOVEs a frame apart and UP, dispatched to the window's
     * decor view at the middle of the view, from one fraction of its height to another; then the
     * main looper runs for a second, so that a fling settles and a request starts.
     */
    private static void drag(View window, View over, float from, float to) {
        int[] at = new int[2];
        int[] origin = new int[2];
        over.getLocationInWindow(at);
        window.getLocationInWindow(origin);
        float x = at[0] - origin[0] + over.getWidth() / 2f;
        float y0 = at[1] - origin[1] + over.getHeight() * from;
        float y1 = at[1] - origin[1] + over.getHeight() * to;
        long downTime = SystemClock.uptimeMillis();
        touch(window, downTime, MotionEvent.ACTION_DOWN, x, y0);
        for (int i = 1; i <= 10; i++) {
            touch(window, downTime, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10);
        }
        touch(window, downTime, MotionEvent.ACTION_UP, x, y1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View window, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static TextView shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
