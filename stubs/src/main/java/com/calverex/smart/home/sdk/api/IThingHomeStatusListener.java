// Stand-in for the home SDK's listener of one home's devices and groups.
package com.calverex.smart.home.sdk.api;

public interface IThingHomeStatusListener {
    void onDeviceAdded(String devId);

    void onDeviceRemoved(String devId);

    void onGroupAdded(long groupId);

    void onGroupRemoved(long groupId);

    void onMeshAdded(String meshId);
}
