/*
 * Wraps one IMobView session. It receives the native view callbacks, feeds video frames to
 * PlayVideo and audio frames to PlayAudio, and forwards connection, authentication, error, traffic
 * and video-received events to a DongDeviceCallback. Those events are repackaged as Messages and
 * delivered through a main-looper Handler, so the callback runs on the main thread. Playback
 * objects exist only between the surface overload of initDeviceConfig and stopDevice, and
 * PlayAudio exists only when ifAudio was true. openPhoneMic starts a background sender that drains
 * AudioRecorder's shared queue into the view until stopDevice clears mPlayAudio.
 */
package com.melsatra.dongsdk;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.IMobView;
import com.melsatra.jnisdk.InfoDevConnectSucc;
import com.melsatra.jnisdk.InfoDeviceConnect;
import com.melsatra.jnisdk.InfoMediaData;
import com.melsatra.jnisdk.MobClientSink;
import com.melsatra.util.LogUtils;
import com.melsatra.viewsdk.AudioRecorder;
import com.melsatra.viewsdk.PlayAudio;
import com.melsatra.viewsdk.PlayVideo;
import com.melsatra.viewsdk.SDOperation;

import java.io.IOException;
import java.io.InputStream;

class DongDeviceBase implements MobClientSink.IMobViewSink {

    /**
     * Bundle keys that pair onTrafficStatistics with the TRAFFIC_STATISTICS_WHAT branch; both
     * sides must use the same constants.
     */
    private static final String DOWNLOAD_KEY = "download";
    private static final String UPLOAD_KEY = "upload";

    /**
     * Message.what codes shared by the callback methods and mHandler; each value must stay unique
     * so handleMessage picks the right branch.
     */
    private static final int CONNECT_WHAT = 0;
    private static final int AUTHENTICATE_WHAT = 1;
    private static final int VIDEO_SUCCESS_WHAT = 2;

    private static final int VIEW_ERROR_WHAT = 3;
    private static final int TRAFFIC_STATISTICS_WHAT = 4;
    private static final int PLAY_ERROR_WHAT = 5;
    private final String TAG = "DongDeviceBase";
    private DeviceInfo mDeviceInfo;
    /**
     * Native view created in the constructor; viewCamera, audio sending, setSink and destroy all
     * go through it.
     */
    IMobView mIMobView;
    private boolean isVideoSuccess;
    private String mFilePath;
    /**
     * Held per instance and read by this instance's mHandler. setSink or destroy replaces or
     * clears it for this instance only.
     */
    private DongCallback.DongDeviceCallback mSink;
    private InputStream mIn;
    private SurfaceView mSurfaceView;
    private PlayVideo mPlayVideo;
    private PlayAudio mPlayAudio;
    private int mSpkMusicTime;

    /**
     * Besides replacing the callback, this re-registers this object as the view's sink, so native
     * events keep reaching the callback methods below.
     */
    public void setSink(DongCallback.DongDeviceCallback sink) {
        Log.i(TAG, "setSink()->mSink:" + sink);
        mSink = sink;
        mIMobView.setSink(this);
    }

    /**
     * Clearing mSink first makes every later callback return -1 and makes pending handler messages
     * drop, before the native view is torn down.
     */
    public void destroy() {
        Log.i(TAG, "destroy mSink");
        mSink = null;
        mIMobView.destroy();
    }

    /**
     * Field initializers, including mHandler, run before this body, so the handler already exists
     * when IMobView is given this object as its sink.
     */
    DongDeviceBase(IMobUser imobuser, DongCallback.DongDeviceCallback sink) {
        mSink = sink;
        mIMobView = new IMobView(imobuser, this);
    }


    /**
     * Starts a PlayVideo drawing on the surface holder. ifAudio both configures PlayVideo and
     * decides whether a PlayAudio exists, which the audio methods below need before they do
     * anything.
     */
    void initDeviceConfig(SurfaceView surfaceView, DeviceInfo deviceInfo, boolean ifAudio) {
        isVideoSuccess = false;
        mDeviceInfo = deviceInfo;
        mSurfaceView = surfaceView;
        mPlayVideo = new PlayVideo(surfaceView.getHolder(), ifAudio);
        mPlayVideo.startRun();
        if (ifAudio) {
            mPlayAudio = new PlayAudio();
        }
    }

