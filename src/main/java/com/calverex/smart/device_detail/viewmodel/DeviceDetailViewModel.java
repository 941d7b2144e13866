package com.calverex.smart.device_detail.viewmodel;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.statapi.StatService;
import com.calverex.smart.thingsmart_device_detail.repository.DeviceRepository;
import com.calverex.smart.thingsmart_device_detail.repository.IDeviceRepository;

/**
 * The device (or group) of the device detail page, shared by all of its cells: the bean, the
 * user's rights in its home, and its room's name.
 */
public class DeviceDetailViewModel extends ViewModel {
    public static final String EXTRA_DEV_ID = "extra_panel_dev_id";
    public static final String EXTRA_GROUP_ID = "extra_panel_group_id";
    public static final String EXTRA_PANEL_NAME = "extra_panel_name";

    private String mDevId;
    private long mGroupId;
    private boolean mIsGroup;
    private String panelName;
    private GroupBean mGroupBean;
    private final MutableLiveData<String> currentRoomName = new MutableLiveData<>();
    private final IDeviceRepository iDeviceRepository = new DeviceRepository();

    /** A group id (above 0) makes the page a group's; else it is the device's. */
    public void setIntentData(Intent intent) {
        mDevId = intent.getStringExtra(EXTRA_DEV_ID);
        mGroupId = intent.getLongExtra(EXTRA_GROUP_ID, 0);
        mIsGroup = mGroupId > 0;
        panelName = intent.getStringExtra(EXTRA_PANEL_NAME);
        getGroupBean();
        RoomBean room = mIsGroup ? store().getGroupRoomBean(mGroupId) : store().getDeviceRoomBean(mDevId);
        currentRoomName.setValue(room == null ? "" : room.name);
    }

    private static PlatformStore store() {
        return ThingHomeSdk.getDataInstance();
    }

    public DeviceBean getDeviceBean() {
        return mIsGroup ? null : store().getDeviceBean(mDevId);
    }

    /** Reads the group again into mGroupBean. */
    public GroupBean getGroupBean() {
        mGroupBean = mIsGroup ? store().getGroupBean(mGroupId) : null;
        return mGroupBean;
    }

    public GroupBean getMGroupBean() {
        return mGroupBean;
    }

    public String getMDevId() {
        return mDevId;
    }

    public long getMGroupId() {
        return mGroupId;
    }

    public boolean getMIsGroup() {
        return mIsGroup;
    }

    public String getPanelName() {
        return panelName;
    }

    public LiveData<String> getCurrentRoomName() {
        return currentRoomName;
    }

    public IDeviceRepository getIDeviceRepository() {
        return iDeviceRepository;
    }

    public StatService getStatService() {
        return MicroContext.findServiceByInterface(StatService.class.getName());
    }

    /** Whether the user administers the home that holds the device or group. */
    public boolean isAdmin() {
        for (HomeBean home : store().getHomeList()) {
            boolean holds = mIsGroup ? home.groupList.stream().anyMatch(g -> g.id == mGroupId)
                    : home.deviceList.stream().anyMatch(d -> d.devId.equals(mDevId));
            if (holds) {
                return home.isAdmin();
            }
        }
        return false;
    }

    /** A member without administration rights gets a tip instead of the settings. */
    public boolean isAdminRestricted() {
        return !isAdmin();
    }
}
