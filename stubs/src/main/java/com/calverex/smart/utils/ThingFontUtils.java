// Stand-in for the platform theme's font tokens: "Tn-W" is text of size 10+n sp (weight W).
package com.calverex.smart.utils;

public final class ThingFontUtils {
    private ThingFontUtils() {
    }

    /** The token's text size and line height, in sp. */
    public static float[] getFont(String token) {
        float size = 10 + Integer.parseInt(token.substring(1, token.indexOf('-') < 0 ? token.length() : token.indexOf('-')));
        return new float[]{size, 1.2f * size};
    }
}
