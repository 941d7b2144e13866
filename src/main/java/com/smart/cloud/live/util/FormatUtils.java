package com.smart.cloud.live.util;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers, e-mail addresses, numbers and password characters.
 */
public class FormatUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PURE_NUMBER = Pattern.compile("^\\d+$");
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[^A-Za-z0-9]");
    /** Letters, digits and printable ASCII symbols only. */
    private static final Pattern PWD_CHARS = Pattern.compile("^[\\x21-\\x7E]+$");

    private FormatUtils() {
    }

    public static boolean isMobileNO(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isPureNumber(String text) {
        return text != null && PURE_NUMBER.matcher(text).matches();
    }

    public static boolean containNumber(String text) {
        return text != null && text.matches(".*\\d.*");
    }

    public static boolean containLowerLetter(String text) {
        return text != null && text.matches(".*[a-z].*");
    }

    public static boolean containUpperLetter(String text) {
        return text != null && text.matches(".*[A-Z].*");
    }

    /** Whether the text holds a character that is neither a letter nor a digit. */
    public static boolean containChar(String text) {
        return text != null && SPECIAL_CHAR.matcher(text).find();
    }

    /** Whether a password is made only of the characters a password may hold. */
    public static boolean patternPwdChar(String text) {
        return text != null && PWD_CHARS.matcher(text).matches();
    }
}
