/*
 * Entry point for the intercom SDK. A lazily created process-wide DongRTCImpl handles login,
 * monitoring, talking, unlocking and snapshots. Static members hold call state shared across
 * screens and pass device-list and push requests straight to DongSDKProxy. Creating the instance
 * initializes the SDK and registers its account callbacks. destroySharedInstance tears that down,
 * so the next sharedInstance call builds and initializes a fresh instance.
 */
package com.smart.cloud.live.intercom.dong.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.jnisdk.InfoUser;
import com.smart.cloud.live.util.LogUtils;

import java.util.ArrayList;

/**
 * 对讲入口
 */
public abstract class DongRTC {
    private static DongRTCImpl instance;
    public static final String DONG_DEFAULT_PWD = "123456";
    //是否正在通话
    private static boolean talking;
    //通话时离线的push内容
    private static String offlinePushContent;

    /**
     * The context is used only when the instance is first built; later calls return the existing
     * instance and ignore the argument.
     */
    public static DongRTC sharedInstance(Context context) {
        if (instance == null) {
            synchronized (DongRTC.class) {
                if (instance == null)
                    instance = new DongRTCImpl(context);
            }
        }
        return instance;
    }

    public static void destroySharedInstance(){
        // Teardown takes the same class lock as creation, so two concurrent teardowns cannot both
        // destroy the same instance.
        synchronized (DongRTC.class) {
            if(instance != null) {
                instance.destroy();
                instance = null;
            }
        }
    }

    /**
     * 是否正在通话
     * @return
     */
    public static boolean isTalking() {
        return talking;
    }

    /**
     * 设置是否在通话
     * @param talking
     */
    public static void setTalking(boolean talking) {
        // The talking flag and the offline push content are static and are not reset by
        // destroySharedInstance, so they survive a teardown and re-creation of the instance.
        DongRTC.talking = talking;
    }

    /**
     * 获取离线推送内容
     * @return
     */
    public static String getOfflinePushContent() {
        return offlinePushContent;
    }

    /**
     * 设置离线推送内容
     * @param offlinePushContent
     */
    public static void setOfflinePushContent(String offlinePushContent) {
        DongRTC.offlinePushContent = offlinePushContent;
    }

    /**
     * 设置离线推送信息
     */
    public static void requestSetPushInfo(int androidAppType, int nPushToken, String pszUserToken){
        LogUtils.i("dong- 设置推送 type={}, pushType={}, pushToken={}",androidAppType, nPushToken, pszUserToken);
        // An empty or null user token ends the request here, after the parameters have been
        // logged, so nothing reaches the SDK.
        if(TextUtils.isEmpty(pszUserToken)){
            return;
        }
        DongSDKProxy.requestSetPushInfo(androidAppType, nPushToken, pszUserToken);
    }

    /**
     * 从服务器获取设备列表
     */
    public static void requestGetDeviceListFromPlatform(){
        DongSDKProxy.requestGetDeviceListFromPlatform();
    }

    /**
     * 从缓存中获取设备列表
     */
    public static ArrayList<DeviceInfo> requestGetDeviceListFromCache(){
        return  DongSDKProxy.requestGetDeviceListFromCache();
    }

    public abstract void setAccountCallback(DongAccountCallback listener);

    public abstract void addDongIntercomCallback(DongIntercomCallback callback);

    public abstract void removeDongIntercomCallback(DongIntercomCallback callback);

    public abstract void addDongOtherCallback(DongOtherCallback callback);

    public abstract void removeDongOtherCallback(DongOtherCallback callback);

    public abstract void login(String username, String password);

    public abstract void setSecret(String oldPwd, String newPwd);

    public abstract void logout();

    public abstract InfoUser getLoginUser();

    public abstract void monitor(Context context, SurfaceView surfaceView, DeviceInfo dto);

    public abstract void monitorToTalk();

    public abstract void hangup();

    public abstract void setHandsFree(Activity context, boolean isHangsFree);

    public abstract void unlock();

    public abstract String snapshotVideo(DeviceInfo dto);
}
