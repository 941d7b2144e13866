/*
 * Forwards room-setting work to the shared managers. Moving a list of devices and groups goes to
 * RoomManager, and loading a home's details goes to FamilyManager. Each call passes the matching
 * ActionLiveData so the manager posts its result there; this class holds no other state.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.List;

public class RoomSettingViewModel extends BaseViewModel {

    private ActionLiveData<Integer> moveDevFromRoomLiveData = ActionLiveData.newIntance();
    private ActionLiveData<HomeBean> homeBeanLiveData = ActionLiveData.newIntance();

    public RoomSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Integer> getMoveDevFromRoomLiveData() {
        return moveDevFromRoomLiveData;
    }

    public ActionLiveData<HomeBean> getHomeBeanLiveData() {
        return homeBeanLiveData;
    }

    public void moveDevGroupListFromRoom(long roomId, List<DeviceAndGroupInRoomBean> beans) {
        // The list is handed to RoomManager as given, with no copying or empty check here.
        RoomManager.getInstance().moveDevGroupListFromRoom(roomId, beans, moveDevFromRoomLiveData);
    }

    public void requestHomeDetail(long homeId) {
        FamilyManager.getInstance().getHomeDetail(homeId, homeBeanLiveData);
    }
}
