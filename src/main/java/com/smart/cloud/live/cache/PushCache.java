/*
 * Keeps the incoming-call or notification data needed to open the video call screen, in three
 * static slots, one per push source. Each setter first calls clearAllPushInfo, so at most one slot
 * holds data at a time and a newer push of any kind replaces an older one; the per-source clear
 * methods empty only their own slot.
 */
package com.smart.cloud.live.cache;

import com.melsatra.dongsdk.DeviceInfo;
import com.smart.cloud.live.db.entity.NotificationPushEntity;
import com.smart.cloud.live.db.entity.TRTCPushEntity;

/**
 * 跳转到视频通话界面数据缓存
 */
public class PushCache {

    /**
     * 梵豆门铃呼叫信息
     */
    private static DeviceInfo dongCallInDeviceInfo;


    /**
     * 腾讯TRTC设备呼叫信息
     */
    private static TRTCPushEntity trtcPushInfo;

    /**
     * 离线推送
     */
    private static NotificationPushEntity offlineNotificationPushInfo;


    public static DeviceInfo getDongCallInDeviceInfo() {
        return dongCallInDeviceInfo;
    }

    public static void setDongCallInDeviceInfo(DeviceInfo deviceInfo) {
        // Clearing first keeps a stale TRTC or offline-notification entry from being read after
        // this doorbell call arrives.
        clearAllPushInfo();
        dongCallInDeviceInfo = deviceInfo;
    }

    public static void clearDongPushInfo() {
        dongCallInDeviceInfo = null;
    }


    public static TRTCPushEntity getTrtcPushInfo() {
        return trtcPushInfo;
    }

    public static void setTrtcPushInfo(TRTCPushEntity trtcPushInfo) {
        clearAllPushInfo();
        PushCache.trtcPushInfo = trtcPushInfo;
    }

    public static void clearTRTCPushInfo() {
        PushCache.trtcPushInfo = null;
    }

    public static NotificationPushEntity getOfflineNotificationPushInfo() {
        return offlineNotificationPushInfo;
    }

    public static void setOfflineNotificationPushInfo(NotificationPushEntity offlineNotificationPushInfo) {
        clearAllPushInfo();
        PushCache.offlineNotificationPushInfo = offlineNotificationPushInfo;
    }


    public static void clearNotificationPushInfo() {
        PushCache.offlineNotificationPushInfo = null;
    }

    /**
     * Also run by every setter before it stores its value.
     */
    public static void clearAllPushInfo() {
        dongCallInDeviceInfo = null;
        trtcPushInfo = null;
        offlineNotificationPushInfo = null;
    }
}
