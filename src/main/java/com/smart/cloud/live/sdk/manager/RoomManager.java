/*
 * Wraps the SDK's home and room calls for creating, removing, renaming and ordering rooms, and for
 * placing devices and groups in them, and reports each outcome through an ActionLiveData. On
 * success, addRoom, removeRoom, updateRoom, addDeviceToRoom and addGroupToRoom also take the home
 * bean cached by FamilyManager, adjust it where needed, and save it with
 * familyDaoWrapper.insertOrUpdate before posting. Removing devices or groups, sorting and
 * arranging only post the result. Every error callback only posts the error and leaves the cache
 * alone.
 */
package com.smart.cloud.live.sdk.manager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.entity.RoomEntity;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.callback.IThingRoomResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.List;

public class RoomManager {
    private static RoomManager mInstance = null;
    /**
     * The one DAO wrapper used to save the cached HomeBean after room changes.
     */
    private FamilyDaoWrapper familyDaoWrapper;

    /**
     * Created lazily, with a second null check inside the class lock.
     */
    public static RoomManager getInstance() {
        if (mInstance == null) {
            synchronized (RoomManager.class) {
                if (mInstance == null) {
                    mInstance = new RoomManager();
                }
            }
        }
        return mInstance;
    }

    private RoomManager() {
        familyDaoWrapper = new FamilyDaoWrapper(AppHolder.getContext());
    }

    /**
     * 重置
     */
    public void resetRoomManager() {
        // Drops the static reference, so the next getInstance builds a new manager with a new DAO
        // wrapper.
        mInstance = null;
    }

    /**
     * 添加房间
     *
     * @param roomEntity      房间实体
     * @param roomActionLiveData 结果liveData
     */
    public void addRoom(RoomEntity roomEntity, ActionLiveData<RoomBean> roomActionLiveData) {
        // Only the room name is sent to the home found by the entity's home id. On success, the
        // returned RoomBean is appended to the cached home's rooms and the whole home is saved. If
        // FamilyManager has no cached home for that id, nothing is saved.
        ThingHomeSdk.newHomeInstance(roomEntity.getHomeId()).addRoom(roomEntity.getRoomName(), new IThingRoomResultCallback() {
            @Override
            public void onSuccess(RoomBean roomBean) {
                HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(roomEntity.getHomeId());
                if (cacheHomeBean!=null){
                    //更新缓存
                    cacheHomeBean.getRooms().add(roomBean);
                    familyDaoWrapper.insertOrUpdate(cacheHomeBean);
                }
                roomActionLiveData.postChanged(roomBean);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                roomActionLiveData.postError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 移除房间
     *
     * @param roomEntity      房间实体
     * @param roomActionLiveData 结果liveData
     */
    public void removeRoom(RoomEntity roomEntity, ActionLiveData<Integer> roomActionLiveData) {
        ThingHomeSdk.newHomeInstance(roomEntity.getHomeId()).removeRoom(roomEntity.getRoomId(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                roomActionLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(roomEntity.getHomeId());
                // Removes only the first cached room whose id matches the entity's room id. The
                // break ends the loop right after remove shifts the later rooms down.
                if (cacheHomeBean != null && cacheHomeBean.getRooms() != null){
                    for (int i = 0; i < cacheHomeBean.getRooms().size(); i++) {
                        if (roomEntity.getRoomId() == cacheHomeBean.getRooms().get(i).getRoomId()){
                            //移除缓存
                            cacheHomeBean.getRooms().remove(i);
                            break;
                        }
                    }
                }
                familyDaoWrapper.insertOrUpdate(cacheHomeBean);
                roomActionLiveData.postSuccess();
            }
        });
    }

    /**
     * 调整房间排列顺序
     *
     * @param roomEntity      房间实体
     * @param roomActionLiveData 结果liveData
     */
    public void sortRoom(RoomEntity roomEntity, ActionLiveData<Integer> roomActionLiveData) {
        // Sends the entity's id list in the order it holds. The new order is only posted as
        // success and is not applied to the cached home.
        ThingHomeSdk.newHomeInstance(roomEntity.getHomeId()).sortRoom(roomEntity.getIdList(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                roomActionLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                roomActionLiveData.postSuccess();
            }
        });
    }

    /**
     * 修改房间
     *
     * @param roomEntity      房间实体
     * @param roomActionLiveData 结果liveData
     */
    public void updateRoom(RoomEntity roomEntity, ActionLiveData<Integer> roomActionLiveData) {
        // Addressed by room id, so only that id and the new name reach the SDK. On success, the
        // cached home bean for the entity's home id is saved as FamilyManager currently holds it.
        ThingHomeSdk.newRoomInstance(roomEntity.getRoomId()).updateRoom(roomEntity.getRoomName(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                roomActionLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(roomEntity.getHomeId());
                familyDaoWrapper.insertOrUpdate(cacheHomeBean);
                roomActionLiveData.postSuccess();
            }
        });
    }

    /**
     * 添加设备到房间
     *
     * @param homeId                  家庭id
     * @param roomId                  房间id
     * @param deviceId                设备id
     * @param addDevLiveData ActionLiveData<Integer>
     */
    public void addDeviceToRoom(long homeId, long roomId, String deviceId, ActionLiveData<Integer> addDevLiveData) {
        ThingHomeSdk.newRoomInstance(roomId).addDevice(deviceId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                addDevLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {

                // Both the home and the device bean come from FamilyManager's cache. The device
                // bean found there is the object appended to the room's device list below.
                HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                DeviceBean cacheDeviceBean = FamilyManager.getInstance().getCacheDeviceBean(deviceId);
                // The device is added to the first matching room only. The cache is left as it is
                // when the home is not cached or does not contain this room.
                if (cacheHomeBean != null && cacheHomeBean.getRooms() != null) {
                    cacheHomeBean.getRooms().stream().filter(roomBean -> roomId == roomBean.getRoomId()).findFirst().ifPresent(roomBean -> {
                        roomBean.getDeviceList().add(cacheDeviceBean);
                    });

                    familyDaoWrapper.insertOrUpdate(cacheHomeBean);
                }

                addDevLiveData.postSuccess();
            }
        });
    }

