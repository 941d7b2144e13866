/*
 * Creates a room in a home by name, with the outcome delivered on addRoomLiveData.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.entity.RoomEntity;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.calverex.smart.home.sdk.bean.RoomBean;

public class AddRoomViewModel extends BaseViewModel {

    private ActionLiveData<RoomBean> addRoomLiveData = ActionLiveData.newIntance();

    public AddRoomViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<RoomBean> getAddRoomLiveData() {
        return addRoomLiveData;
    }

    public void addRoom(long homeId, String roomName) {
        RoomEntity roomEntity = new RoomEntity()
                .addRoom(homeId, roomName);
        // The LiveData itself is handed to RoomManager, so no subscription or disposable is kept
        // here. Whatever RoomManager posts reaches observers of getAddRoomLiveData.
        RoomManager.getInstance().addRoom(roomEntity, addRoomLiveData);
    }
}
