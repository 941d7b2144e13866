/*
 * Receives Getui SDK events as a GTIntentService and forwards the useful ones to static
 * BasePushClient methods, tagging each with a push type number. Client ids and pass-through
 * payloads are reported as type 4. Vendor device tokens are split by their prefix and reported
 * under that vendor's type. Alias command results are parsed and reported as bind or unbind
 * results. Service pid, online state and notification arrival are only logged, and pass-through
 * messages and notification clicks are also handed to PushAutoTrackHelper.
 */
package com.smart.sdk.pushlib.getui;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.smart.sdk.pushlib.BasePushClient;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 继承 GTIntentService 接收来自个推的消息
 * @method onReceiveServicePid 接收服务进程 ID
 * @method onReceiveClientId 获取设备ID
 * @method onReceiveMessageData 处理透传消息
 * @method onReceiveOnlineState cid 离线上线通知
 * @method onReceiveCommandResult 各种事件处理回执
 */
public class GTReceiveService extends GTIntentService {

    private final Logger LOGGER = LoggerFactory.getLogger("smart_push");

    public GTReceiveService() {
    }

    /** 接收服务进程 ID */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LOGGER.debug("GTReceiveService-->onReceiveServicePid: pid={}", pid);
    }

    /** 获取设备ID */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LOGGER.debug("GTReceiveService-->onReceiveClientId: clientId={}", clientid);
        // Reports client ids as type 4, the same number GTPushClient.getType returns and that
        // PushClientFactory.create maps to GTPushClient.
        BasePushClient.sendPushToken(context, clientid, 4);
    }

    @Override
    public void onReceiveDeviceToken(Context context, String deviceToken) {
        LOGGER.debug("GTReceiveService-->onReceiveDeviceToken: token={}", deviceToken);

        // Expects a prefix, an underscore and then the vendor token. Rejoining the rest keeps any
        // underscores inside the token, so "HW_ab_cd" gives platform "HW" and token "ab_cd". A
        // null deviceToken throws NullPointerException at this split.
        String[] strArray = deviceToken.split("_");
        // A string with no underscore is ignored, and so is "HW_", because split drops the
        // trailing empty part and leaves one element. An unrecognised prefix also falls through
        // the switch, so nothing is sent.
        if (strArray.length >= 2) {
            String platform = strArray[0];
            String token = String.join("_", Arrays.copyOfRange(strArray, 1, strArray.length));
            // Each prefix maps to the same type number that PushClientFactory.getPushType gives
            // the matching brand, for example "XM" to 8 and "HW" to 9.
            switch (platform) {
                case "HW":      // 华为Push
                    BasePushClient.sendPushToken(context, token, 9);
                    break;
                case "XM":      // 小米Push
                    BasePushClient.sendPushToken(context, token, 8);
                    break;
                case "OP":      // Oppo Push
                    BasePushClient.sendPushToken(context, token, 15);
                    break;
                case "VV":      // Vivo Push
                    BasePushClient.sendPushToken(context, token, 14);
                    break;
                case "MZ":      // 魅族 Push
                    BasePushClient.sendPushToken(context, token, 10);
                    break;
                case "HO":      // 荣耀 Push, token 不作处理
                    break;
            }
        }
    }

    /** 处理透传消息 */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The auto-track helper receives every pass-through message before any other step,
        // including messages whose payload is empty.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);

        String messageId = msg.getMessageId();
        String taskId = msg.getTaskId();
        String payloadId = msg.getPayloadId();
        byte[] payload = msg.getPayload();
        // Feedback is sent before the payload is checked, so every pass-through message is
        // acknowledged, even when its payload is null or empty.
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);

        if (payload != null && payload.length != 0) {
            // Decodes the bytes with the platform default charset. Only non-empty payloads reach
            // BasePushClient.sendTransmitMessage with type 4.
            String data = new String(payload);
            LOGGER.debug("GTReceiveService-->onReceiveMessageData: msgId={}, taskId={}, payloadId={}, payload={}",
                    messageId, taskId, payloadId, data);
            BasePushClient.sendTransmitMessage(context, data, 4);
        } else {
            LOGGER.debug("GTReceiveService-->onReceiveMessageData: msgId={}, taskId={}, payloadId={}, payload=NULL",
                    messageId, taskId, payloadId);
        }
    }

    /** cid 上线/离线通知 */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LOGGER.debug("GTReceiveService-->onReceiveOnlineState: {}", (online ? "online" : "offline"));
    }

    /** 各种事件处理回执 */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Handles only actions 10010 and 10011, and each case casts the message to the class whose
        // fields it reads. Any other action is ignored without logging.
        int action = cmdMessage.getAction();

        switch (action) {
            case 10010: {
                BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cmdMessage;
                // getCode returns a string that must parse as a decimal integer, otherwise
                // NumberFormatException propagates out of this callback. The value of getSn is
                // forwarded as the alias id.
                int code = Integer.parseInt(bindAliasCmdMessage.getCode());
                String aliasId = bindAliasCmdMessage.getSn();
                LOGGER.debug("GTReceiveService-->BIND_ALIAS_RESULT: code={}, aliasId={}", code, aliasId);
                BasePushClient.sendBindAliasResult(context, code, aliasId, 4);
                break;
            }
            case 10011: {
                UnBindAliasCmdMessage unBindAliasCmdMessage = (UnBindAliasCmdMessage) cmdMessage;
                // Uses the same parsing rule as the bind case, but the result goes to
                // sendUnbindAliasResult instead.
                int code = Integer.parseInt(unBindAliasCmdMessage.getCode());
                String aliasId = unBindAliasCmdMessage.getSn();
                LOGGER.debug("GTReceiveService-->UNBIND_ALIAS_RESULT: code={}, aliasId={}", code, aliasId);
                BasePushClient.sendUnbindAliasResult(context, code, aliasId, 4);
                break;
            }
        }
    }

    /** 通知到达 */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LOGGER.debug("GTReceiveService-->onNotificationMessageArrived");
    }

    /** 通知点击 */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg);
        LOGGER.debug("GTReceiveService-->onNotificationMessageClicked");
    }

}
