/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): its
 * signalling service and door stations are machines this project does not have, and its media
 * engine is a device. Calls: a call or monitor request opens the
 * current session (no door station or other user answers it here), accept and hang-up change its
 * status, and each change goes to the subscribers. Camera and video calls do nothing: there is no
 * media engine.
 */
package com.smart.sdk.rtc;

import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.IoTRTCListener;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public final class IotRTC {

    private final PublishSubject<CallMessage> messages = PublishSubject.create();
    private volatile CallMessage curSession;
    private IoTRTCListener listener;
    private boolean handsFree;

    public Single<ResponseDTO<CallMessage>> callUser(CallData data) {
        return open(data, 2);
    }

    public Single<ResponseDTO<CallMessage>> monitorDevice(CallData data) {
        return open(data, 1);
    }

    private Single<ResponseDTO<CallMessage>> open(CallData data, int notifySource) {
        return Single.fromCallable(() -> {
            if (RTCSdk.iotAuth().getLoginUser() == null) {
                return ResponseDTO.<CallMessage>failure(401, "Not signed in");
            }
            CallMessage session = new CallMessage(UUID.randomUUID().toString(), 1, notifySource, data);
            curSession = session;
            messages.onNext(session);
            return ResponseDTO.ok(session);
        });
    }

    public Single<ResultDTO> accept() {
        return change(2);
    }

    public Single<ResultDTO> monitorToTalk(String deviceId) {
        return change(2);
    }

    public Single<ResultDTO> unlock(String deviceId, String houseNum) {
        return Single.fromCallable(() -> curSession == null ? ResultDTO.fail(404, "No call") : ResultDTO.ok());
    }

    private Single<ResultDTO> change(int status) {
        return Single.fromCallable(() -> {
            CallMessage session = curSession;
            if (session == null) {
                return ResultDTO.fail(404, "No call");
            }
            session.changeStatus(status, RTCSdk.iotAuth().getLoginUser());
            messages.onNext(session);
            return ResultDTO.ok();
        });
    }

    public void hangup() {
        CallMessage session = curSession;
        curSession = null;
        if (session != null) {
            session.changeStatus(0, null);
            messages.onNext(session);
        }
    }

    public void destroy() {
        hangup();
        listener = null;
    }

    public Observable<CallMessage> subscribe() {
        return messages;
    }

    public CallMessage getCurSession() {
        return curSession;
    }

    public void setCurSession(CallMessage session) {
        curSession = session;
    }

    public void setRTCListener(IoTRTCListener listener) {
        this.listener = listener;
    }

    public void setHandsFree(boolean handsFree) {
        this.handsFree = handsFree;
    }

    public void openCamera(TXCloudVideoView view) {
    }

    public void closeCamera() {
    }

    public void updateLocalView(TXCloudVideoView view) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }
}