    /**
     * Stores only the device and creates no players, so video getters return 0 or null and audio
     * calls do nothing unless players from an earlier surface setup remain.
     */
    void initDeviceConfig(DeviceInfo deviceInfo) {
        isVideoSuccess = false;
        mDeviceInfo = deviceInfo;
    }

    /**
     * Stops the players and drops all references. Setting mPlayAudio to null is also what ends any
     * SendAudioRun loop.
     */
    void stopDevice() {
        if (mPlayVideo != null) {
            mPlayVideo.stopRun();
            mPlayVideo = null;
        }
        Log.i("PlayAudio", "DongDeviceBase stopDevice mPlayAudio:" + mPlayAudio);
        if (mPlayAudio != null) {
            mPlayAudio.stopRun();
            mPlayAudio = null;
        }
        if (mSurfaceView != null) {
            mSurfaceView = null;
        }
        if (mDeviceInfo != null) {
            mDeviceInfo = null;
        }
    }

    /**
     * Returns the current frame from PlayVideo, or null when no player exists, for example after
     * stopDevice.
     */
    Bitmap getBitmap(boolean isLittle) {
        if (mPlayVideo == null) {
            return null;
        }
        return mPlayVideo.getPicture();
    }


    /**
     * Width and height report 0 when no player exists.
     */
    int getVideoWidth() {
        if (mPlayVideo == null) {
            return 0;
        }
        return mPlayVideo.getAVIWidth();
    }

    int getVideoHeight() {
        if (mPlayVideo == null) {
            return 0;
        }
        return mPlayVideo.getAVIHeight();
    }


    void setAudioGain(int progress) {
        if (mPlayAudio != null) {
            mPlayAudio.setAudioGain(progress);
        }
    }

    void setPlayAudioGain(int progress) {
        if (mPlayAudio != null) {
            mPlayAudio.setPlayAudioGain(progress);
        }
    }

    /**
     * Each call opens the mic and starts a new sender thread, which keeps running until stopDevice
     * sets mPlayAudio to null.
     */
    void openPhoneMic() {
        if (mPlayAudio != null) {
            mPlayAudio.openPhoneMic();
            new Thread(new SendAudioRun()).start();
        }
    }

    void closePhoneMic() {
        if (mPlayAudio != null) {
            mPlayAudio.closePhoneMic();
        }
    }

    /**
     * Starts the PlayAudio loop and then enables speaker output; without a PlayAudio nothing
     * happens.
     */
    void openPhoneSound() {
        if (mPlayAudio != null) {
            mPlayAudio.startRun();
            mPlayAudio.openPhoneSound();
        }
    }

    void closePhoneSound() {
        if (mPlayAudio != null) {
            mPlayAudio.closePhoneSound();
        }
    }

    void releaseAudio() {
        if (mPlayAudio != null) {
            mPlayAudio.releaseAudio();
        }
    }

    void releaseTheEchoCancellation() {
        if (mPlayAudio != null) {
            mPlayAudio.releaseTheEchoCancellation();
        }
    }


