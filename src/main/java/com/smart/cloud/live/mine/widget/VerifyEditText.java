/*
 * Takes the digits in one hidden EditText and mirrors them into six equal-width TextView boxes.
 * The input accepts numbers only, and a length filter stops it at LENGTH characters, so the boxes
 * never overflow. Tapping any box focuses the input. After each text change every box is redrawn,
 * and listeners are called in the order they were added.
 */
package com.smart.cloud.live.mine.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A six-digit code entry: one box for each digit, filled as the user types; once all are filled,
 * the listeners get the code.
 */
public class VerifyEditText extends LinearLayout {
    private static final int LENGTH = 6;

    private final EditText input;
    private final List<TextView> boxes = new ArrayList<>();
    private final List<InputCompleteListener> listeners = new ArrayList<>();

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // A 1x1 size and zero alpha keep the real input out of sight while it still holds focus
        // and text; it takes no weight, so the boxes share the rest of the width.
        input.setLayoutParams(new LayoutParams(1, 1));
        input.setAlpha(0f);
        addView(input);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row evenly among the six boxes.
            box.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            box.setOnClickListener(v -> input.requestFocus());
            boxes.add(box);
            addView(box);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Example: the text "123" fills boxes 0 to 2 with 1, 2 and 3 and clears boxes
                    // 3 to 5, so deleting a digit also empties its box.
                    boxes.get(i).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires on any change that leaves exactly six characters, so replacing a digit in
                // a full code notifies the listeners again.
                if (s.length() == LENGTH) {
                    for (InputCompleteListener listener : listeners) {
                        listener.inputComplete(s.toString());
                    }
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    public void setAllTextViewBackground(Drawable drawable) {
        for (TextView box : boxes) {
            // Each box gets its own mutated copy from the drawable's constant state, so a state
            // change on one box's background does not show in the others; null removes every
            // background.
            box.setBackground(drawable == null ? null : drawable.getConstantState().newDrawable().mutate());
        }
    }

    public interface InputCompleteListener {
        void inputComplete(String content);
    }
}
