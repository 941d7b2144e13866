/*
 * Holds the LiveData that reports whether dismissing a group failed or succeeded. dismissGroup
 * hands the home id, the caller's IThingGroup and that LiveData to GroupManager, which posts the
 * action the settings screen observes.
 */
package com.smart.cloud.live.group.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.calverex.smart.sdk.api.IThingGroup;

/**
 * 群组设置
 */
public class GroupDeviceSettingViewModel extends BaseViewModel {

    private ActionLiveData<Integer> dismissGroupLiveData = ActionLiveData.newIntance();

    public GroupDeviceSettingViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Integer> getDismissGroupLiveData() {
        return dismissGroupLiveData;
    }

    /**
     * The caller creates the group instance and remains responsible for destroying it.
     */
    public void dismissGroup(long homeId, IThingGroup iTuyaGroup) {
        GroupManager.getInstance().dismissGroup(homeId, iTuyaGroup, dismissGroupLiveData);
    }
}
