// Stand-in for the platform's home SDK entry point, over the in-memory cloud (PlatformStore): its
// data instance is the store itself.
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.user.ThingUserManager;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.sdk.api.IThingMatterDevicePlugin;

public final class ThingHomeSdk {
    private static final ThingHomeManager HOME_MANAGER = new ThingHomeManager();
    private static final ThingMessageManager MESSAGE_MANAGER = new ThingMessageManager();
    private static final ThingPushManager PUSH_MANAGER = new ThingPushManager();
    private static final ThingDeviceShare DEVICE_SHARE = new ThingDeviceShare();

    private ThingHomeSdk() {
    }

    public static void init(Application application) {
        MicroContext.init(application);
        PluginManager.registerPlugin(IThingUserPlugin.class, ThingUserManager::get);
        PluginManager.registerPlugin(IThingMatterDevicePlugin.class, MatterFabrics.get());
        PluginManager.registerPlugin(IThingDevicePlugin.class, new ThingDevicePlugin());
        MessageCloudApis.serve();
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

    public static IThingHome newHomeInstance(long homeId) {
        return new ThingHome(homeId);
    }

    public static com.calverex.smart.sdk.api.IThingGroup newGroupInstance(long groupId) {
        return new ThingGroup(groupId);
    }

    public static ThingGroup newZigbeeGroupInstance(long groupId) {
        return new ThingGroup(groupId);
    }

    public static ThingMemberManager getMemberInstance() {
        return ThingMemberManager.get();
    }

    public static ThingSceneManager getSceneManagerInstance() {
        return ThingSceneManager.get();
    }

    /** The scene service; its executeService() takes the scene change callback. */
    public static ThingSceneManager getSceneServiceInstance() {
        return ThingSceneManager.get();
    }

    public static com.calverex.smart.home.sdk.api.IThingScene newSceneInstance(String sceneId) {
        return ThingSceneManager.get().newScene(sceneId);
    }

    public static com.calverex.smart.home.sdk.api.IThingRoom newRoomInstance(long roomId) {
        return new ThingRoom(roomId);
    }

    public static com.calverex.smart.sdk.api.IThingOta newOTAInstance(String devId) {
        return new com.calverex.smart.sdk.api.IThingOta(devId);
    }

    /** A mesh sub-device's firmware instance: the device's own. */
    public static com.calverex.smart.sdk.api.IThingOta newOTAInstance(String meshId, String devId, String nodeId) {
        return new com.calverex.smart.sdk.api.IThingOta(devId);
    }

    public static com.calverex.smart.sdk.api.IThingDevice newDeviceInstance(String devId) {
        return new ThingDevice(devId);
    }

    public static ThingRequest getRequestInstance() {
        return ThingRequest.INSTANCE;
    }

    public static ThingRequest getMeshInstance() {
        return ThingRequest.INSTANCE;
    }
}
