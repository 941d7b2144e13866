/*
 * Singleton that drives the account session on the home SDK. It ensures SDK startup and logs in by
 * one of two account paths. After login it registers push listeners and loads the home list. On
 * logout it reverses those steps and resets the feature managers. Login results arrive through the
 * callback fields below, which update the isLogin flag that loginOut checks.
 */
package com.smart.cloud.live.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.push.TuyaCameraPush;
import com.smart.cloud.live.push.TuyaPushProxy;
import com.smart.cloud.live.sdk.manager.DeviceActivatorManager;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;

import java.util.List;

public class UserManager {

    /**
     * Created on the first getInstance call; resetUserManager clears it, so the next call builds a
     * new instance with isLogin false.
     */
    private static UserManager mInstance;

    /**
     * Set true after either successful login path, and false on login error or logout; loginOut
     * does nothing while it is false.
     */
    private boolean isLogin;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    public void resetUserManager() {
        mInstance = null;
    }

    //表示用户未接触本工程
    public void unConcernedLogin() {
        // Acts only when the SDK reports no logged-in user, and then always takes the full login
        // path instead of the reuse branch in login.
        if (!ThingHomeSdk.getUserInstance().isLogin()) {
            TuyaApi.init((Application) AppHolder.getContext());
            forcedLogin();
        }
    }

    /**
     * 登录云信令和推送
     */
    public void login(boolean isForcedLogin) {
        TuyaApi.init((Application) AppHolder.getContext());
        LogUtils.d("涂鸦登录：isForcedLogin={}，isLogin={}", isForcedLogin, ThingHomeSdk.getUserInstance().isLogin());
        // Example: login(false) with an existing SDK session skips the network login and goes
        // straight to push registration and the home list, while login(true), as from the
        // expired-session listener, always logs in again.
        if(isForcedLogin || !ThingHomeSdk.getUserInstance().isLogin()) {
            forcedLogin();
        } else {
            isLogin = true;
            // 注册推送
            TuyaPushProxy.getInstance().registerPush();
            TuyaCameraPush.getInstance().registerCameraPushListener();

            // 获取家庭列表
            FamilyManager.getInstance().getHomeList(iTuyaGetHomeListCallback);
        }
    }

    private void forcedLogin() {
        // 登录接口
        if (!TextUtils.isEmpty(UserCache.getUnrealPhone())) {
            TuyaUserManager.getInstance().miyaSyncAccount(iLoginCallback);
        } else {
            TuyaUserManager.getInstance().loginOrRegisterWithUid(UserCache.getUserName(), iLoginCallback);
        }
    }

    public void loginOut() {
        // This guard turns repeated logouts into no-ops and skips logout when no login succeeded
        // on this instance.
        if(!isLogin)
            return;

        isLogin = false;

        // 注销推送
        TuyaPushProxy.getInstance().unRegisterPush();
        TuyaCameraPush.getInstance().unRegisterCameraPushListener();

        // 重置所有manager
        resetAccountData();

        // 注销登录
        TuyaUserManager.getInstance().logout(iLogoutCallback);
    }

    private void resetAccountData() {
        // 绑定设备manager
        DeviceActivatorManager.getInstance().resetDeviceActivatorManager();
        // 设备管理manager
        DeviceManager.getInstance().resetDeviceManager();
        // 家庭管理manager
        FamilyManager.getInstance().resetFamilyManager();
        // 群组管理
        GroupManager.getInstance().resetGroupManager();
        // 成员管理
        MemberManager.getInstance().resetMemberManager();
        // 房间管理manager
        RoomManager.getInstance().resetRoomManager();
        // 场景manager
        SceneManager.getInstance().resetSceneManager();
        // 涂鸦账号manager
        TuyaUserManager.getInstance().resetUserManager();
    }

    ILoginCallback iLoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            LogUtils.d("涂鸦账号--->登录成功：username={}", user.getUsername());
            // Mirrors the reuse branch of login: set the flag, register both push listeners, then
            // request the home list.
            isLogin = true;
            // 注册推送
            TuyaPushProxy.getInstance().registerPush();
            TuyaCameraPush.getInstance().registerCameraPushListener();

            // 获取家庭列表
            FamilyManager.getInstance().getHomeList(iTuyaGetHomeListCallback);
        }

        @Override
        public void onError(String code, String error) {
            LogUtils.d("涂鸦账号--->登录失败：code={}, msg={}", code, error);
            // Only the flag changes on failure; no retry is made here.
            isLogin = false;
        }
    };

    IThingGetHomeListCallback iTuyaGetHomeListCallback = new IThingGetHomeListCallback() {
        @Override
        public void onSuccess(List<HomeBean> homeBeans) {
            LogUtils.d("涂鸦账号--->获取家庭列表成功");
            // 获取当前家庭详情
            if (FamilyManager.getInstance().getCurrentHomeId() > 0) {
                FamilyManager.getInstance().getHomeDetail(FamilyManager.getInstance().getCurrentHomeId(), null);
            }

        }

        @Override
        public void onError(String errorCode, String error) {
            LogUtils.d("涂鸦账号--->获取家庭列表失败：code={}, msg={}", errorCode, error);
        }
    };

    ILogoutCallback iLogoutCallback = new ILogoutCallback() {
        @Override
        public void onSuccess() {
            LogUtils.d("涂鸦账号--->退出登录成功");
        }

        @Override
        public void onError(String code, String error) {
            LogUtils.d("涂鸦账号--->退出登录失败：code={}, msg={}", code, error);
        }
    };
}
