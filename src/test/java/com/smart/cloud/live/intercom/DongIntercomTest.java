package com.smart.cloud.live.intercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.SurfaceView;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoUser;
import com.smart.cloud.live.intercom.dong.api.DongAccountCallback;
import com.smart.cloud.live.intercom.dong.api.DongIntercomCallback;
import com.smart.cloud.live.intercom.dong.api.DongRTC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * DongDong intercom: signing in to the intercom platform, viewing a door station and opening its
 * door through DongRTC.
 */
@RunWith(RobolectricTestRunner.class)
public class DongIntercomTest {

    @After
    public void tearDown() {
        DongRTC.destroySharedInstance();
        DongConfiguration.mDeviceInfo = null;
    }

    @Test
    public void signInMonitorAndOpenTheDoor() {
        DongRTC rtc = DongRTC.sharedInstance(RuntimeEnvironment.getApplication());
        List<Object> events = new ArrayList<>();
        rtc.setAccountCallback(new DongAccountCallback() {
            public void onLogin(int result, InfoUser infoUser) {
                events.add("login " + result + " " + infoUser.userName);
            }

            public void onLoginOtherPlace(String msg) {
            }

            public void onCall(ArrayList<DeviceInfo> arrayList) {
            }

            public void onSetSecret(int result) {
                events.add("secret " + result);
            }
        });
        rtc.addDongIntercomCallback(new DongIntercomCallback() {
            public void onAuthenticate(int result) {
            }

            public void onVideoSuccess() {
            }

            public void onPlayError(int mediaType, String player) {
            }

            public void onViewError(int viewMediaType) {
            }

            public void onOpenDoor(int status) {
                events.add("door " + status);
            }
        });

        rtc.login("13800000031", DongRTC.DONG_DEFAULT_PWD);
        assertNotNull(rtc.getLoginUser());
        rtc.setSecret("wrong", "654321");
        rtc.setSecret(DongRTC.DONG_DEFAULT_PWD, "654321");

        // No view of the station is open yet, so the door stays shut.
        DeviceInfo station = new DeviceInfo(new InfoDevice(31, 0, 0, 0, false, "Gate 1", "SN31", null, "", 0, 0,
                (short) 0, (short) 0, 0, "", new ArrayList<>()));
        DongConfiguration.mDeviceInfo = station;
        rtc.unlock();
        rtc.monitor(RuntimeEnvironment.getApplication(), new SurfaceView(RuntimeEnvironment.getApplication()), station);
        rtc.unlock();

        assertEquals(List.of("login 0 13800000031", "secret -1", "secret 0", "door -1", "door 0"), events);
        assertEquals(1, DongRTC.requestGetDeviceListFromCache().size());
    }
}
