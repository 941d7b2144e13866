/*
 * Drives DongDeviceBase through one viewing session under Robolectric. The test configures it with
 * a SurfaceView and starts viewing. A separate thread then feeds connect and video callbacks, and
 * the test streams microphone bytes and tears the device down. The sink records connect, auth,
 * error and video events as strings so their order can be asserted.
 */
package com.melsatra.dongsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceView;

import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.InfoDevConnectSucc;
import com.melsatra.jnisdk.InfoMediaData;
import com.melsatra.viewsdk.AudioRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DongDeviceBaseTest {

    private final List<String> events = new ArrayList<>();

    private final DongCallback.DongDeviceCallback sink = new DongCallback.DongDeviceCallback() {
        public int onConnect(int nType) { events.add("connect " + nType); return 0; }
        public int onAuthenticate(int nType) { events.add("auth " + nType); return 0; }
        public int onTrafficStatistics(float upload, float download) { return 0; }
        public int onPlayError(int error, String errorText) { return 0; }
        public int onViewError(int error) { events.add("error " + error); return 0; }
        public int onVideoSuccess() { events.add("video"); return 0; }
    };

    @Test
    public void sessionShowsTheDeviceAndSendsTheMicrophone() throws Exception {
        DongDeviceBase device = new DongDeviceBase(new IMobUser(), sink);
        DeviceInfo info = new DeviceInfo();
        info.deviceName = "door";
        // The device gets its view and info before viewCamera, which the test expects to return 0.
        device.initDeviceConfig(new SurfaceView(RuntimeEnvironment.getApplication()), info, true);
        assertEquals(0, device.viewCamera(1, 0));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 6 PNG serves as the video frame, so the reported video width can be checked as
        // 8.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Thread deviceSide = new Thread(() -> {
            device.mIMobView.getSink().onConnect(device.mIMobView, 1, new InfoDevConnectSucc());
            device.mIMobView.getSink().onVideoData(device.mIMobView, new InfoMediaData(0, png.toByteArray()));
        });
        deviceSide.start();
        // join waits until both callbacks have run on the other thread; idling the main looper
        // then runs anything they posted, and only then do the events appear.
        deviceSide.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connect 1", "video"), events);
        assertEquals(8, device.getVideoWidth());

        device.openPhoneMic();
        // The bytes are queued on AudioRecorder.mRecodeAudio. The loop sleeps in 10 ms steps for
        // up to 5 seconds until three bytes have reached the view's sent audio.
        AudioRecorder.mRecodeAudio.offer(new byte[]{1, 2, 3});
        long deadline = System.currentTimeMillis() + 5000;
        while (device.mIMobView.getSentAudio().length < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        device.stopDevice();
        assertArrayEquals(new byte[]{1, 2, 3}, device.mIMobView.getSentAudio());

        device.destroy();
        // Once destroyed, the device is expected to answer an authenticate call with -1.
        assertEquals(-1, device.onAuthenticate(device.mIMobView, 1));
    }
}
