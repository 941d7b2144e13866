// Stand-in for the platform SDK's Matter plug-in (PluginManager.service).
package com.calverex.smart.sdk.api;

public interface IThingMatterDevicePlugin {
    IThingMatterMultipleFabricDevice newMatterMultipleFabricDeviceInstance(String devId);
}
