/*
 * Signs in to TRTC through TRTCViewModel, then sets a device property and reads it back through
 * the same view model, and reads an unknown device through a second one. Each answer is read by
 * awaiting the matching LiveData and unwrapping its ChangedAction.
 */
package com.smart.cloud.live.intercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's TRTC sign-in and device control: a property set on an indoor device is read
 * back; an unknown device answers a failure.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class TrtcDeviceTest {

    /**
     * Unchecked cast of what Backend.await returns; T comes from the call site.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    @Test
    public void signInThenSetAndReadADeviceProperty() {
        Application app = RuntimeEnvironment.getApplication();
        TRTCViewModel trtc = new TRTCViewModel(app, new TRTCRepository(app));
        trtc.loginTRTC("go-7");
        assertTrue(this.<ResultDTO>data(Backend.await(trtc.getLoginLiveData())).isSuccessful());
        // The SDK keeps the signed-in TRTC user.
        assertEquals("go-7", RTCSdk.iotAuth().getLoginUser());

        // Volume 6 is set on serial SN-77; the read below names the same serial with device type
        // "indoor" and gets 6 back.
        DevicePropertyDTO screen = new DevicePropertyDTO("SN-77");
        screen.setProperty("volume", 6);
        trtc.controlDeviceData(screen);
        assertTrue(this.<ResultDTO>data(Backend.await(trtc.getControlLiveData())).isSuccessful());
        trtc.getDeviceData(new DeviceIdDTO("indoor", "SN-77"));
        DevicePropertyDTO read = this.<ResponseDTO<DevicePropertyDTO>>data(Backend.await(trtc.getDevicePropertyLiveData())).getData();
        assertEquals(6, read.getPropertyValue("volume").getAsInt());

        // A fresh view model, so the awaited property LiveData holds only the SN-00 answer and not
        // the earlier SN-77 one.
        TRTCViewModel unknown = new TRTCViewModel(app, new TRTCRepository(app));
        unknown.getDeviceData(new DeviceIdDTO("indoor", "SN-00"));
        assertFalse(this.<ResponseDTO<DevicePropertyDTO>>data(Backend.await(unknown.getDevicePropertyLiveData())).isSuccessful());
    }
}
