package com.calverex.smart.sharedevice.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** Whether the text is a number made only of zeros, such as "0" or "000". */
    public static boolean isZeroNum(String text) {
        return text != null && text.matches("0+");
    }
}
