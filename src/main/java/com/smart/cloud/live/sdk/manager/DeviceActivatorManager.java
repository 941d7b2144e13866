/*
 * Runs gateway sub-device pairing through the home SDK, holding at most one activator in a single
 * field. startGatewaySubDevConfig tears down any running activator, builds a new one for the
 * gateway with the caller's listener and a timeout of 100, then starts it. stopActivator stops,
 * destroys and clears it.
 */
package com.smart.cloud.live.sdk.manager;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ThingGwSubDevActivatorBuilder;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;

public class DeviceActivatorManager {

    private IThingActivator tyActivator;
    private static DeviceActivatorManager mInstance;

    public static DeviceActivatorManager getInstance() {
        if (mInstance == null) {
            synchronized (DeviceActivatorManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceActivatorManager();
                }
            }
        }
        return mInstance;
    }

    private DeviceActivatorManager() {
    }

    /*重置激活本地管理器实例*/
    public void resetDeviceActivatorManager() {
        // Clearing the singleton does not stop a stored activator. Call stopActivator first if
        // pairing may be running, because the next getInstance builds a fresh manager with no
        // activator.
        mInstance = null;
    }

    /*网关设备子配，输入网关设备 ID*/
    public void startGatewaySubDevConfig(String gwId, IThingSmartActivatorListener tuyaSmartActivatorListener) {
        stopActivator();
        ThingGwSubDevActivatorBuilder builder = new ThingGwSubDevActivatorBuilder()
                .setDevId(gwId)
                .setTimeOut(100L)
                .setListener(tuyaSmartActivatorListener);
        tyActivator = ThingHomeSdk.getActivatorInstance().newThingGwActivator().newSubDevActivator(builder);
        startActivator();
    }

    /*开启激活*/
    private void startActivator() {
        if (tyActivator != null) {
            tyActivator.start();
        }
    }

    /*停止激活*/
    public void stopActivator() {
        if (tyActivator != null) {
            tyActivator.stop();
            tyActivator.onDestroy();
            // Nulling the field makes a repeated stop, and the stop at the start of a new config,
            // do nothing.
            tyActivator = null;
        }
    }
}
