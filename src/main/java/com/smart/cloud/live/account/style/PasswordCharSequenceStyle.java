/*
 * Replaces the platform's password masking with a view of the text in which every character reads
 * as '*'. Length and sub-ranges follow the real text, so cursor and selection positions still line
 * up with what was typed.
 */
package com.smart.cloud.live.account.style;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks a password field: each character shows as '*'.
 */
public class PasswordCharSequenceStyle extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Masked(source);
    }

    /**
     * Keeps a reference to the source, so its length tracks the field's text as it is edited.
     */
    private static final class Masked implements CharSequence {
        private final CharSequence source;

        Masked(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-ranges stay masked, e.g. subSequence(1, 3) over "abcd" reads "**".
            return new Masked(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Built from the length alone, so the string form never contains the source
            // characters.
            char[] stars = new char[length()];
            java.util.Arrays.fill(stars, '*');
            return new String(stars);
        }
    }
}
