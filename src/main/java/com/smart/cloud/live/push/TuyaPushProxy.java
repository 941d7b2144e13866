/*
 * Bridges one push client to the home SDK's push service and to the app's UI. The constructor
 * builds the client once and hooks two receivers: pass-through messages go to
 * handlePushTransmitEvent, which forwards foreground messages to a sticky LiveData channel, and
 * tapped notifications go to handlePushClickEvent, which relaunches the app with the message in an
 * extra. registerPush sends the cached token, then any later token of the same type, to the home
 * SDK, creating notification channels first. getTuyaPushMessage later reads the message back from
 * a launch Intent through three possible sources.
 */
package com.smart.cloud.live.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.cloud.live.ActivityLifecycleCallbackWrapper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.sdk.TuyaApi;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.NotificationHelper;
import com.smart.sdk.pushlib.PushClient;
import com.smart.sdk.pushlib.PushClientFactory;
import com.smart.sdk.pushlib.entity.PushToken;
import com.calverex.bouncycastle.util.encoders.Base64;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;

/**
 * 涂鸦推送代理
 */
public class TuyaPushProxy {
    /**
     * Lazily created singleton; getInstance is its only writer.
     */
    private static TuyaPushProxy mInstance;

    /**
     * Stays null when the factory returns no client; every public method checks for this and then
     * does nothing.
     */
    private PushClient pushClient;
    /**
     * Push type reported by the factory; only tokens whose type equals it are registered.
     */
    private int brandType = -1;

    /**
     * Used as the extra key that handlePushClickEvent writes and getTuyaPushMessage reads last, so
     * the two must keep the same value.
     */
    private final String pushType = "tuya_push";
    /**
     * Results of device registration are only logged; a failure is not retried.
     */
    private IResultCallback tuyaPushCallback = new IResultCallback() {
        @Override
        public void onError(String errorCode, String errorMessage) {
            LogUtils.d("[tuya/push] 注册失败: code={}, error={}", errorCode, errorMessage);
        }

        @Override
        public void onSuccess() {
            LogUtils.d("[tuya/push] 注册成功");
        }
    };

    private TuyaPushProxy() {
        pushClient = PushClientFactory.create(AppHolder.getContext(), 4);
        brandType = PushClientFactory.getPushType();
        // Tuya messages come as pass-through messages and as clicked notifications; either is
        // taken here and kept from the app's own push handling.
        if (pushClient != null) {
            // Every pass-through message is handled, since handlePushTransmitEvent filters by
            // itself, but only "tuya" messages are reported as consumed.
            pushClient.registerTransmitReceiver(pushMsg -> {
                handlePushTransmitEvent(pushMsg.getContext(), pushMsg.getMsg());
                return isTuyaMessage(pushMsg.getMsg());
            });
            pushClient.registerNotificationReceiver(pushMsg -> {
                if (!isTuyaMessage(pushMsg.getMsg())) {
                    return false;
                }
                handlePushClickEvent(pushMsg.getContext(), pushMsg.getMsg());
                return true;
            });
        }
    }

