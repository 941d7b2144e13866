/*
 * Scans text code point by code point and reports whether any falls in a fixed set of ranges or
 * single code points. Null text counts as containing none.
 */
package com.smart.cloud.live.util;

/**
 * Checks text for emoji, which the server's text fields do not take.
 */
public class CharacterUtils {
    private CharacterUtils() {
    }

    public static boolean containsEmoji(CharSequence text) {
        if (text == null) {
            return false;
        }
        String s = text.toString();
        for (int i = 0; i < s.length(); ) {
            int codePoint = s.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            // charCount is 2 for characters stored as surrogate pairs, so each is tested whole and
            // never as two halves.
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
