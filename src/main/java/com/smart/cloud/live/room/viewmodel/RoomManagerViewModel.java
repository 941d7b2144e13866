/*
 * Removes a room from a home by building a RoomEntity from the home and room ids and handing it to
 * the RoomManager singleton, which reports the Integer outcome into removeRoomLiveData.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.entity.RoomEntity;
import com.smart.cloud.live.sdk.manager.RoomManager;

public class RoomManagerViewModel extends BaseViewModel {
    private ActionLiveData<Integer> removeRoomLiveData = ActionLiveData.newIntance();

    public RoomManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Integer> getRemoveRoomLiveData() {
        return removeRoomLiveData;
    }

    public void removeRoom(long homeId, long roomId) {
        RoomEntity entity = new RoomEntity().removeRoom(homeId, roomId);
        // The LiveData is passed in, so posting the result happens inside RoomManager, not in this
        // class.
        RoomManager.getInstance().removeRoom(entity, removeRoomLiveData);
    }
}
