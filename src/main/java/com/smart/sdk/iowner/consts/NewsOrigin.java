/*
 * Integer news origin codes from two overlapping sets: the values 1 and 2 each belong to two
 * constants, so only the context tells them apart.
 */
package com.smart.sdk.iowner.consts;

public interface NewsOrigin {

    /**
     * 物业端_自定义编辑
     */
    int NOTICE_SELF_EDITING = 1;

    /**
     * 物业端_外链
     */
    int NOTICE_OUT_LINK = 2;

    /**
     * 仅图片
     */
    int ONLY_IMAGE = 1;

    /**
     * 文章外链
     */
    int OUT_LINK = 3;

    /**
     * 物业公告自定义编辑
     */
    int SELF_EDITING = 2;

    /**
     * 小程序公告
     */
    int APPLET = 4;

}