    /**
     * A null message is never treated as one of these messages; otherwise only the "tuya" prefix
     * decides.
     */
    private static boolean isTuyaMessage(String message) {
        return message != null && message.startsWith("tuya");
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from building two
     * clients.
     */
    public static TuyaPushProxy getInstance() {
        if (mInstance == null) {
            synchronized (TuyaPushProxy.class) {
                if (mInstance == null) {
                    mInstance = new TuyaPushProxy();
                }
            }
        }
        return mInstance;
    }

    /**
     * 是否涂鸦推送消息
     * @param intent 传递过来的intent
     * @return boolean 判断结果
     */
    public boolean isTuyaPush(Intent intent) {
        // Both null and "" from getTuyaPushMessage count as not a push message.
        String tuyaPushMessage = getTuyaPushMessage(intent);
        return !TextUtils.isEmpty(tuyaPushMessage);
    }

    /**
     * 获取涂鸦推送消息
     * @param intent 传递过来的intent
     * @return String 推送消息，可能为null
     */
    public String getTuyaPushMessage(Intent intent) {
        // A null Intent yields "" rather than null.
        if (null == intent) {
            return "";
        }
        String pushMessage = "";

        // Sources are tried in order and the first non-empty result wins: a Base64 "hw_link" extra
        // when the data URI starts with "smartcloudlive", then a "skipContent" extra with the
        // "tuya" prefix, then the pushType extra.
        String dataStr = intent.getDataString();
        if (dataStr != null && dataStr.startsWith("smartcloudlive")) { // 手动拼接的链接
            String link = intent.getStringExtra("hw_link");
            if (!TextUtils.isEmpty(link)) {
                // The link is decoded using the platform's default charset.
                pushMessage = new String(Base64.decode(link.getBytes()));
            }
        }

        if (TextUtils.isEmpty(pushMessage)) {
            // 推送 sdk 发送
            Bundle bundle = intent.getExtras();
            String skipContent = "";
            if (null != bundle) {
                // A missing key falls back to "", so the prefix test below just fails.
                skipContent = bundle.getString("skipContent", "");
            }
            if (!TextUtils.isEmpty(skipContent) && skipContent.startsWith("tuya")) {
                pushMessage = skipContent;
            }
        }

        if (TextUtils.isEmpty(pushMessage)) {
            // deeplink 标准跳转发送
            pushMessage = intent.getStringExtra(pushType);
        }

        return pushMessage;
    }

    /**
     * 取消注册推送
     */
    public void unRegisterPush() {
        if (pushClient != null) {
            // The client field is kept after destroy, so later calls still reach the destroyed
            // client.
            pushClient.destroy();
        }
    }

    /**
     * 注册推送
     */
    public void registerPush() {
        if (pushClient == null) {
            LogUtils.d("pushClient is null");
            return;
        }

        // 通过缓存获取 PushToken
        String token = pushClient.getToken(brandType);
        LogUtils.d("[tuya/push] cache token：brandType={}，token={}", brandType, token);
        if (!TextUtils.isEmpty(token)) {
            registerTuyaPush(new PushToken(brandType, token));
        }
        // token 变化后监听返回
        pushClient.setTokenListenerV2((client, code, pushToken) -> {
            LogUtils.d("涂鸦获取个推token--->code={}, pushType={}, clientType={}, token={}",
                    code, pushToken.getType(), brandType, pushToken.getToken());
            if (TuyaApi.isInit && ThingHomeSdk.getUserInstance().isLogin()) {
                if (pushToken.getType() == brandType) {
                    registerTuyaPush(pushToken);
                }
            }
        });
    }

    /**
     * 处理消息点击事件
     */
    public void handlePushClickEvent(Context context, String link) {
        // 创建启动SplashActivity的Intent
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // The target is named by class name in this app's package, so renaming that activity
        // breaks the launch without a compile error.
        ComponentName componentName = new ComponentName(AppHolder.getContext().getPackageName(), "com.activity.SplashActivity");
        launch.setComponent(componentName);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        // 设置参数到intent中
        launch.putExtra(pushType, link);
        // NEW_TASK is needed because the context may not be an Activity; RESET_TASK_IF_NEEDED
        // brings an existing task to the front.
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(launch);
    }

    /**
     * 处理消息透传事件
     */
    public void handlePushTransmitEvent(Context context, String message) {
        // Same prefix rule as isTuyaMessage, repeated because this method is public.
        if (TextUtils.isEmpty(message) || !message.startsWith("tuya")) {
            return;
        }
        // 前台才显示
        if (ActivityLifecycleCallbackWrapper.isBackground()) {
            return;
        }
        LogUtils.d("handle tuya push message: {}", message);
        // The message is read as a URI so its "ct" and "cc" query values can be checked.
        Uri uri = Uri.parse(message);
        String ct = uri.getQueryParameter("ct");
        String cc = uri.getQueryParameter("cc");
        // A message is posted only when neither test hits: ct must not contain the
        // R.string.perform text and cc must not contain the fixed new-device login text; a missing
        // parameter counts as no hit.
        if ((TextUtils.isEmpty(ct) || !ct.contains(context.getString(R.string.perform)))
                && (TextUtils.isEmpty(cc) || !cc.contains("此账号刚刚在一个新设备上登录"))) {
            LiveDataStickBus.getInstance().with("tuya_push", String.class).postValue(message);
        }
    }

    /**
     * 注册涂鸦推送
     *
     * @param pushToken pushToken
     */
    private void registerTuyaPush(PushToken pushToken) {
        // 涂鸦Push注册时，需要先创建通知渠道
        createNotificationChannels(MicroContext.getApplication());
        // Channels are created before the type check, so an unsupported token type still creates
        // them.
        String type = "";
        // Token types 9, 15, 14 and 8 map to provider names for the home SDK; any other type
        // returns without registering.
        switch (pushToken.getType()) {
            case 9:
                type = "huawei";
                break;
            case 15:
                type = "oppo";
                break;
            case 14:
                type = "vivo";
                break;
            case 8:
                type = "mi";
                break;
            default:
                return;
        }
        LogUtils.d("[tuya/push] registerDevice: token={}, provider={}", pushToken.getToken(), type);
        ThingHomeSdk.getPushInstance().registerDevice(pushToken.getToken(), type, tuyaPushCallback);
    }

    /**
     * 创建推送通道Channel
     *
     * @param context Context
     */
    private void createNotificationChannels(Context context) {
        // android 8.0 开启channel
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The three arrays are read in parallel by index, so they must keep the same length and
        // order; all four channels use default importance.
        String[] id = {"tuya_common", "tuya_shortbell", "tuya_longbell", "tuya_doorbell"};
        String[] name = {context.getString(R.string.push_channel_common), context.getString(R.string.push_channel_shortbell),
                context.getString(R.string.push_channel_longbell), context.getString(R.string.push_channel_doorbell)};
        int[] importance = {NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_DEFAULT,
                NotificationManager.IMPORTANCE_DEFAULT, NotificationManager.IMPORTANCE_DEFAULT};
        // The bound of 4 is the length of the arrays above.
        for (int i = 0; i < 4; i++) {
            createNotificationChannel(context, id[i], name[i], importance[i]);
        }
    }

    /**
     * 创建推送通道Channel
     *
     * @param context Context
     * @param id     渠道ID
     * @param name   名称描述
     * @param importance 重要性
     */
    private void createNotificationChannel(Context context, String id, String name, int importance) {
        // Android lets an existing channel id be created again but then only updates its name and
        // description, so the vibration, DND and lockscreen settings apply only on first creation.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setVibrationPattern(new long[]{300, 1000, 300, 1000});
        channel.canBypassDnd();
        channel.setBypassDnd(true); //可设置绕过免打扰模式
        // VISIBILITY_SECRET keeps these notifications off the secure lockscreen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * True only when notifications are enabled and the app is in the background.
     */
    private boolean isShowNotification(Context context) {
        boolean isShowNotification = NotificationHelper.isNotificationEnabled(context);
        boolean isBackground = ActivityLifecycleCallbackWrapper.isBackground();
        return isShowNotification && isBackground;
    }
}
