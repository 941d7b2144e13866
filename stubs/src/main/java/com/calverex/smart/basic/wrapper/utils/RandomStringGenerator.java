// Stand-in for the platform wrapper's id generator: the random id (rt id) that ties an analytics
// click to the page it opens.
package com.calverex.smart.basic.wrapper.utils;

import java.security.SecureRandom;

public final class RandomStringGenerator {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final int RT_ID_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringGenerator() {
    }

    public static String generateRandomRtId() {
        StringBuilder sb = new StringBuilder(RT_ID_LENGTH);
        for (int i = 0; i < RT_ID_LENGTH; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
