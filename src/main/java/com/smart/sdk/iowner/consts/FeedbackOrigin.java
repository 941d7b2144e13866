package com.smart.sdk.iowner.consts;

/**
 * @description 反馈来源
 */
public interface FeedbackOrigin {
    /**
     * 物业小程序
     */
    String MANAGER_APPLETS = "1";
    /**
     * 业主小程序
     */
    String OWNER_APPLETS = "2";
    /**
     * 业主APP
     */
    String OWNER_APP = "3";
    /**
     * 物业APP
     */
    String MANAGER_APP = "4";

}
