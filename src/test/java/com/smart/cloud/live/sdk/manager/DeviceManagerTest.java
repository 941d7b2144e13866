/*
 * Walks one lamp through DeviceManager: a home with "device-lamp1" is created, a device instance
 * is obtained from DeviceManager and a listener is registered that records dp updates and removal.
 * Publishing dp "1" true must update the stored bean and reach the listener as JSON, and
 * requestWithApiName must deliver the device info as a ChangedAction whose JSON holds the lamp's
 * name. Removing the device must drop it from the store and notify the listener after the update,
 * and publishing again through the same instance must then yield an ErrorAction. Each call reports
 * through an ActionLiveData, and watch records what it emits.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {

    /**
     * observeForever has no owner, so every action emitted afterwards is recorded until the test
     * ends.
     */
    private static <T> List<Action<T>> watch(ActionLiveData<T> data) {
        List<Action<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    @Test
    public void switchingALampReachesItsStateAndListenerAndRemovingUnbindsIt() {
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], new DeviceBean("device-lamp1", "Lamp"));
        DeviceManager devices = DeviceManager.getInstance();
        IThingDevice lamp = devices.newDeviceInstance("device-lamp1");
        List<String> updates = new ArrayList<>();
        devices.registerDevListener(lamp, new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                updates.add(dpStr);
            }

            @Override
            public void onRemoved(String devId) {
                updates.add("removed");
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String devId) {
            }
        });

        // A throwaway result holder; this step is judged by the stored bean, not by the reported
        // action.
        devices.publishDps(lamp, "1", true, ActionLiveData.newIntance());
        assertEquals(true, ThingHomeSdk.getDataInstance().getDeviceBean("device-lamp1").getDps().get("1"));
        ActionLiveData<String> info = ActionLiveData.newIntance();
        List<Action<String>> infoSeen = watch(info);
        devices.requestWithApiName("device-lamp1", info);
        shadowOf(Looper.getMainLooper()).idle();
        // The first action is cast to ChangedAction, so any other kind of action fails the test
        // with a ClassCastException.
        assertTrue(((ChangedAction<String>) infoSeen.get(0)).getData().contains("\"name\":\"Lamp\""));

        devices.removeDevice(homeId[0], lamp, ActionLiveData.newIntance());
        assertNull(ThingHomeSdk.getDataInstance().getDeviceBean("device-lamp1"));
        // The listener saw the update serialised as {"1":true} and then the removal, in that order
        // and nothing else.
        assertEquals(List.of("{\"1\":true}", "removed"), updates);
        ActionLiveData<Integer> again = ActionLiveData.newIntance();
        List<Action<Integer>> againSeen = watch(again);
        // The instance obtained before removal is reused; publishing through it must now fail.
        devices.publishDps(lamp, "1", false, again);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(againSeen.get(0) instanceof ErrorAction);
    }
}
