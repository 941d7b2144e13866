// Stands in for a camera reached through the P2P SDK: its session state and the recordings on its
// SD card live in memory, and each command is answered from that state.
package com.calverex.smart.camera.middleware.p2p;

import android.content.Context;

import com.calverex.smart.android.camera.sdk.bean.IPCRecordConfig;
import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.ProgressCallBack;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class ThingSmartCameraP2P implements IThingSmartCameraP2P<Object> {

    public static final int ERR_OFFLINE = -3;
    public static final int ERR_NOT_CONNECTED = -1;
    public static final int ERR_NO_RECORD = -2;

    /** Recordings on each camera's SD card: {start, end} in seconds since the epoch. */
    private static final Map<String, List<int[]>> SD_CARDS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> SD_CARD_STATUS = new ConcurrentHashMap<>();

    private final String devId;
    private final CameraStatus status = new CameraStatus();
    private final List<AbsP2pCameraListener> listeners = new CopyOnWriteArrayList<>();
    private CameraStatusUpdateCallback statusCallback;
    private Executor executor;
    private int mute = 1;
    private boolean recording, talking, playing, downloading;
    private String recordFolder;

    public ThingSmartCameraP2P(String devId) {
        this.devId = devId;
    }

    /** Puts a recording on the camera's SD card. */
    public static void addRecording(String devId, int startTime, int endTime) {
        SD_CARDS.computeIfAbsent(devId, k -> new CopyOnWriteArrayList<>()).add(new int[]{startTime, endTime});
    }

    /** The state of the camera's SD card: 1 normal (the default), 2 abnormal, 5 none. */
    public static void setSdCardStatus(String devId, int status) {
        SD_CARD_STATUS.put(devId, status);
    }

    @Override
    public int getSdCardStatus() {
        Integer status = SD_CARD_STATUS.get(devId);
        return status == null ? 1 : status;
    }

    private List<int[]> records() {
        return SD_CARDS.computeIfAbsent(devId, k -> new CopyOnWriteArrayList<>());
    }

    private static Calendar day(int seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        return c;
    }

    private void changed() {
        if (statusCallback != null) statusCallback.onUpdate();
    }

    private boolean ready(OperationDelegateCallBack callBack) {
        if (status.connected) return true;
        callBack.onFailure(0, 0, ERR_NOT_CONNECTED);
        return false;
    }

    @Override
    public void connect(String devId, OperationDelegateCallBack callBack) {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (bean == null || !bean.getIsOnline()) {
            callBack.onFailure(0, 0, ERR_OFFLINE);
            return;
        }
        status.connected = true;
        changed();
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void disconnect(OperationDelegateCallBack callBack) {
        status.connected = status.preview = playing = false;
        changed();
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void startPreview(OperationDelegateCallBack callBack) {
        startPreview(2, callBack);
    }

    @Override
    public void startPreview(int clarity, OperationDelegateCallBack callBack) {
        if (!ready(callBack)) return;
        status.preview = true;
        changed();
        callBack.onSuccess(0, 0, String.valueOf(clarity));
    }

    @Override
    public void stopPreview(OperationDelegateCallBack callBack) {
        status.preview = false;
        changed();
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void startPlayBack(int startTime, int stopTime, int playTime, OperationDelegateCallBack callBack,
                              OperationDelegateCallBack finishCallBack) {
        if (!ready(callBack)) return;
        for (int[] r : records()) {
            if (r[0] <= playTime && playTime <= r[1]) {
                playing = true;
                callBack.onSuccess(0, 0, null);
                return;
            }
        }
        callBack.onFailure(0, 0, ERR_NO_RECORD);
    }

    @Override
    public void pausePlayBack(OperationDelegateCallBack callBack) {
        answerPlaying(callBack);
    }

    @Override
    public void resumePlayBack(OperationDelegateCallBack callBack) {
        answerPlaying(callBack);
    }

    @Override
    public void stopPlayBack(OperationDelegateCallBack callBack) {
        playing = false;
        callBack.onSuccess(0, 0, null);
    }

    private void answerPlaying(OperationDelegateCallBack callBack) {
        if (playing) callBack.onSuccess(0, 0, null);
        else callBack.onFailure(0, 0, ERR_NO_RECORD);
    }

    @Override
    public void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack) {
        answerPlaying(callBack);
    }

    @Override
    public void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack) {
        if (!ready(callBack)) return;
        TreeSet<String> days = new TreeSet<>();
        for (int[] r : records()) {
            Calendar c = day(r[0]);
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                days.add(String.format("\"%02d\"", c.get(Calendar.DAY_OF_MONTH)));
            }
        }
        callBack.onSuccess(0, 0, "{\"DataDays\":[" + String.join(",", days) + "]}");
    }

    @Override
    public void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
        if (!ready(callBack)) return;
        List<String> items = new ArrayList<>();
        for (int[] r : records()) {
            Calendar c = day(r[0]);
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month
                    && c.get(Calendar.DAY_OF_MONTH) == day) {
                items.add("{\"startTime\":" + r[0] + ",\"endTime\":" + r[1] + ",\"playTime\":" + r[0] + "}");
            }
        }
        callBack.onSuccess(0, 0, "{\"count\":" + items.size() + ",\"items\":[" + String.join(",", items) + "]}");
    }

    @Override
    public void formatSdCard(OperationDelegateCallBack callBack) {
        if (!ready(callBack)) return;
        if (getSdCardStatus() == 5) {
            callBack.onFailure(0, 0, ERR_NO_RECORD);
            return;
        }
        playing = false;
        records().clear();
        SD_CARD_STATUS.put(devId, 1);
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void deletePlaybackDataByDay(String day, OperationDelegateCallBack callBack,
                                        OperationDelegateCallBack finishCallBack) {
        if (!ready(callBack)) return;
        List<int[]> gone = new ArrayList<>();
        for (int[] r : records()) {
            Calendar c = day(r[0]);
            String d = String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH));
            if (d.equals(day)) gone.add(r);
        }
        records().removeAll(gone);
        callBack.onSuccess(0, 0, String.valueOf(gone.size()));
        finishCallBack.onSuccess(0, 0, null);
    }

    @Override
    public void startPlayBackDownload(int startTime, int stopTime, String folderPath, String fileName,
                                      OperationDelegateCallBack callBack, ProgressCallBack progressCallBack,
                                      OperationDelegateCallBack finishCallBack) {
        if (!ready(callBack)) return;
        File file = write(folderPath, fileName);
        if (file == null) {
            callBack.onFailure(0, 0, ERR_NO_RECORD);
            return;
        }
        downloading = true;
        callBack.onSuccess(0, 0, file.getPath());
        progressCallBack.onProgress(0, 0, 100, this);
        downloading = false;
        finishCallBack.onSuccess(0, 0, file.getPath());
    }

    @Override
    public void pausePlayBackDownload(OperationDelegateCallBack callBack) {
        answerDownloading(callBack);
    }

    @Override
    public void resumePlayBackDownload(OperationDelegateCallBack callBack) {
        answerDownloading(callBack);
    }

    @Override
    public void stopPlayBackDownload(OperationDelegateCallBack callBack) {
        downloading = false;
        callBack.onSuccess(0, 0, null);
    }

    private void answerDownloading(OperationDelegateCallBack callBack) {
        if (downloading) callBack.onSuccess(0, 0, null);
        else callBack.onFailure(0, 0, ERR_NO_RECORD);
    }

    @Override
    public void startAudioTalk(OperationDelegateCallBack callBack) {
        if (!ready(callBack)) return;
        talking = true;
        changed();
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void stopAudioTalk(OperationDelegateCallBack callBack) {
        talking = false;
        changed();
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void setMute(int mute, OperationDelegateCallBack callBack) {
        this.mute = mute;
        changed();
        callBack.onSuccess(0, 0, String.valueOf(mute));
    }

    @Override
    public int getMute() {
        return mute;
    }

    @Override
    public void setLoudSpeakerStatus(boolean enable) {
    }

    @Override
    public void setVideoClarity(int clarity, OperationDelegateCallBack callBack) {
        if (ready(callBack)) callBack.onSuccess(0, 0, String.valueOf(clarity));
    }

    @Override
    public void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack) {
        if (!status.preview && !playing) {
            callBack.onFailure(0, 0, ERR_NOT_CONNECTED);
            return;
        }
        File file = write(config.folderPath, config.fileName);
        if (file == null) callBack.onFailure(0, 0, ERR_NO_RECORD);
        else callBack.onSuccess(0, 0, file.getPath());
    }

    @Override
    public void startRecordLocalMp4(String folderPath, Context context, int rotateMode, OperationDelegateCallBack callBack) {
        if (!status.preview && !playing) {
            callBack.onFailure(0, 0, ERR_NOT_CONNECTED);
            return;
        }
        recording = true;
        recordFolder = folderPath;
        changed();
        callBack.onSuccess(0, 0, null);
    }

    @Override
    public void stopRecordLocalMp4(IPCRecordConfig config, OperationDelegateCallBack callBack) {
        if (!recording) {
            callBack.onFailure(0, 0, ERR_NO_RECORD);
            return;
        }
        recording = false;
        changed();
        File file = write(config.folderPath != null ? config.folderPath : recordFolder, config.fileName);
        if (file == null) callBack.onFailure(0, 0, ERR_NO_RECORD);
        else callBack.onSuccess(0, 0, file.getPath());
    }

    private File write(String folderPath, String fileName) {
        if (folderPath == null) return null;
        File folder = new File(folderPath);
        File file = new File(folder, fileName != null ? fileName : System.currentTimeMillis() + ".mp4");
        try {
            folder.mkdirs();
            new FileOutputStream(file).close();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isTalking() {
        return talking;
    }

    @Override
    public CameraStatus getCameraStatus() {
        return status;
    }

    @Override
    public void setCameraStatusUpdateCallback(CameraStatusUpdateCallback callback) {
        statusCallback = callback;
    }

    @Override
    public void registerP2PCameraListener(AbsP2pCameraListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public void removeOnP2PCameraListener(AbsP2pCameraListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void generateCameraView(Object view) {
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void setSync(Executor executor) {
        this.executor = executor;
    }
}
