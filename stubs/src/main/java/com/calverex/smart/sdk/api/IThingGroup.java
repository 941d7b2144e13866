// Stand-in for the platform SDK's handle on one group (ThingHomeSdk.newGroupInstance).
package com.calverex.smart.sdk.api;

import java.util.List;

public interface IThingGroup {
    void renameGroup(String name, IResultCallback callback);

    void updateDeviceList(List<String> devIds, IResultCallback callback);

    void dismissGroup(IResultCallback callback);

    void registerGroupListener(IGroupListener listener);

    /** Drops the instance's listeners. */
    void onDestroy();
}
