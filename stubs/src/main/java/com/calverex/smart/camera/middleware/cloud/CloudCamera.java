// Stands in for the camera SDK's cloud player of one camera: it reads the recordings the camera
// uploaded (CloudStorage) and answers from them: the days and events that hold recordings, playing
// a span, and the files a snapshot, a local recording or a download writes (a download takes a
// second, and can be cancelled until then).
package com.calverex.smart.camera.middleware.cloud;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class CloudCamera {
    public static final int ERR_NO_RECORD = -20002;

    /** Each camera's cloud player sound: 1 muted (as it starts), 0 heard. */
    private static final Map<String, Integer> MUTE = new ConcurrentHashMap<>();
    /** Each camera's cloud player speed: 1 (as it starts), 2 or 4. */
    private static final Map<String, Integer> SPEED = new ConcurrentHashMap<>();

    private final String devId;
    private boolean playing;
    private long playStart = -1;
    private boolean recording;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable download;

    public CloudCamera(String devId) {
        this.devId = devId;
    }

    /** The days (local time) that hold recordings, oldest first. */
    public List<CloudDayBean> queryCloudDays() {
        TreeMap<String, CloudDayBean> days = new TreeMap<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (long[] r : CloudStorage.getRecordings(devId)) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(r[0] * 1000);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            String day = format.format(c.getTime());
            CloudDayBean bean = new CloudDayBean();
            bean.setUploadDay(day);
            bean.setCurrentStartDayTime(c.getTimeInMillis() / 1000);
            bean.setCurrentDayEndTime(c.getTimeInMillis() / 1000 + 24 * 3600 - 1);
            days.put(day, bean);
        }
        return new ArrayList<>(days.values());
    }

    /** The recorded spans that start in [start, end]. */
    public List<TimePieceBean> queryTimePieces(long start, long end) {
        List<TimePieceBean> pieces = new ArrayList<>();
        for (long[] r : CloudStorage.getRecordings(devId)) {
            if (r[0] < start || r[0] > end) continue;
            TimePieceBean piece = new TimePieceBean();
            piece.setStartTime((int) r[0]);
            piece.setEndTime((int) r[1]);
            piece.setPlayTime((int) r[0]);
            pieces.add(piece);
        }
        return pieces;
    }

    /** The events (one per recording) that start in [start, end], newest first. */
    public List<TimeRangeBean> queryEvents(long start, long end) {
        List<TimeRangeBean> events = new ArrayList<>();
        for (TimePieceBean piece : queryTimePieces(start, end)) {
            TimeRangeBean event = new TimeRangeBean();
            event.setStartTime(piece.getStartTime());
            event.setEndTime(piece.getEndTime());
            events.add(event);
        }
        events.sort((a, b) -> b.getStartTime() - a.getStartTime());
        return events;
    }

    /** Plays from playTime, within a recording; answers the first frame's time in seconds. */
    public void playCloudData(long playTime, OperationDelegateCallBack callBack) {
        for (long[] r : CloudStorage.getRecordings(devId)) {
            if (playTime >= r[0] && playTime <= r[1]) {
                playing = true;
                playStart = playTime;
                callBack.onSuccess(0, 0, String.valueOf(playTime));
                return;
            }
        }
        callBack.onFailure(0, 0, ERR_NO_RECORD);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pausePlayCloudVideo(OperationDelegateCallBack callBack) {
        answer(playStart >= 0, callBack);
        playing = false;
    }

    public void resumePlayCloudVideo(OperationDelegateCallBack callBack) {
        playing = playStart >= 0;
        answer(playing, callBack);
    }

    public void stopPlayCloudVideo(OperationDelegateCallBack callBack) {
        playing = false;
        playStart = -1;
        callBack.onSuccess(0, 0, null);
    }

    /** Speeds and muting apply to what plays. */
    public void setting(OperationDelegateCallBack callBack) {
        answer(playStart >= 0, callBack);
    }

    public void setCloudMute(int mute, OperationDelegateCallBack callBack) {
        MUTE.put(devId, mute);
        callBack.onSuccess(0, 0, String.valueOf(mute));
    }

    public int getCloudMute() {
        return MUTE.getOrDefault(devId, 1);
    }

    /** Sets the speed of what plays. */
    public void setPlayCloudDataSpeed(int speed, OperationDelegateCallBack callBack) {
        if (playStart >= 0) SPEED.put(devId, speed);
        answer(playStart >= 0, callBack);
    }

    public int getPlayCloudDataSpeed() {
        return SPEED.getOrDefault(devId, 1);
    }

    /** Saves the frame shown as a picture in folder; answers its path. */
    public void snapshot(String folder, OperationDelegateCallBack callBack) {
        answerFile(playStart >= 0 ? write(folder, "snapshot_" + System.currentTimeMillis() + ".jpg") : null, callBack);
    }

    public void startRecordLocalMp4(String folder, OperationDelegateCallBack callBack) {
        recording = playing;
        answer(recording, callBack);
    }

    public void stopRecordLocalMp4(String folder, OperationDelegateCallBack callBack) {
        File file = recording ? write(folder, "record_" + System.currentTimeMillis() + ".mp4") : null;
        recording = false;
        answerFile(file, callBack);
    }

    /** Downloads the recorded part of [start, end] to folder as one video, a second later; answers its path. */
    public void startCloudDataDownload(long start, long end, String folder, OperationDelegateCallBack callBack) {
        boolean any = false;
        for (long[] r : CloudStorage.getRecordings(devId)) {
            if (r[0] <= end && r[1] >= start) any = true;
        }
        boolean found = any;
        download = () -> {
            download = null;
            answerFile(found ? write(folder, "cloud_" + start + "_" + end + ".mp4") : null, callBack);
        };
        handler.postDelayed(download, 1000);
    }

    /** Stops the download under way, which then writes no file and gives no answer. */
    public void cancelCloudDataDownload(OperationDelegateCallBack callBack) {
        boolean running = download != null;
        if (running) handler.removeCallbacks(download);
        download = null;
        answer(running, callBack);
    }

    private static void answer(boolean ok, OperationDelegateCallBack callBack) {
        if (ok) callBack.onSuccess(0, 0, null);
        else callBack.onFailure(0, 0, ERR_NO_RECORD);
    }

    private static void answerFile(File file, OperationDelegateCallBack callBack) {
        if (file != null) callBack.onSuccess(0, 0, file.getPath());
        else callBack.onFailure(0, 0, ERR_NO_RECORD);
    }

    private File write(String folder, String name) {
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((devId + " " + new Date()).getBytes());
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
