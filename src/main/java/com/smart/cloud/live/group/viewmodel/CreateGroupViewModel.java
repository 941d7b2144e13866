/*
 * Forwards group creation and editing requests for Wi-Fi and Zigbee devices to GroupManager. Each
 * public method passes its arguments plus one of the ActionLiveData fields, and GroupManager posts
 * the result there for the view to observe through the getters. createZigBeeGroup takes no device
 * list; Zigbee members are added and removed through separate calls keyed by group id, mesh id and
 * a local id.
 */
package com.smart.cloud.live.group.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;
import com.calverex.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.List;

/**
 * 创建群组viewModel
 */
public class CreateGroupViewModel extends BaseViewModel {

    /**
     * Shared by both device-list queries, so an observer cannot tell from this channel alone which
     * query produced a list.
     */
    private ActionLiveData<List<GroupDeviceBean>> groupDeviceBeanLiveData = ActionLiveData.newIntance();

    private ActionLiveData<Long> createWifiGroupLiveData = ActionLiveData.newIntance();

    private ActionLiveData<CloudZigbeeGroupCreateBean> createZigBeeGroupLiveData = ActionLiveData.newIntance();

    /**
     * Receives results from both updateWifiDeviceList and updateZigBeeGroupDeviceList, despite its
     * name.
     */
    private ActionLiveData<Integer> updateWifiGroupLiveData = ActionLiveData.newIntance();

    /**
     * Adding and removing Zigbee devices report on separate channels, so each result can be
     * handled differently.
     */
    private ActionLiveData<ZigbeeGroupCreateResultBean> addZigBeeToGroup = ActionLiveData.newIntance();
    private ActionLiveData<ZigbeeGroupCreateResultBean> delZigBeeToGroup = ActionLiveData.newIntance();


    public CreateGroupViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<List<GroupDeviceBean>> getGroupDeviceBeanLiveData() {
        return groupDeviceBeanLiveData;
    }

    public ActionLiveData<Long> getCreateWifiGroupLiveData() {
        return createWifiGroupLiveData;
    }

    public ActionLiveData<CloudZigbeeGroupCreateBean> getCreateZigBeeGroupLiveData() {
        return createZigBeeGroupLiveData;
    }

    public ActionLiveData<Integer> getUpdateWifiGroupLiveData() {
        return updateWifiGroupLiveData;
    }

    public ActionLiveData<ZigbeeGroupCreateResultBean> getAddZigBeeToGroup() {
        return addZigBeeToGroup;
    }

    public ActionLiveData<ZigbeeGroupCreateResultBean> getDelZigBeeToGroup() {
        return delZigBeeToGroup;
    }

    public void queryWifiDeviceListToAddGroup(long homeId, long groupId, String productId) {
        GroupManager.getInstance().queryWifiDeviceListToAddGroup(homeId, groupId, productId, groupDeviceBeanLiveData);
    }

    /**
     * Differs from the Wi-Fi query only in passing meshId; both post to the same list channel.
     */
    public void queryZigbeeDeviceListToAddGroup(long homeId, long groupId, String productId, String meshId) {
        GroupManager.getInstance().queryZigbeeDeviceListToAddGroup(homeId, groupId, productId, meshId, groupDeviceBeanLiveData);
    }

    public void createWifiGroup(long homeId, String productId, String groupName, List<String> devIdList) {
        GroupManager.getInstance().createWifiGroup(homeId, productId, groupName, devIdList, createWifiGroupLiveData);
    }

    public void createZigBeeGroup(long homeId, String productId, String meshId, String groupName) {
        GroupManager.getInstance().createZigBeeGroup(homeId, productId, meshId, groupName, createZigBeeGroupLiveData);
    }

    public void updateWifiDeviceList(long groupId, List<String> devIdList) {
        GroupManager.getInstance().updateWifiDeviceList(groupId, devIdList, updateWifiGroupLiveData);
    }

    public void addZigBeeDeviceToGroup(long groupId, String meshId, List<String> devIdList, String localId) {
        GroupManager.getInstance().addZigBeeDeviceToGroup(groupId, meshId, devIdList, localId, addZigBeeToGroup);
    }

    /**
     * Unlike the add and remove calls, this takes a home id and a device list with no mesh id or
     * local id, and it reports on the Wi-Fi update channel.
     */
    public void updateZigBeeGroupDeviceList(long homeId, long groupId, List<String> devIdList) {
        GroupManager.getInstance().updateZigBeeGroupDeviceList(homeId, groupId, devIdList, updateWifiGroupLiveData);
    }

    public void delZigBeeDeviceToGroup(long groupId, String meshId, List<String> devIdList, String localId) {
        GroupManager.getInstance().delZigBeeDeviceToGroup(groupId, meshId, devIdList, localId, delZigBeeToGroup);
    }

}
