/*
 * Forwards group operations to ThingHomeSdk and posts each outcome to the caller's ActionLiveData.
 * Wi-Fi groups are queried and created through a home instance and updated through a group
 * instance, while Zigbee groups are created through a home instance and then edited through a
 * Zigbee group instance. After a dismiss or rename succeeds, the home bean is re-read from
 * FamilyManager's SDK cache and saved to the local family table. The remaining reads come straight
 * from the SDK data instance.
 */
package com.smart.cloud.live.sdk.manager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IGroupListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;
import com.calverex.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.List;

/**
 * @Description 群组管理类
 */
public class GroupManager {

    private static GroupManager mInstance;

    /**
     * Used only after a successful dismiss or rename to store the affected home again.
     */
    private FamilyDaoWrapper familyDaoWrapper;

    public static GroupManager getInstance() {
        if (mInstance == null) {
            synchronized (GroupManager.class) {
                if (mInstance == null) {
                    mInstance = new GroupManager();
                }
            }
        }
        return mInstance;
    }

    private GroupManager() {
        familyDaoWrapper = new FamilyDaoWrapper(AppHolder.getContext());
    }

    /**
     * Nulls the singleton so the next getInstance builds a new manager with a fresh family table
     * wrapper.
     */
    public void resetGroupManager() {
        mInstance = null;
    }

    /**
     * The caller keeps the group handle, typically from newGroupInstance, and passes the same
     * handle to unRegisterGroupListener.
     */
    public void registerGroupListener(IThingGroup iTuyaGroup, IGroupListener listener) {
        iTuyaGroup.registerGroupListener(listener);
    }

    /**
     * Takes no listener: listening is ended by calling onDestroy on the handle itself.
     */
    public void unRegisterGroupListener(IThingGroup iTuyaGroup) {
        iTuyaGroup.onDestroy();
    }

    public IThingGroup newGroupInstance(long groupId) {
        return ThingHomeSdk.newGroupInstance(groupId);
    }

    /**
     * Uses the home instance, with the group id and product id, to list Wi-Fi devices for a group.
     */
    public void queryWifiDeviceListToAddGroup(long homeId, long groupId, String pid,ActionLiveData<List<GroupDeviceBean>> liveData){
        ThingHomeSdk.newHomeInstance(homeId).queryDeviceListToAddGroup(groupId, pid, new IThingResultCallback<List<GroupDeviceBean>>() {
            @Override
            public void onSuccess(List<GroupDeviceBean> result) {
                liveData.postChanged(result);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    /**
     * Posts the new group's id as a Long on success.
     */
    public void createWifiGroup(long homeId, String pid, String groupName,List<String> devIds, ActionLiveData<Long> liveData){
        ThingHomeSdk.newHomeInstance(homeId).createGroup(pid, groupName,devIds, new IThingResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                liveData.postChanged(result);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    /**
     * Unlike creation, this goes through a group instance rather than the home instance.
     */
    public void updateWifiDeviceList(long groupId, List<String> devIds,ActionLiveData<Integer> liveData){
        ThingHomeSdk.newGroupInstance(groupId).updateDeviceList(devIds, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code,error);
            }
            @Override
            public void onSuccess() {
                liveData.postSuccess();
            }
        });
    }

    /**
     * Like the Wi-Fi query, but also needs cid.
     */
    public void queryZigbeeDeviceListToAddGroup(long homeId,long groupId,String pid,String cid,ActionLiveData<List<GroupDeviceBean>> liveData){
        ThingHomeSdk.newHomeInstance(homeId).queryZigbeeDeviceListToAddGroup(groupId, pid, cid, new IThingResultCallback<List<GroupDeviceBean>>() {
            @Override
            public void onSuccess(List<GroupDeviceBean> result) {
                liveData.postChanged(result);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    /**
     * Creates the group only; devices are attached afterwards through addZigBeeDeviceToGroup on a
     * Zigbee group instance.
     */
    public void createZigBeeGroup(long homeId,String productId,String meshId,String groupName,ActionLiveData<CloudZigbeeGroupCreateBean> liveData){
        ThingHomeSdk.newHomeInstance(homeId).createZigbeeGroup(productId, meshId, groupName, new IThingResultCallback<CloudZigbeeGroupCreateBean>() {
            @Override
            public void onSuccess(CloudZigbeeGroupCreateBean result) {
                liveData.postChanged(result);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    /**
     * Posts the SDK's result bean unchanged, so callers inspect it for per-device outcomes.
     */
    public void addZigBeeDeviceToGroup(long groupId, String meshId, List<String> dpIds, String nodeId,ActionLiveData<ZigbeeGroupCreateResultBean> liveData){
        ThingHomeSdk.newZigbeeGroupInstance(groupId).addDeviceToGroup(meshId, dpIds, nodeId, new IThingResultCallback< ZigbeeGroupCreateResultBean>() {
            @Override
            public void onSuccess(ZigbeeGroupCreateResultBean result) {
                liveData.postChanged(result);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    /**
     * Mirrors addZigBeeDeviceToGroup with the same arguments, calling delDeviceToGroup instead.
     */
    public void delZigBeeDeviceToGroup(long groupId, String meshId, List<String> dpIds, String nodeId,ActionLiveData<ZigbeeGroupCreateResultBean> liveData){
        ThingHomeSdk.newZigbeeGroupInstance(groupId).delDeviceToGroup(meshId, dpIds, nodeId, new IThingResultCallback< ZigbeeGroupCreateResultBean>() {
            @Override
            public void onSuccess(ZigbeeGroupCreateResultBean result) {
                liveData.postChanged(result);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    /**
     * Needs both ids: groupId picks the Zigbee group instance and homeId is passed to the SDK
     * call.
     */
    public void updateZigBeeGroupDeviceList(long homeId, long groupId, List<String> addIds,ActionLiveData<Integer> liveData){
        ThingHomeSdk.newZigbeeGroupInstance(groupId).updateGroupDeviceList(homeId,addIds, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code,error);
            }
            @Override
            public void onSuccess() {
                liveData.postSuccess();
            }
        });
    }

    /**
     * homeId is used only after success, to choose which cached home bean to save locally.
     */
    public void dismissGroup(long homeId,IThingGroup iTuyaGroup,ActionLiveData<Integer> liveData){
        iTuyaGroup.dismissGroup(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code,error);
            }

            @Override
            public void onSuccess() {
                // Re-reads the home from the SDK cache and saves it, then posts success so
                // observers reading the table see the saved row.
                HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                familyDaoWrapper.insertOrUpdate(homeBean);
                liveData.postSuccess();
            }
        });
    }

    public void renameGroup(long homeId,long groupId,String newGroupName,ActionLiveData<Integer> liveData){
        ThingHomeSdk.newGroupInstance(groupId).renameGroup(newGroupName, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code,error);
            }
            @Override
            public void onSuccess() {
                // Same save step as dismissGroup, keyed by the given home id.
                HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                familyDaoWrapper.insertOrUpdate(homeBean);
                liveData.postSuccess();
            }
        });
    }

    /**
     * Same SDK cache lookup as FamilyManager.getCacheGroupBean.
     */
    public GroupBean getGroupBean(long groupId){
        return ThingHomeSdk.getDataInstance().getGroupBean(groupId);
    }

    public List<DeviceBean> getGroupDeviceList(long groupId){
        return ThingHomeSdk.getDataInstance().getGroupDeviceList(groupId);
    }

}
