/*
 * Covers the per-device state row used in search results and the helpers that report devices added
 * to the current home. shown() finds the single visible child of the row, so each state can be
 * checked as an index into the row's children. The first test walks one ThingDisplayActiveBean
 * through the fail, processing and complete states; the second seeds a home and listens for
 * devices put into it.
 */
package com.calverex.smart.activator.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean;
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum;
import com.calverex.smart.activator.search.result.ui.view.ThingDeviceStateView;
import com.calverex.smart.activator.search.result.util.CommonFuncUtilsKt;
import com.calverex.smart.activator.search.result.util.MqttProvider;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateViewTest {
    // The view's children: add button, done, fail, strong-bind fail, progress ring, retry.
    private static int shown(ThingDeviceStateView view) {
        // Returns -1 when no child is visible. A second visible child fails the assertion, so
        // overlapping states are caught.
        int visible = -1;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals("one control at a time", -1, visible);
                visible = i;
            }
        }
        return visible;
    }

    @Test
    public void rowShowsOneControlPerStateAndTheRingTimesOut() throws InterruptedException {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ThingDeviceStateView view = new ThingDeviceStateView(activity);
        view.bindLifecycleOwner(activity);
        List<String> events = new ArrayList<>();
        view.setOnDeviceTimeOutListener(() -> events.add("timeout"));
        // A fresh row shows the add button at index 0.
        assertEquals(0, shown(view));

        ThingDisplayActiveBean bean = new ThingDisplayActiveBean(TestHome.device("d1", "Plug", DeviceBean.CAP_WIFI));
        // DEVICE_ALREADY_BIND selects the strong-bind fail control at index 3; any other code,
        // such as 1001 below, selects the plain fail control at index 2.
        bean.setErrorCode("DEVICE_ALREADY_BIND");
        bean.setDeviceState(ThingDeviceStateEnum.DEVICE_FAIL_STATE);
        view.updateDeviceState(bean);
        assertEquals(3, shown(view));
        bean.setErrorCode("1001");
        view.updateDeviceState(bean);
        assertEquals(2, shown(view));

        // Sets a two-second timeout. As soon as processing begins, the bean's progress reads 500
        // and the ring at index 4 is visible.
        bean.setTimeOut(2);
        bean.setDeviceState(ThingDeviceStateEnum.DEVICE_PROCESSING_STATE);
        view.updateDeviceState(bean);
        assertEquals(4, shown(view));
        assertEquals(500f, bean.getProcess(), 0.1f);
        assertTrue(events.isEmpty());
        // The ring's one-second steps wait on the coroutines' own clock.
        for (int k = 0; k < 3 && events.isEmpty(); k++) {
            // Up to three 1.1-second sleeps, each followed by running posted main work, cover the
            // two-second timeout; the loop stops once the listener fires.
            Thread.sleep(1100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("timeout"), events);

        bean.setDeviceState(ThingDeviceStateEnum.DEVICE_COMPLETE_STATE);
        view.updateDeviceState(bean);
        // Completing shows the done control at index 1 and resets the progress to 0.
        assertEquals(1, shown(view));
        assertEquals(0f, bean.getProcess(), 0f);
    }

    @Test
    public void aDevicePairedIntoTheCurrentHomeIsToldAndItsRoomsListed() {
        TestHome.with(TestHome.device("gw1", "Gateway", DeviceBean.CAP_WIFI));
        long homeId = TestHome.current();
        List<String> added = new ArrayList<>();
        // Collects the name of each device that the provider reports as added.
        new MqttProvider().registerMqttDeviceAdd(device -> added.add(device.getName()));

        // Putting a device into the current home fires the listener once, with that device.
        ThingHomeSdk.getDataInstance().putDevice(homeId, TestHome.device("p1", "Plug", DeviceBean.CAP_WIFI));
        assertEquals(List.of("Plug"), added);
        assertEquals("Living room", CommonFuncUtilsKt.getRoomList().get(0).getRoom().getName());
        // Only ids that resolve to a device are returned: p1 exists and "gone" does not, so the
        // list has 1 entry.
        assertEquals(1, CommonFuncUtilsKt.getDeviceList(List.of("p1", "gone")).size());
    }
}
