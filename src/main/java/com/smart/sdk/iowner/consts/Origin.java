/*
 * Submission channel codes: web 1, WeChat 2, app 3.
 */
package com.smart.sdk.iowner.consts;

public interface Origin {

    /**
     * pc端提交
     */
    int WEB = 1;

    /**
     * 微信提交
     */
    int WECHAT = 2;

    /**
     * app提交
     */
    int APP = 3;

}
