// Stand-in for the platform's home SDK entry point, over the in-memory cloud (PlatformStore): its
// data instance is the store itself.
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.calverex.sdk.core.PluginManager;
import com.calverex.sdk.user.api.IThingUserAggregationPlugin;
import com.calverex.smart.android.user.ThingUserManager;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.home.sdk.api.INeedLoginListener;
import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.api.IThingMatterDevicePlugin;

public final class ThingHomeSdk {
    private static INeedLoginListener sNeedLoginListener;
    private static final ThingHomeManager HOME_MANAGER = new ThingHomeManager();
    private static final ThingMessageManager MESSAGE_MANAGER = new ThingMessageManager();
    private static final ThingPushManager PUSH_MANAGER = new ThingPushManager();
    private static final ThingMemberManager MEMBER_MANAGER = new ThingMemberManager();
    private static final ThingSceneManager SCENE_MANAGER = new ThingSceneManager();
    private static final ThingDeviceShare DEVICE_SHARE = new ThingDeviceShare();
    private static final ThingDeviceMultiControl MULTI_CONTROL = new ThingDeviceMultiControl();
    private static final com.calverex.smart.android.ble.IThingBleManager BLE_MANAGER = new com.calverex.smart.android.ble.IThingBleManager();

    private ThingHomeSdk() {
    }

    public static void init(Application application) {
        MicroContext.init(application);
        PluginManager.registerPlugin(IThingUserPlugin.class, ThingUserManager::get);
        PluginManager.registerPlugin(IThingUserAggregationPlugin.class, ThingUserManager::get);
        PluginManager.registerPlugin(IThingMatterDevicePlugin.class, MatterFabrics.get());
        PluginManager.registerPlugin(IThingDevicePlugin.class, new ThingDevicePlugin());
        PluginManager.registerPlugin(com.calverex.smart.scene.api.IThingNewScenePlugin.class, new NewSceneService());
        PluginManager.registerPlugin(com.calverex.smart.interior.api.IThingHomePlugin.class, new com.calverex.smart.interior.api.IThingHomePlugin() {
            @Override
            public IThingHome newHomeInstance(long homeId) {
                return ThingHomeSdk.newHomeInstance(homeId);
            }

            @Override
            public PlatformStore getDataInstance() {
                return ThingHomeSdk.getDataInstance();
            }
        });
        MessageCloudApis.serve();
    }

    /** Whether the platform's debug logs (L.d) are written. */
    public static void setDebugMode(boolean debug) {
        L.setDebug(debug);
    }

    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        sNeedLoginListener = listener;
    }

    /** Tells the app that a call needed a signed-in user. */
    public static void needLogin() {
        if (sNeedLoginListener != null) {
            sNeedLoginListener.onNeedLogin(MicroContext.getApplication());
        }
    }

    public static ThingUserManager getUserInstance() {
        return ThingUserManager.get();
    }

    public static PlatformStore getDataInstance() {
        return PlatformStore.get();
    }

    public static ThingHomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static ThingMessageManager getMessageInstance() {
        return MESSAGE_MANAGER;
    }

    public static ThingPushManager getPushInstance() {
        return PUSH_MANAGER;
    }

    public static ThingDeviceShare getDeviceShareInstance() {
        return DEVICE_SHARE;
    }

    public static ThingMemberManager getMemberInstance() {
        return MEMBER_MANAGER;
    }

    public static ThingSceneManager getSceneManagerInstance() {
        return SCENE_MANAGER;
    }

    public static ThingSceneManager getSceneServiceInstance() {
        return SCENE_MANAGER;
    }

    public static ThingScene newSceneInstance(String sceneId) {
        return new ThingScene(SCENE_MANAGER, sceneId);
    }

    public static IThingDevice newDeviceInstance(String devId) {
        return new ThingDevice(devId);
    }

    public static ThingRoom newRoomInstance(long roomId) {
        return new ThingRoom(roomId);
    }

    public static IThingGroup newGroupInstance(long groupId) {
        return new ThingGroup(groupId);
    }

    public static ThingGroup newZigbeeGroupInstance(long groupId) {
        return new ThingGroup(groupId);
    }

    public static com.calverex.smart.android.camera.api.IThingHomeCamera getCameraInstance() {
        return ThingHomeCamera.INSTANCE;
    }

    public static ThingActivator getActivatorInstance() {
        return ThingActivator.INSTANCE;
    }

    public static com.calverex.smart.android.device.api.IThingDeviceMultiControl getDeviceMultiControlInstance() {
        return MULTI_CONTROL;
    }

    public static com.calverex.smart.android.ble.IThingBleManager getBleManager() {
        return BLE_MANAGER;
    }

    public static IThingHome newHomeInstance(long homeId) {
        return new ThingHome(homeId);
    }

    public static ThingRequest getRequestInstance() {
        return ThingRequest.INSTANCE;
    }

    /** The mesh service: it answers a mesh device's firmware upgrades. */
    public static ThingRequest getMeshInstance() {
        return ThingRequest.INSTANCE;
    }

    /** A mesh sub-device's firmware instance: the device's own. */
    public static com.calverex.smart.sdk.api.IThingOta newOTAInstance(String meshId, String devId, String nodeId) {
        return newOTAInstance(devId);
    }

    public static com.calverex.smart.sdk.api.IThingOta newOTAInstance(String devId) {
        return new com.calverex.smart.sdk.api.IThingOta(devId);
    }
}