    /**
     * 从房间中移除设备
     *
     * @param roomId                     房间id
     * @param deviceId                   设备id
     * @param addDevLiveData             结果
     */
    public void removeDeviceToRoom(long roomId, String deviceId, ActionLiveData<Integer> addDevLiveData) {
        // Unlike addDeviceToRoom, success posts the result without any change to the cached home.
        ThingHomeSdk.newRoomInstance(roomId).removeDevice(deviceId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                addDevLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                addDevLiveData.postSuccess();
            }
        });
    }


    /**
     * 添加群组到房间
     *
     * @param homeId                   家庭id
     * @param roomId                  房间id
     * @param groupId                 群组id
     * @param addDevLiveData 结果
     */
    public void addGroupToRoom(long homeId, long roomId, long groupId, ActionLiveData<Integer> addDevLiveData) {
        ThingHomeSdk.newRoomInstance(roomId).addGroup(groupId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                addDevLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);

                // The group bean is looked up by id in FamilyManager's cache; that object is what
                // gets appended to the matching room's group list.
                GroupBean cacheGroupBean = FamilyManager.getInstance().getCacheGroupBean(groupId);

                // Same pattern as addDeviceToRoom: the group is added to the first matching cached
                // room, and the cache is left as it is if that room is not in the cached home.
                if (cacheHomeBean != null && cacheHomeBean.getRooms() != null) {
                    cacheHomeBean.getRooms().stream().filter(roomBean -> roomId == roomBean.getRoomId()).findFirst().ifPresent(roomBean -> {
                        roomBean.getGroupList().add(cacheGroupBean);
                    });

                    familyDaoWrapper.insertOrUpdate(cacheHomeBean);
                }

                addDevLiveData.postSuccess();

            }
        });
    }

    /**
     * 从房间中移除群组
     *
     * @param roomId                    房间id
     * @param groupId                   群组id
     * @param addDevLiveData            结果
     */
    public void removeGroupToRoom(long roomId, long groupId, ActionLiveData<Integer> addDevLiveData) {
        // As with removeDeviceToRoom, the cached home is not changed on success.
        ThingHomeSdk.newRoomInstance(roomId).removeGroup(groupId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                addDevLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                addDevLiveData.postSuccess();
            }
        });
    }

    /**
     * 摆放设备和群组或修改房间位置
     *
     * @param roomId          房间id
     * @param arranege        包含设备和群组
     * @param arrangeLiveData ActionLiveData<Integer>
     */
    public void moveDevGroupListFromRoom(long roomId, List<DeviceAndGroupInRoomBean> arranege, ActionLiveData<Integer> arrangeLiveData) {
        // Sends the whole list of devices and groups for this room in one call, in the order the
        // caller built it.
        ThingHomeSdk.newRoomInstance(roomId).moveDevGroupListFromRoom(arranege, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                arrangeLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                arrangeLiveData.postSuccess();
            }
        });

    }

}
