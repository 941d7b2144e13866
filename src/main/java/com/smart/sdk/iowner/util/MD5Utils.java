/*
 * Computes MD5 digests of UTF-8 text, either as raw bytes or as an uppercase hex string built by
 * ByteUtils.
 */
package com.smart.sdk.iowner.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MD5工具
 *
 */
@SuppressWarnings("unused")
public class MD5Utils {
    private static final Logger LOGGER = LoggerFactory.getLogger(MD5Utils.class);

    /**
     * 字符串md5
     *
     * @param text 原值
     * @return MD5值
     */
    public static byte[] toMD5(String text) {
        // Null or empty text gives null instead of the digest of zero bytes.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            return messageDigest.digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure is logged and the method returns null.
            LOGGER.warn(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 字符串MD5值
     *
     * @param text 原值
     * @return 计算后MD5字符串
     */
    public static String toMD5String(String text) {
        // A 16-byte digest becomes 32 hex characters; a null from toMD5 becomes an empty string
        // through toHexString.
        return ByteUtils.toHexString(toMD5(text));
    }

}
