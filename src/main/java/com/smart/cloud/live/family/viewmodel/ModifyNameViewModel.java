/*
 * Renames a home, room, device or group, each through its own manager singleton. Each kind of
 * rename has its own Integer live data, so an observer only sees results of the kind it watches.
 * Home and room renames first build an entity through HomeEntity.updateHome or
 * RoomEntity.updateRoom and pass that, while device and group renames pass their arguments
 * straight through. getLocalHomeBean is the only method that returns a value, taken synchronously
 * from FamilyManager.getCacheHomeBean.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.entity.HomeEntity;
import com.smart.cloud.live.entity.RoomEntity;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IThingDevice;

public class ModifyNameViewModel extends BaseViewModel {
    private ActionLiveData<Integer> modifyFamilyLiveData;
    private ActionLiveData<Integer> modifyRoomLiveData;
    private ActionLiveData<Integer> modifyDeviceLiveData;
    private ActionLiveData<Integer> modifyGroupLiveData;

    public ModifyNameViewModel(@NonNull Application application) {
        super(application);
        modifyFamilyLiveData = ActionLiveData.newIntance();
        modifyRoomLiveData = ActionLiveData.newIntance();
        modifyDeviceLiveData = ActionLiveData.newIntance();
        modifyGroupLiveData = ActionLiveData.newIntance();
    }

    public ActionLiveData<Integer> getModifyFamilyLiveData() {
        return modifyFamilyLiveData;
    }

    public ActionLiveData<Integer> getModifyRoomLiveData() {
        return modifyRoomLiveData;
    }

    public ActionLiveData<Integer> getModifyDeviceLiveData() {
        return modifyDeviceLiveData;
    }

    public ActionLiveData<Integer> getModifyGroupLiveData() {
        return modifyGroupLiveData;
    }

    /**
     * Runs on the caller's thread and makes no subscription, so nothing is registered through
     * putDisposable and no live data is involved.
     */
    public HomeBean getLocalHomeBean(long homeId) {
        return FamilyManager.getInstance().getCacheHomeBean(homeId);
    }

    public void modifyFamilyName(HomeBean bean) {
        // The new name can only travel inside bean, since no separate name is passed, so the
        // caller sets it on bean before calling.
        HomeEntity homeEntity = new HomeEntity().updateHome(bean);
        FamilyManager.getInstance().updateHome(homeEntity,modifyFamilyLiveData);
    }

    public void modifyRoomName(long homeId,long roomId,String roomName) {
        // homeId, roomId and the new name are packed into one RoomEntity before RoomManager sees
        // them.
        RoomEntity roomEntity = new RoomEntity().updateRoom(homeId,roomId,roomName);
        RoomManager.getInstance().updateRoom(roomEntity,modifyRoomLiveData);
    }

    /**
     * DeviceManager receives the device object itself, not an id, together with homeId and the new
     * name.
     */
    public void modifyDeviceName(IThingDevice tuyaDevice, long homeId,String name ) {
        DeviceManager.getInstance().renameDevice(tuyaDevice,homeId,name,modifyDeviceLiveData);
    }

    /**
     * Groups are addressed by homeId and groupId. The result is posted to modifyGroupLiveData only.
     */
    public void modifyGroupName(long homeId,long groupId,String groupName) {
        // The Integer result is decided by GroupManager.renameGroup.
        GroupManager.getInstance().renameGroup(homeId,groupId,groupName,modifyGroupLiveData);
    }
}
