/*
 * Assigns a device or a group to a room in a home through the RoomManager singleton, and loads a
 * home's details through FamilyManager. Each call passes the target ActionLiveData so the manager
 * posts its result there.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.calverex.smart.home.sdk.bean.HomeBean;

public class SelectRoomViewModel extends BaseViewModel {
    /**
     * Shared by addDeviceToRoom and addGroupToRoom, so an observer cannot tell from the value
     * alone which of the two calls produced it.
     */
    private ActionLiveData<Integer> addDeviceToRoom = ActionLiveData.newIntance();
    private ActionLiveData<HomeBean> homeBeanLiveData = ActionLiveData.newIntance();

    public SelectRoomViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Integer> getAddDeviceToRoom() {
        return addDeviceToRoom;
    }

    public ActionLiveData<HomeBean> getHomeBeanLiveData() {
        return homeBeanLiveData;
    }

    public void addDeviceToRoom(long homeId, long roomId, String devId) {
        RoomManager.getInstance().addDeviceToRoom(homeId, roomId, devId, addDeviceToRoom);
    }

    public void addGroupToRoom(long homeId, long roomId, long groupId){
        RoomManager.getInstance().addGroupToRoom(homeId, roomId, groupId, addDeviceToRoom);
    }

    public void requestHomeDetail(long homeId) {
        FamilyManager.getInstance().getHomeDetail(homeId, homeBeanLiveData);
    }
}
