// Stand-in for the platform's home plug-in (PluginManager.service): homes and the data cache of
// the in-memory store.
package com.calverex.smart.interior.api;

import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.api.IThingHome;

public interface IThingHomePlugin {
    IThingHome newHomeInstance(long homeId);

    PlatformStore getDataInstance();
}
