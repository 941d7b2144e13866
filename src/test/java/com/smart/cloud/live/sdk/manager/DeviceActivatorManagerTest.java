/*
 * Pairs a gateway's sub-device through DeviceActivatorManager. A home holding gateway "gw1" is
 * created in the SDK's store, and "sensor1" is queued as a sub-device waiting to pair near it.
 * Gateway config is started, the main looper is advanced by one second of virtual time and the
 * activator is stopped; the listener must then have seen only sensor1 succeed, and the store must
 * list it under gw1. A second start for a gateway absent from the store must report "NOT_FOUND" to
 * the same listener.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivatorManagerTest {

    @Test
    public void aGatewayPairsTheSubDeviceWaitingNearItIntoItsHome() {
        // One-element array so the callback can hand back the home id.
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
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], new DeviceBean("gw1", "Gateway"));
        ThingHomeSdk.getDataInstance().putPairingSubDevice("gw1", new DeviceBean("sensor1", "Door sensor"));

        List<String> paired = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        IThingSmartActivatorListener listener = new IThingSmartActivatorListener() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                errors.add(errorCode);
            }

            @Override
            public void onActiveSuccess(DeviceBean deviceBean) {
                paired.add(deviceBean.getDevId());
            }

            @Override
            public void onStep(String step, Object data) {
            }
        };
        DeviceActivatorManager.getInstance().startGatewaySubDevConfig("gw1", listener);
        // idleFor advances the paused main looper's clock by one second and runs every task due by
        // then, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Stopping ends this search before the next start reuses the manager.
        DeviceActivatorManager.getInstance().stopActivator();

        assertEquals(List.of("sensor1"), paired);
        assertEquals("sensor1", ThingHomeSdk.getDataInstance().getSubDeviceBean("gw1").get(0).getDevId());
        // No idling follows this call, so the error must be delivered during the call itself.
        DeviceActivatorManager.getInstance().startGatewaySubDevConfig("no-gateway", listener);
        assertEquals(List.of("NOT_FOUND"), errors);
    }
}
