package com.smart.cloud.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: what a screen shows, read as a user reads it (the texts of the shown views), and
 * a list laid out at a phone's size so that its rows are there to read.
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
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
