// Stand-in for the home SDK's handle on one home (ThingHomeSdk.newHomeInstance).
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingRoomResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.GroupDeviceBean;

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

    void addRoom(String name, IThingRoomResultCallback callback);

    void removeRoom(long roomId, IResultCallback callback);

    void sortRoom(List<Long> roomIds, IResultCallback callback);

    /** The home's devices of the product, each marked when it is in the group already. */
    void queryDeviceListToAddGroup(long groupId, String productId, IThingResultCallback<List<GroupDeviceBean>> callback);

    /** Creates a group of the home's devices of one product; its id is the result. */
    void createGroup(String productId, String name, List<String> devIds, IThingResultCallback<Long> callback);

    /** Puts the home's devices and groups in the given order (DeviceAndGroupInHomeBean ids). */
    void sortDevInHome(String homeId, List<com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean> list,
                       IResultCallback callback);

    void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String meshId,
                                         com.calverex.smart.home.sdk.callback.IThingResultCallback<List<com.calverex.smart.sdk.bean.GroupDeviceBean>> callback);

    /** Creates an empty Zigbee group on the gateway's network (meshId); hands back its id and local id. */
    void createZigbeeGroup(String productId, String meshId, String name,
                           com.calverex.smart.home.sdk.callback.IThingResultCallback<com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean> callback);
}
