/*
 * Tears down a signed-in session from one static entry point: it marks the stored user record as
 * logged out, wipes the cached user and push data, shuts down both intercom stacks and their
 * services, logs out of the user SDK, clears the stored login parameters, and finally posts a
 * LOGOUT status on the "user_login_status" bus channel so observers can react.
 */
package com.smart.cloud.live.account;

import android.content.Context;
import android.content.Intent;

import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.push.PushManager;
import com.smart.cloud.live.sdk.UserManager;
import com.smart.cloud.live.service.intercom.DongService;
import com.smart.cloud.live.service.intercom.TRTCService;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.rtc.RTCSdk;

public class LoginManager {


    /**
     * 统一注销登陆
     */
    public static void logoutAll(Context context) {
        //神策埋点 退出登录
        SensorUtils.logout();
        //将当前用户置为未登录状态
        UserDaoWrapper wrapper = new UserDaoWrapper(context.getApplicationContext());
        // This must run before UserCache.clear(), because the phone number used to find the user
        // record is read from that cache.
        wrapper.updateUserInfo(UserCache.getUserPhone(), false);
        //清除用户信息
        UserCache.clear();
        //清除咚推相关数据
        clearDong(context);
        //清除腾讯云相关数据
        clearTRTC(context);
        UserManager.getInstance().loginOut();
        // 删除推送消息
        PushCache.clearAllPushInfo();
        // 清除登录参数
        ICloudCache.getInstance().setLoginInfo(null);
        //发送用户注销事件
        LiveDataBus.getInstance().with("user_login_status", Integer.class).postValue(UserLoginStatus.LOGOUT);

    }


    /**
     * Push registration for this intercom is removed before its shared RTC instance is destroyed,
     * and then the service hosting it is stopped.
     */
    private static void clearDong(Context context) {
        PushManager.unRegisterDongPushInfo();
        DongRTC.destroySharedInstance();
        // An explicit Intent naming the service class; stopService does nothing if that service is
        // not running.
        Intent dongService = new Intent(context,DongService.class);
        context.stopService(dongService);
    }

    private static void clearTRTC(Context context) {
        RTCSdk.iotAuth().logout();
        Intent trtcService = new Intent(context, TRTCService.class);
        context.stopService(trtcService);
    }

}
