/*
 * Routes transparent push messages from one shared PushClient to three kinds of handling, and
 * registers the client token with the intercom service and with session reporting. init must run
 * first: it creates the client and installs a receiver that tries each message in a fixed order.
 * The order is the doorbell-call text format, then a JSON notification, then a JSON TRTC call.
 * Before init, registerDongPushInfo and unRegisterDongPushInfo do nothing. Call notifications
 * appear only when the notification switch is on and the app is in the background.
 */
package com.smart.cloud.live.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.smart.cloud.live.ActivityLifecycleCallbackWrapper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.R;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.entity.NotificationPushEntity;
import com.smart.cloud.live.db.entity.TRTCPushEntity;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.intercom.dong.view.DongIntercomActivity;
import com.smart.cloud.live.intercom.rtc.view.TrtcIntercomActivity;
import com.smart.cloud.live.mine.util.NoticeJumpHelper;
import com.smart.cloud.live.push.view.SplashActivity;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.NotificationHelper;
import com.smart.cloud.live.util.SPUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.pushlib.PushClient;
import com.smart.sdk.pushlib.PushClientFactory;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 推送管理类
 *
 */
public class PushManager {
    /**
     * Set only by init; stays null until then, and the register and unregister paths check for
     * that.
     */
    private static PushClient pushClient;

    public static void init(Context context) {
        // The application context is passed so the client does not keep a short-lived context.
        pushClient = PushClientFactory.create(context.getApplicationContext(), 4);
        pushClient.registerTransmitReceiver(pushMsg -> {
            Context receiverContext = pushMsg.getContext();
            String msg = pushMsg.getMsg();
            LogUtils.i("push- onReceiverMessage- msg= {}", msg);
            // The call format is tested before any JSON parsing, so call strings never reach Gson.
            if (isDongCall(msg)) {
                PushManager.dealWithDongCall(receiverContext, msg);
                return true;
            }
            NotificationPushEntity notification = new Gson().fromJson(msg, NotificationPushEntity.class);
            if (notification != null && notification.isNotificationPush()) {
                LogUtils.i("notification push in");
                PushManager.dealWithNotification(receiverContext, notification);
                return true;
            }
            // The same text is parsed again as a second entity type when it is not a notification
            // push.
            TRTCPushEntity trtcPushEntity = new Gson().fromJson(msg, TRTCPushEntity.class);
            if (trtcPushEntity != null && trtcPushEntity.isTRTCPush()) {
                LogUtils.i("push- is trtc push in");
                PushManager.dealWithTRTCCall(receiverContext, trtcPushEntity);
            }
            // TRTC calls also end here, so the receiver reports true only for doorbell calls and
            // notifications.
            return false;
        });
    }

    public static void registerDongPushInfo() {
        registerDongPushInfo(pushClient);
    }

    public static void unRegisterDongPushInfo() {
        unRegisterDongPushInfo(pushClient);
    }

    private static void registerDongPushInfo(PushClient pushClient) {
        if (pushClient == null) {
            return;
        }
        int pushType = pushClient.getType();
        String token = pushClient.getToken();
        // The token is reported and uploaded only when it is non-empty. The listener below is
        // still installed, so a token that arrives later is uploaded too.
        if (token != null && token.length() > 0) {
            reportSession(token);
            DongRTC.requestSetPushInfo(1, pushType, token);
        }
        // Every token change re-sends the push info. reportSession is not repeated on this path.
        pushClient.setTokenListener((client, code, msg) -> DongRTC.requestSetPushInfo(1, client.getType(), client.getToken()));
    }

    private static void unRegisterDongPushInfo(PushClient pushClient) {
        if (pushClient == null) {
            return;
        }
        // Uses 0 where registration uses 1, with the current type and token.
        DongRTC.requestSetPushInfo(0, pushClient.getType(), pushClient.getToken());
    }

    /**
     * 判断是否为门铃呼叫消息
     *
     * @param msg  推送消息
     * @return 是 true 否false
     */
    private static boolean isDongCall(String msg) {
        // Matches "C", one digit, three angle-bracket groups with optional whitespace between
        // them, and then two pipe-separated digit runs at the end. For example, "C1<a>
        // <b><c>|12|34" matches.
        String regex = "^C\\d<(.*)>(\\s*)<(.*)>(\\s*)<(.*)>(\\s*)\\|\\d+\\|\\d+$";
        return Pattern.matches(regex, msg);
    }

