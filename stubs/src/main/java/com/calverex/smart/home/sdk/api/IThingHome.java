// Stand-in for the home SDK's handle on one home (ThingHomeSdk.newHomeInstance).
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

public interface IThingHome {
    /** The cached home, or null when the store has no such home. */
    HomeBean getHomeBean();

    void getHomeDetail(IThingHomeResultCallback callback);

    void getHomeLocalCache(IThingHomeResultCallback callback);

    void updateHome(String name, double lon, double lat, String geoName, IResultCallback callback);

    void updateHome(String name, double lon, double lat, String geoName, List<String> rooms,
                    boolean overWriteRoom, IResultCallback callback);

    void dismissHome(IResultCallback callback);

    void registerHomeStatusListener(IThingHomeStatusListener listener);

    void unRegisterHomeStatusListener(IThingHomeStatusListener listener);

    void addRoom(String name, com.calverex.smart.home.sdk.callback.IThingRoomResultCallback callback);

    void removeRoom(long roomId, IResultCallback callback);

    /** Orders the home's rooms as the ids list them. */
    void sortRoom(List<Long> roomIds, IResultCallback callback);

    /** Puts the home's devices and groups in the given order (DeviceAndGroupInHomeBean ids). */
    void sortDevInHome(String homeId, List<com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean> list,
                       IResultCallback callback);
}
