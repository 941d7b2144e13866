// Stand-in for the home SDK's handle on one home (ThingHomeSdk.newHomeInstance).
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingRoomResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean;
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

    void sortDevInHome(String homeId, List<DeviceAndGroupInHomeBean> list, IResultCallback callback);

    /** The home's devices of the product, each marked when it is in the group already. */
    void queryDeviceListToAddGroup(long groupId, String productId, IThingResultCallback<List<GroupDeviceBean>> callback);

    void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String meshId,
                                         IThingResultCallback<List<GroupDeviceBean>> callback);

    /** Creates a group of the home's devices of one product; its id is the result. */
    void createGroup(String productId, String name, List<String> devIds, IThingResultCallback<Long> callback);

    void createZigbeeGroup(String productId, String meshId, String name, IThingResultCallback<CloudZigbeeGroupCreateBean> callback);
    /** The rooms that hold the given devices (a device outside every room adds none). */
    List<com.calverex.smart.home.sdk.bean.RoomBean> queryRoomInfoByDevice(List<com.calverex.smart.sdk.bean.DeviceBean> devices);

    List<com.calverex.smart.home.sdk.bean.RoomBean> queryRoomInfoByGroup(List<com.calverex.smart.sdk.bean.GroupBean> groups);
}
