// Stand-in for the platform's random id maker: a request trace id of 16 letters and digits.
package com.calverex.smart.basic.wrapper.utils;

import java.security.SecureRandom;

public final class RandomStringGenerator {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringGenerator() {
    }

    public static String generateRandomRtId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }
}
