/*
 * File-name extensions, each with its leading dot, for JPG, PNG and MP4 files.
 */
package com.smart.cloud.live.constant;

public final class Suffixes {
    /**
     * JPG图片后缀名
     */
    public static final String JPG = ".jpg";

    /**
     * PNG图片后缀名
     */
    public static final String PNG = ".png";

    /**
     * MP4视频后缀名
     */
    public static final String MP4 = ".mp4";
}
