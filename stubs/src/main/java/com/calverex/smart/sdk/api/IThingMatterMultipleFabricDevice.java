// Stand-in for the platform SDK's Matter device with several controllers (fabrics).
package com.calverex.smart.sdk.api;

public interface IThingMatterMultipleFabricDevice {
    /** Removes the controller at fabricIndex; the result is that index. */
    void removeFabric(int fabricIndex, IThingDataCallback<Integer> callback);

    void onDestroy();
}
