/*
 * A lifecycle observer that consumes push message strings from the sticky "tuya_push" bus. On the
 * owner's onCreate it installs two forever observers, which are removed on onDestroy. An incoming
 * message is kept in mPushMessage. If the app is in the background, the message waits until the
 * foreground event triggers handlePushMessage. Handling parses the message as a URI and opens the
 * doorbell panel, the message center, or PushDialogActivity. The pending message is cleared after
 * every attempt, except when no activity is on top.
 */
package com.smart.cloud.live.push;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.smart.cloud.live.ActivityLifecycleCallbackWrapper;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.cloud.live.sdk.manager.CameraManager;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import javax.inject.Inject;

/**
 * description：Tuya推送监听
 * <p>
 */
@dagger.Module
public class TuyaPushEventObserver implements DefaultLifecycleObserver {
    private Observer<String> mTyPushObserver;
    private Observer<Boolean> mForegroundObserver;
    /**
     * Holds at most one pending message; a newer push overwrites an unhandled older one.
     */
    private String mPushMessage;

    @Inject
    public TuyaPushEventObserver() {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        handleObserverListener();
        registerListener();
    }

    /**
     * 数据监听处理
     */
    private void handleObserverListener() {
        mTyPushObserver = message -> {
            if (TextUtils.isEmpty(message)) return;
            mPushMessage = message;
            LogUtils.d("接收到推送信息--->message={}，isBackground={}", message, ActivityLifecycleCallbackWrapper.isBackground());
            // 后台时不处理推送，待回到前台再处理
            if (ActivityLifecycleCallbackWrapper.isBackground()) return;
            // Posting "" clears the sticky value, so observers registered later do not replay the
            // old push. The empty value is then ignored by the empty check above.
            LiveDataStickBus.getInstance().with("tuya_push", String.class).postValue("");
            handlePushMessage();
        };

        mForegroundObserver = isForeground -> {
            // Only true events trigger handling.
            if (isForeground) {
                handlePushMessage();
            }
        };
    }

    /**
     * 监听注册
     */
    private void registerListener() {
        // observeForever is not bound to any lifecycle, so these observers stay until
        // unRegisterListener removes them.
        LiveDataStickBus.getInstance().with("tuya_push", String.class).observeForever(mTyPushObserver);
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class).observeForever(mForegroundObserver);
    }

    /**
     * 注销监听
     */
    private void unRegisterListener() {
        LiveDataStickBus.getInstance().with("tuya_push", String.class).removeObserver(mTyPushObserver);
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class).removeObserver(mForegroundObserver);
    }

    /**
     * 消息推送处理
     */
    private void handlePushMessage() {
        // If the user is not logged in, the pending message is discarded by the else branch, not
        // kept.
        if (!TextUtils.isEmpty(mPushMessage) && ThingHomeSdk.getUserInstance().isLogin()) {
            Activity topActivity = ActivityLifecycleCallbackWrapper.getTopActivity();
            // Returning here keeps the message, so the next foreground event retries it.
            if (topActivity == null) return;

            LogUtils.d("消费推送信息--->message={}", mPushMessage);
            Uri pushUri = Uri.parse(mPushMessage);
            String type = pushUri.getQueryParameter("type");
            if ("doorbell".equals(type)) {
                String devId = pushUri.getQueryParameter("devId");
                CameraManager.getInstance().gotoCameraDoorbellPanel(devId);
                mPushMessage = "";
                return;
            }

            // A missing parameter gives false; Android also treats "false" and "0" as false and
            // any other value as true.
            boolean isClick = pushUri.getBooleanQueryParameter("click", false);
            // 用户点击推送触发替换为跳转消息中心
            if (isClick) {
                TuyaUserManager.getInstance().gotoMessageCenter(topActivity);
            } else {
                PushDialogActivity.gotoPushDialogActivity(topActivity, mPushMessage);
            }
            mPushMessage = "";
        } else {
            mPushMessage = "";
        }
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        unRegisterListener();
    }
}
