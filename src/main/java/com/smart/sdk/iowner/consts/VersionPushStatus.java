package com.smart.sdk.iowner.consts;

/**
 * @description 版本发布状态
 */
public interface VersionPushStatus {
    /**
     * 0:不推送
     */
    int UN_PUSH = 0;
    /**
     * 1:推送,最新版
     */
    int LAST_VERSION = 1;
    /**
     * 2:历史版本
     */
    int HISTORY_VERSION = 2;
}
