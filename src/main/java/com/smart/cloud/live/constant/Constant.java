package com.smart.cloud.live.constant;

/**
 * 常量类
 */
public class Constant {
    /**
     * uniApp 资源包文件名称
     */
    public static String FILE_UNIAPP_WGT_NAME = "uniApp";

    /**
     * 图片文件大小限制为 10M
     */
    public static long MAX_IMAGE_SIZE = 10 * 1024 * 1024;
}
