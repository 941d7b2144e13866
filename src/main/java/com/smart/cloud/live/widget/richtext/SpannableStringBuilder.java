/*
 * Wraps a fixed text and makes chosen substrings clickable, so a caller can chain setClickSpan
 * calls and then take the styled text with build().
 */
package com.smart.cloud.live.widget.richtext;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;

public class SpannableStringBuilder {

    private String mSource;
    private SpannableString mSpannableString;

    public SpannableStringBuilder(CharSequence text) {
        mSource = text.toString();
        mSpannableString = new SpannableString(mSource);
    }

    public SpannableStringBuilder setClickSpan(String partStr, ClickableSpan clickableSpan) {
        // Only the first match gets the span, and a substring that is not found is skipped
        // silently. For example, in "Agree to Terms" the part "Terms" spans indices 9 to 14.
        int fromIndex = mSource.indexOf(partStr);
        if (fromIndex < 0) {
            return this;
        }
        int endIndex = fromIndex + partStr.length();
        mSpannableString.setSpan(clickableSpan, fromIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the same instance each time, so later setClickSpan calls still change text that was
     * already returned.
     */
    public SpannableString build() {
        return mSpannableString;
    }
}
