// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the
// video renderer. Frames are decoded with BitmapFactory (the device's codec is native) and the
// newest picture is kept.
package com.melsatra.viewsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import com.melsatra.jnisdk.InfoMediaData;

public class PlayVideo {

    private volatile boolean running;
    private volatile Bitmap picture;

    public PlayVideo(SurfaceHolder holder, boolean withAudio) {
    }

    public void startRun() {
        running = true;
    }

    public void stopRun() {
        running = false;
    }

    public void updateImageVideo(InfoMediaData data, String deviceName, int width, int height) {
        if (!running) return;
        Bitmap frame = BitmapFactory.decodeByteArray(data.pRawData, 0, data.nRawLen);
        if (frame != null) picture = frame;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public int getAVIWidth() {
        Bitmap current = picture;
        return current == null ? 0 : current.getWidth();
    }

    public int getAVIHeight() {
        Bitmap current = picture;
        return current == null ? 0 : current.getHeight();
    }
}
