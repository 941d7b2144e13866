/*
 * Builds device property objects for call control: answering, hanging up, replying busy and
 * unlocking. Each method only fills a DevicePropertyDTO for the given device and returns it;
 * sending it is left to the caller.
 */
package com.smart.cloud.live.intercom.rtc.util;

import com.smart.cloud.live.util.LogUtils;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;

public class TRTCPropertyControl {


    /**
     * answer and hangup differ only in _sys_video_call_status, 2 versus 0. Both stamp the
     * logged-in user and the session id.
     */
    public static DevicePropertyDTO answer(String deviceId, String sessionId) {
        DevicePropertyDTO answerDto = new DevicePropertyDTO(deviceId);
        answerDto.setProperty("_sys_userid", RTCSdk.iotAuth().getLoginUser());//设置接听者UserId
        answerDto.setProperty("_sys_video_call_status", 2);
        answerDto.setProperty("sessionid", sessionId);
        return answerDto;
    }

    public static DevicePropertyDTO hangup(String deviceId, String sessionId) {
        DevicePropertyDTO answerDto = new DevicePropertyDTO(deviceId);
        answerDto.setProperty("_sys_userid", RTCSdk.iotAuth().getLoginUser());//设置接听者UserId
        answerDto.setProperty("_sys_video_call_status", 0);
        answerDto.setProperty("sessionid", sessionId);
        return answerDto;
    }

    /**
     * Unlike answer and hangup, the busy reply carries no session id, only the user and
     * call_result 6.
     */
    public static DevicePropertyDTO busy(String deviceId) {
        LogUtils.d("trtc- 应答忙 deviceId={}",deviceId);
        DevicePropertyDTO answerDto = new DevicePropertyDTO(deviceId);
        answerDto.setProperty("_sys_userid", RTCSdk.iotAuth().getLoginUser());
        answerDto.setProperty("call_result", 6);
        return answerDto;
    }

    /**
     * Sets no user id, only the unlock flag and the session it belongs to.
     */
    public static DevicePropertyDTO unlock(String deviceId, String sessionId) {
        DevicePropertyDTO unlockDto = new DevicePropertyDTO(deviceId);
        unlockDto.setProperty("unlock", 1);
        unlockDto.setProperty("sessionid", sessionId);
        return unlockDto;
    }
}
