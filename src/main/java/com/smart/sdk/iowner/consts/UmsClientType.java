/*
 * String keys that choose the old, property or owner push client.
 */
package com.smart.sdk.iowner.consts;

public interface UmsClientType {
    /** 旧推送	 */
    String APP = "app";
    /** 新物业推送	 */
    String APP_MANAGER = "appWuye";
    /** 新业主推送	 */
    String APP_OWNER = "appYezhu";
}
