// Stands in for the camera P2P SDK's camera: the commands the camera panels and the command bus send.
package com.calverex.smart.camera.middleware.p2p;

import android.content.Context;

import com.calverex.smart.android.camera.sdk.bean.IPCRecordConfig;
import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack;

import java.util.concurrent.Executor;

public interface IThingSmartCameraP2P<T> {

    /** Told when the camera's connection, preview, mute, record or talk state changes. */
    interface CameraStatusUpdateCallback {
        void onUpdate();
    }

    /** The camera's session state. */
    class CameraStatus {
        public boolean connected, doingConnect, preview, requestPreview;

        public boolean isConnected() { return connected; }
        public boolean isDoingConnect() { return doingConnect; }
        public boolean isPreview() { return preview; }
        public boolean isRequestPreview() { return requestPreview; }
    }

    void connect(String devId, OperationDelegateCallBack callBack);
    void disconnect(OperationDelegateCallBack callBack);

    void startPreview(OperationDelegateCallBack callBack);
    void startPreview(int clarity, OperationDelegateCallBack callBack);
    void stopPreview(OperationDelegateCallBack callBack);

    void startPlayBack(int startTime, int stopTime, int playTime, OperationDelegateCallBack callBack,
                       OperationDelegateCallBack finishCallBack);
    void pausePlayBack(OperationDelegateCallBack callBack);
    void resumePlayBack(OperationDelegateCallBack callBack);
    void stopPlayBack(OperationDelegateCallBack callBack);
    void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack);

    void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack);
    void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack);
    /** The SD card's state: 1 normal, 2 abnormal, 5 none. */
    int getSdCardStatus();
    /** Formats the SD card: every recording on it is gone and the card is normal. */
    void formatSdCard(OperationDelegateCallBack callBack);
    void deletePlaybackDataByDay(String day, OperationDelegateCallBack callBack, OperationDelegateCallBack finishCallBack);

    void startPlayBackDownload(int startTime, int stopTime, String folderPath, String fileName,
                               OperationDelegateCallBack callBack, ProgressCallBack progressCallBack,
                               OperationDelegateCallBack finishCallBack);
    void pausePlayBackDownload(OperationDelegateCallBack callBack);
    void resumePlayBackDownload(OperationDelegateCallBack callBack);
    void stopPlayBackDownload(OperationDelegateCallBack callBack);

    void startAudioTalk(OperationDelegateCallBack callBack);
    void stopAudioTalk(OperationDelegateCallBack callBack);

    void setMute(int mute, OperationDelegateCallBack callBack);
    int getMute();
    void setLoudSpeakerStatus(boolean enable);
    void setVideoClarity(int clarity, OperationDelegateCallBack callBack);

    void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack);
    void startRecordLocalMp4(String folderPath, Context context, int rotateMode, OperationDelegateCallBack callBack);
    void stopRecordLocalMp4(IPCRecordConfig config, OperationDelegateCallBack callBack);
    boolean isRecording();
    boolean isTalking();

    CameraStatus getCameraStatus();
    void setCameraStatusUpdateCallback(CameraStatusUpdateCallback callback);
    void registerP2PCameraListener(AbsP2pCameraListener listener);
    void removeOnP2PCameraListener(AbsP2pCameraListener listener);
    void generateCameraView(Object view);
    Executor getExecutor();
    void setSync(Executor executor);
}