    /**
     * 门铃呼叫消息处理
     *
     * @param msg 推送消息
     */
    private static void dealWithDongCall(Context context, String msg) {
        if (isNotificationEnabled(context)) {
            Intent intent = DongIntercomActivity.newPushIntent(context, msg);
            // The notification body is the text before the first pipe. For example,
            // "C1<a><b><c>|12|34" shows "C1<a><b><c>".
            NotificationHelper.showNotification(context, "smart.live.call", context.getString(R.string.notification), msg.split("\\|")[0], intent);
        }
    }

    /**
     * 处理普通消息推送
     *
     * @param context 上下文
     * @param notificationPushEntity 推送数据
     */
    private static void dealWithNotification(Context context, NotificationPushEntity notificationPushEntity) {
        boolean isShow = NotificationHelper.isNotificationEnabled(context);
        LogUtils.d("isNotificationEnabled: isShow={}", isShow);
        if (isShow) {
            // Unlike the call handlers, this one does not require the app to be in the background.
            // It does need some activity tracked as top, or nothing is shown.
            if (ActivityLifecycleCallbackWrapper.getTopActivity() == null) return;
            Intent intent = NoticeJumpHelper.getIntentByPushData(context, notificationPushEntity, "3");
            NotificationHelper.showMoreNotification(context, "smart.live.default", notificationPushEntity.getTitle(), notificationPushEntity.getMessage(), intent);
        }
    }

    /**
     * 处理TRTC电话信息推送
     *
     * @param context 上下文
     * @param trtcPushEntity  TRTC电话信息推送
     */
    private static void dealWithTRTCCall(Context context, TRTCPushEntity trtcPushEntity) {
        if (isNotificationEnabled(context)){
            Intent intent;
            // A device call builds a CallMessage from the product id plus serial number, the alias
            // and the room number as call target. Any other TRTC push opens the splash screen.
            if (trtcPushEntity.isDeviceCallIn()) {
               CallMessage callMessage = new CallMessage();
                callMessage.setDeviceId(trtcPushEntity.getProductId(),trtcPushEntity.getSn());
                callMessage.setDeviceAlias(trtcPushEntity.getDeviceAlias());
                CallData callData = new CallData();
                callData.setCallTarget(trtcPushEntity.getRoomNo());
                callMessage.setData(callData);
                intent = TrtcIntercomActivity.newDeviceIntent(context, callMessage, true);
            } else {
                intent =  SplashActivity.newTRTCPushIntent(context);
            }
        NotificationHelper.showMoreNotification(context, "smart.live.call", trtcPushEntity.getTitle(), trtcPushEntity.getMessage(), intent);
        // The entity is cached only when a notification was actually shown.
        PushCache.setTrtcPushInfo(trtcPushEntity);
        }
    }

    /**
     * 判断是否需要展示通知栏信息
     *
     * @param context 上下文
     * @return 是否需要展示
     */
    public static boolean isNotificationEnabled(Context context) {
        // 是否打开通知栏开关
        boolean isShow = NotificationHelper.isNotificationEnabled(context);
        // 是否在后台
        boolean isBackground = ActivityLifecycleCallbackWrapper.isBackground();
        LogUtils.d("isNotificationEnabled: isShow={}, isBackground={}", isShow, isBackground);
        // Both conditions are required. In the foreground, call pushes produce no notification at
        // all.
        return isShow && isBackground;
    }
    /**
     * 把消息推送服务业务数据上报
     *
     * @param clientId 推送服务端下发
     */
    private static void reportSession(String clientId) {
        String uuid = SPUtils.getUUID(AppHolder.getContext());
        // A UUID is generated once and persisted, so later reports reuse the same value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            //保存生成的UUID
            SPUtils.setUUID(AppHolder.getContext(), uuid);
        }
        // The request runs on the io scheduler and its result is handled on the main thread. A
        // failure is only logged and not retried.
        ICloudSdk.getUmsClient().reportSession(UserCache.getUserId(), uuid, 2, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        LogUtils.d("UMS推送服务失败--->err={}", throwable.getMessage());
                    } else {
                        LogUtils.d("UMS推送服务成功");
                    }
                });
    }
}
