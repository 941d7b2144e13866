/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte.
 */
package com.smart.sdk.iowner.util;

/**
 * 字节工具
 */
public final class ByteUtils {

    /**
     * 字节转16进制字符串
     *
     * @param bytes 字节数组
     */
    public static String toHexString(byte[] bytes) {
        // Null input yields an empty string rather than an exception.
        if (bytes == null) {
            return "";
        }
        char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        var stringBuilder = new StringBuilder(2 * bytes.length);
        for (byte v : bytes) {
            // The byte is sign-extended to int, so masking with 0xf0 before shifting keeps only
            // the high nibble: byte -1 gives 0xF0, then 0xF, and the whole byte prints as "FF".
            int c = v & 0xf0;
            c >>= 4;
            c &= 0x0f;
            stringBuilder.append(hexArray[c]);

            c = v & 0x0f;
            stringBuilder.append(hexArray[c]);
        }
        return stringBuilder.toString();
    }

    /**
     * 16进制字符串转字节数组
     *
     * @param hexString 16进制字符串
     */
    public static byte[] fromHexString(String hexString) {
        // An odd length drops the last character, so "0aF" gives the single byte 0x0A; a non-hex
        // pair throws NumberFormatException.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            String hex = hexString.substring(i * 2, i * 2 + 2);
            // Lowercase pairs are accepted too, so "ff" becomes (byte) -1.
            bytes[i] = (byte) (Integer.valueOf(hex, 16) & 0xFF);
        }
        return bytes;
    }
}