    /**
     * Reads mDeviceInfo.deviceName, so initDeviceConfig must have run first. Returns -1 only when
     * SDOperation.recordAccess gives null; an IOException is printed and still yields 0.
     */
    int openRecord() {
        try {
            if (SDOperation.recordAccess(mDeviceInfo.deviceName) == null) {
                return -1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    void closeRecord() {

    }


    /**
     * Both overloads return the native view's result unchanged; the second one also passes a
     * server device id.
     */
    int viewCamera(int nChannel, int nMediaConfig) {
        return mIMobView.viewCamera(nChannel, nMediaConfig);
    }


    int viewCamera(int nChannel, String szServerDevId, int nMediaConfig) {
        return mIMobView.viewCamera(nChannel, szServerDevId, nMediaConfig);
    }


    /*
     * 函数功能说明: 提供 SDK 发送语音数据
     * @param buf      要发送的音频数据
     */
    public void sendAudioData(byte[] buf, int nMediaType) {
        // The whole buffer is sent, so buf.length is the byte count passed to the view.
        LogUtils.i("DongDeviceBase.class->sendAudioData:" + buf.length);
        mIMobView.sendAudioData(buf, buf.length, nMediaType);
    }

    // 网络状态回调，此处不做处理
    @Override
    public int onConnectInfo(IMobView mobView, InfoDeviceConnect preState, InfoDeviceConnect curState) {
        // Like the other callbacks, answers -1 when no sink is set and 0 otherwise.
        if (mSink == null) {
            return -1;
        }
        return 0;
    }

    @Override
    public int onConnect(IMobView mobView, int nType, InfoDevConnectSucc infoDevConnectSucc) {
        if (mSink == null) {
            return -1;
        }
        LogUtils.i("DongDeviceBase.clazz->onConnect()->nType:" + nType);
        // Message.obtain reuses pooled messages; nType travels in arg1 and is read back by the
        // CONNECT_WHAT branch on the main thread.
        Message msg = Message.obtain(mHandler, CONNECT_WHAT);
        msg.arg1 = nType;
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onAuthenticate(IMobView mobView, int nType) {
        if (mSink == null) {
            return -1;
        }
        LogUtils.i("DongDeviceBase.clazz->onAuthenticate()->nType:" + nType);
        // Same pattern as onConnect, routed to the AUTHENTICATE_WHAT branch.
        Message msg = Message.obtain(mHandler, AUTHENTICATE_WHAT);
        msg.arg1 = nType;
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onVideoData(IMobView mobView, InfoMediaData infoMediaData) {
        Log.i("PlayVideo", "DongDeviceBase->onVideoData()->mSink:" + mSink);
        if (mSink == null) {
            return -1;
        }
        Log.i("PlayVideo", "onVideoData()->mPlayVideo:" + mPlayVideo + ",packetVideoSize:" + infoMediaData.nRawLen);
        // The fields are read once into locals, since stopDevice may clear them from another
        // thread.
        PlayVideo playVideo = mPlayVideo;
        DeviceInfo deviceInfo = mDeviceInfo;
        SurfaceView surfaceView = mSurfaceView;
        if (playVideo != null && deviceInfo != null && surfaceView != null) {
            playVideo.updateImageVideo(infoMediaData, deviceInfo.deviceName, surfaceView.getWidth(), surfaceView.getHeight());
        }
        // A VIDEO_SUCCESS_WHAT message is posted for every frame, even when the players were
        // cleared and nothing was drawn, so onVideoSuccess can fire many times.
        Message message = Message.obtain(mHandler, VIDEO_SUCCESS_WHAT);
        mHandler.sendMessage(message);
        return 0;
    }

    @Override
    public int onAudioData(IMobView mobView, InfoMediaData infoMediaData) {
        Log.i("PlayAudio", "DongDeviceBase->onAudioData()->mSink:" + mSink);
        if (mSink == null) {
            return -1;
        }
        Log.i("PlayAudio", "onAudioData()->infoMediaData.nMediaFormat:" + infoMediaData.nMediaFormat + ",infoMediaData.pRawData.length:" + infoMediaData.pRawData.length);
        // Audio is decoded directly on the callback thread and produces no handler message; frames
        // are dropped when no PlayAudio exists.
        if (mPlayAudio != null) {
            mPlayAudio.updateAudio(infoMediaData);
        }
        return 0;
    }

    @Override
    public int onViewError(IMobView mobView, int nError) {
        if (mSink == null) {
            return -1;
        }
        // The error code rides in arg1 to the VIEW_ERROR_WHAT branch.
        Message msg = Message.obtain(mHandler, VIEW_ERROR_WHAT);
        msg.arg1 = nError;
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onPlaybackFinished(IMobView mobView) {
        // Returns 0 even with no sink and posts nothing.
        return 0;
    }

    @Override
    public int onTrafficStatistics(IMobView mobView, float nUploadKBPerSec, float nDownloadKBPerSec) {
        if (mSink == null) {
            return -1;
        }
        Message msg = Message.obtain(mHandler, TRAFFIC_STATISTICS_WHAT);
        // The two rates are floats, which the int fields arg1 and arg2 cannot hold, so they travel
        // in a Bundle under UPLOAD_KEY and DOWNLOAD_KEY.
        Bundle b = new Bundle();
        b.putFloat(UPLOAD_KEY, nUploadKBPerSec);
        b.putFloat(DOWNLOAD_KEY, nDownloadKBPerSec);
        msg.setData(b);
        mHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public int onPlayError(IMobView mobView, int nError, String error) {
        if (mSink == null) {
            return -1;
        }
        Message msg = Message.obtain(mHandler, PLAY_ERROR_WHAT);
        msg.arg1 = nError;
        // The code goes in arg1 and the text in obj; the PLAY_ERROR_WHAT branch casts obj back to
        // String.
        msg.obj = error;
        mHandler.sendMessage(msg);
        return 0;
    }


    /**
     * Bound to the main looper, so every DongDeviceCallback call happens on the main thread,
     * whichever thread the native callbacks used.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Checked again here because destroy can clear mSink after a message was posted but
            // before it is handled; such messages are dropped.
            if (mSink == null) {
                return;
            }
            LogUtils.i("DongDeviceBase.class->handleMessage:" + msg.what);
            // Codes not listed below fall through without effect.
            switch (msg.what) {
                case CONNECT_WHAT:
                    int nType = msg.arg1;
                    mSink.onConnect(nType);
                    break;
                case AUTHENTICATE_WHAT:
                    nType = msg.arg1;
                    mSink.onAuthenticate(nType);
                    break;
                case TRAFFIC_STATISTICS_WHAT:
                    Bundle b = msg.getData();
                    float upload = b.getFloat(UPLOAD_KEY);
                    float download = b.getFloat(DOWNLOAD_KEY);
                    mSink.onTrafficStatistics(upload, download);
                    break;
                case PLAY_ERROR_WHAT:
                    int error = msg.arg1;
                    String errorText = (String) msg.obj;
                    mSink.onPlayError(error, errorText);
                    break;

                case VIEW_ERROR_WHAT:
                    int errorcode = msg.arg1;
                    mSink.onViewError(errorcode);
                    break;
                case VIDEO_SUCCESS_WHAT:
                    mSink.onVideoSuccess();
                    break;
            }
        }
    };

    /**
     * Background loop that moves recorded audio from AudioRecorder.mRecodeAudio to the view. It
     * re-reads the static queue and settings shared with AudioRecorder and DongConfiguration on
     * each pass.
     */
    private class SendAudioRun implements Runnable {

        @Override
        public void run() {
            // 循环取出录制的音频数据并发送，直到 mPlayAudio 被释放
            while (mPlayAudio != null) {
                byte[] data = null;
                // Data stays null when the queue is missing or empty, so that pass sends nothing
                // and the loop goes round again.
                if (AudioRecorder.mRecodeAudio != null && !AudioRecorder.mRecodeAudio.isEmpty()) {
                    try {
                        data = AudioRecorder.mRecodeAudio.poll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                int nMediaType;

                // 根据录音编码类型选择发送的媒体类型
                switch (AudioRecorder.mAudioType) {
                    // mPltType 0 selects the _S variant of each codec constant. For example,
                    // mAudioType 3 with mPltType 0 gives MEDIA_TYPE_G711_U_LAW_S. Type 0 always
                    // maps to GSM, and unknown types map to 0.
                    case 2:
                        if (DongConfiguration.mPltType == 0) {
                            nMediaType = DongConfiguration.MEDIA_TYPE_G711_A_LAW_S;
                        } else {
                            nMediaType = DongConfiguration.MEDIA_TYPE_G711_A_LAW;
                        }
                        break;
                    case 4:
                        if (DongConfiguration.mPltType == 0) {
                            nMediaType = DongConfiguration.MEDIA_TYPE_PCM_S;
                        } else {
                            nMediaType = DongConfiguration.MEDIA_TYPE_PCM;
                        }
                        break;
                    case 3:
                        if (DongConfiguration.mPltType == 0) {
                            nMediaType = DongConfiguration.MEDIA_TYPE_G711_U_LAW_S;
                        } else {
                            nMediaType = DongConfiguration.MEDIA_TYPE_G711_U_LAW;
                        }
                        break;
                    case 0:
                        nMediaType = DongConfiguration.MEDIA_TYPE_GSM;
                        break;
                    default:
                        nMediaType = 0;
                        break;
                }

                // Data is sent only while DongConfiguration.mSendAudio is true; otherwise a polled
                // frame is discarded.
                if (data != null && DongConfiguration.mSendAudio) {
                    Log.i("SendAudioRun", "mediaType:" + nMediaType + ",codeData.length:" + data.length);
                    mIMobView.sendAudioData(data, data.length, nMediaType);
                }
            }
            // After the loop ends, the shared queue is cleared and set to null, so leftover
            // recordings are dropped.
            if (AudioRecorder.mRecodeAudio != null) {
                AudioRecorder.mRecodeAudio.clear();
                AudioRecorder.mRecodeAudio = null;
            }
        }
    }

}
