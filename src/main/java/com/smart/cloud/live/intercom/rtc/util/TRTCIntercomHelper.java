/*
 * Holds the intent extra keys and timeout constants shared by the intercom screens, and starts
 * those screens. An outgoing user call goes out as an implicit intent by action name. Monitoring
 * targets its activity by class name and sends the device as Gson JSON under
 * EXTRA_MONITOR_DEVICE_INFO. Session queries read the current session from the RTC SDK.
 */
package com.smart.cloud.live.intercom.rtc.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

public class TRTCIntercomHelper {
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    /**
     * Its key string differs from EXTRA_OFFLINE_PUSH, including in letter case, so the two are
     * separate extras.
     */
    public static final String EXTRA_CALL_SOURCE_DESC = "extra_offline_push";
    public static final String EXTRA_CALL_MESSAGE = "extra_call_message";

    public static final String EXTRA_MARK = "extra_mark";
    public static final String EXTRA_IS_PUSH = "extra_is_push";
    public static final String EXTRA_OFFLINE_PUSH = "EXTRA_OFFLINE_PUSH";

    public static final int TRTC_CALL_TIME_OUT = 60;
    public static final int TRTC_INTERCOM_TIME_OUT = 90;
    public static final int TRTC_MONITOR_TIME_OUT = 60;

    public static final String EXTRA_CALLED_USER_ID = "extra_called_user_id";
    public static final String EXTRA_CALL_NAME = "extra_call_name";
    public static final String EXTRA_REMOTE_PRODUCT_ID = "extra_remote_product_id";
    public static final String EXTRA_MONITOR_DEVICE_INFO = "extra_device_info";
    public static final String EXTRA_MONITOR_HOUSE_CODE = "extra_house_code";


    /**
     * True whenever the SDK reports a current session; the SDK is asked on every call and nothing
     * is cached.
     */
    public static boolean isTalking() {
        return RTCSdk.iotRTC().getCurSession() != null;
    }

    public static CallMessage getCurSession() {
        return RTCSdk.iotRTC().getCurSession();
    }

    /**
     * A JSON null value yields an empty string. Any other value must be a JSON array and is
     * returned as its JSON text, for example ["a","b"]; Gson throws if it is not an array.
     */
    public static String getCallUserList(DevicePropertyDTO data) {
        JsonElement callUserList = data.getPropertyValue("call_userlist");
        return callUserList.isJsonNull() ? "" : callUserList.getAsJsonArray().toString();
    }

    public static void startUserCallOutIntent(Context context, String source, String calledUserId, String callName, String remoteProductId) {
        Intent intent = userCallOutIntent(context, source, calledUserId, callName, remoteProductId);
        context.startActivity(intent);
    }

    public static void startMonitorView(Context context, DeviceDTO deviceDTO, String houseCode) {
        Intent intentService = new Intent();
        // The activity is named by a string, so this class compiles without a reference to it. The
        // receiving screen has to parse the JSON extra back into a DeviceDTO.
        intentService.setComponent(new ComponentName(context, "com.smart.cloud.live.intercom.rtc.view.TrtcMonitorDeviceActivity"));
        intentService.putExtra(EXTRA_MONITOR_DEVICE_INFO, new Gson().toJson(deviceDTO));
        intentService.putExtra(EXTRA_MONITOR_HOUSE_CODE, houseCode);
        context.startActivity(intentService);
    }

    private static Intent userCallOutIntent(Context context, String source, String calledUserId, String callName, String remoteProductId) {
        // Every extra uses the key constants above, so whatever handles this action must read
        // those same keys.
        Intent intent = new Intent("com.smart.cloud.live.ACTION_TRTC_CALL_IN");
        intent.putExtra(EXTRA_MARK, "user");
        intent.putExtra(EXTRA_BUSINESS_TYPE, 2);
        intent.putExtra(EXTRA_CALL_SOURCE_DESC, source);
        intent.putExtra(EXTRA_CALLED_USER_ID, calledUserId);
        intent.putExtra(EXTRA_CALL_NAME, callName);
        intent.putExtra(EXTRA_REMOTE_PRODUCT_ID, remoteProductId);
        return intent;
    }
}
