/*
 * Wraps javax.crypto AES for strings: each method turns text into bytes with the instance charset,
 * runs a fresh Cipher and carries ciphertext as Base64 text. encryptByECB and decryptByECB use
 * PKCS5 padding and undo each other for the same key, while encryptByCBC pads with zero bytes
 * itself. The key string's encoded length must be one AES accepts (16, 24 or 32 bytes), or
 * cipher.init throws.
 */
package com.smart.sdk.iowner.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * Lazily created by getInstance with UTF-8; the public constructor builds separate instances
     * for another charset.
     */
    private static AESUtils mInstance;
    private final Charset charset;

    public AESUtils(Charset charset) {
        this.charset = charset;
    }

    public static AESUtils getInstance() {
        if (mInstance == null) {
            mInstance = new AESUtils(StandardCharsets.UTF_8);
        }
        return mInstance;
    }

    /**
     * 加密算法/模式/填充
     */
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public String encryptByECB(String content, String key) throws Throwable {
        byte[] bytes = content.getBytes(charset);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // The key string's bytes are the AES key itself, so a 16-character ASCII key gives
        // AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(charset), "AES"));
        var encrypted = cipher.doFinal(bytes);
        byte[] encoded = Base64.getEncoder().encode(encrypted);
        return new String(encoded, charset);
    }

    public String decryptByECB(String content, String key) throws Throwable {
        byte[] bytes = content.getBytes(charset);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(charset), "AES"));
        // The Base64 text is decoded before decryption, reversing encryptByECB; a wrong key or
        // damaged input makes doFinal throw.
        var decrypted = cipher.doFinal(Base64.getDecoder().decode(bytes));
        return new String(decrypted, charset);
    }

    public String encryptByCBC(String key, String iv, String value) throws Throwable {
        String transformation = "AES/CBC/NoPadding";
        Cipher cipher = Cipher.getInstance(transformation);

        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(charset), "AES");
        // The IV must encode to exactly 16 bytes, the AES block size, or init throws.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(charset));

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);

        // NoPadding needs whole blocks, so zeroPadding extends the bytes to a multiple of
        // getBlockSize, which is 16 for AES.
        var encrypted = cipher.doFinal(zeroPadding(value.getBytes(), cipher.getBlockSize()));
        byte[] encode = Base64.getEncoder().encode(encrypted);
        return new String(encode, charset);
    }

    /**
     * 使用0填充
     *
     * @param src   原始数据
     * @param group 分组长度
     * @return byte数组
     */
    private static byte[] zeroPadding(byte[] src, int group) {
        // At least one byte is always added: 5 bytes with group 16 get 11 more to reach 16, and 16
        // bytes get a full 16 more to reach 32. Arrays.copyOf fills the new tail with zeros.
        int paddingCount = group - src.length % group;
        return Arrays.copyOf(src, src.length + paddingCount);
    }
}
