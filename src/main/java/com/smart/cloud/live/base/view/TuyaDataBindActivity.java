/*
 * Base activity that subscribes in onCreate to named LiveDataBus channels for home, device, group,
 * mesh, data-point, scene and room events. It forwards each value to an empty protected hook that
 * subclasses override as needed. Every subscription uses the activity as its lifecycle owner. The
 * channel name and value class passed to with() must match what the posting side uses for that
 * name.
 */
package com.smart.cloud.live.base.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;

public abstract class TuyaDataBindActivity<T extends ViewDataBinding> extends DataBindingActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per onCreate, so a recreated activity subscribes again on its new instance.
        initBaseLiveData();
    }

    /**
     * 初始化Tuya基本的监听回调
     */
    private void initBaseLiveData() {
        // The method references take a primitive long, so a null Long posted on these channels
        // would throw NullPointerException when unboxed.
        LiveDataBus.getInstance().with("home_shift", Long.class).observe(this, this::shiftFamilyEvent);
        LiveDataBus.getInstance().with("home_added", Long.class).observe(this, this::onHomeAdded);
        LiveDataBus.getInstance().with("home_removed", Long.class).observe(this, this::onHomeRemoved);
        LiveDataBus.getInstance().with("home_info_changed", Long.class).observe(this, this::onHomeInfoChanged);
        LiveDataBus.getInstance().with("device_added", String.class).observe(this, this::onDeviceAdded);
        LiveDataBus.getInstance().with("device_removed", String.class).observe(this, this::onDeviceRemoved);

        LiveDataBus.getInstance().with("group_added", Long.class).observe(this, this::onGroupAdded);
        LiveDataBus.getInstance().with("group_removed", Long.class).observe(this, this::onGroupRemoved);
        LiveDataBus.getInstance().with("mesh_added", String.class).observe(this, this::onMeshAdded);

        // Splits each HomeStatusEntity into its device id and data-point string before calling the
        // hook.
        LiveDataBus.getInstance().with("device_dpupdate", HomeStatusEntity.class).observe(this, homeStatusEntity -> {
            String devId = homeStatusEntity.getDevId();
            String dps = homeStatusEntity.getDpStr();
            onDpUpdate(devId, dps);
        });
        // Only the device id and online flag from the entity reach onStatusChanged.
        LiveDataBus.getInstance().with("device_status_changed", HomeStatusEntity.class).observe(this, homeStatusEntity -> {
            String devId = homeStatusEntity.getDevId();
            boolean isOnline = homeStatusEntity.isDeviceOnline();
            onStatusChanged(devId, isOnline);
        });

        LiveDataBus.getInstance().with("device_info_update", String.class).observe(this, this::onDevInfoUpdate);
        LiveDataBus.getInstance().with("group_info_update", Long.class).observe(this, this::onGroupInfoUpdate);
        // The posted String is ignored; only the arrival of the event reaches the hook.
        LiveDataBus.getInstance().with("scene_info_update", String.class).observe(this, it -> onSceneInfoUpdate());
        //云端房间信息发生变化
        LiveDataBus.getInstance().with("room_info_update", HomeStatusEntity.class).observe(this, homeStatusEntity -> {
            onRoomInfoUpdate(homeStatusEntity.getHomeId(), homeStatusEntity.getRoomId());
        });
        //云端房间内设备发生变化
        LiveDataBus.getInstance().with("room_device_update", HomeStatusEntity.class).observe(this, homeStatusEntity -> {
            onRoomDeviceInfoUpdate(homeStatusEntity.getHomeId(), homeStatusEntity.getRoomId());
        });
    }

    /**
     * Calls only super; subscriptions are bound to the activity as lifecycle owner rather than
     * removed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 在家庭切换后调用
     *
     * @param homeId 当前家庭的id
     */
    protected void shiftFamilyEvent(long homeId) {

    }

    /**
     * 在添加新的家庭后调用
     *
     * @param homeId 新添加家庭的id
     */
    protected void onHomeAdded(long homeId) {

    }

    /**
     * 在删除家庭后调用
     *
     * @param homeId 被删除的家庭id
     */
    protected void onHomeRemoved(long homeId) {

    }

    /**
     * 家庭的信息变化时调用
     *
     * @param homeId 被更新的家庭id
     */
    protected void onHomeInfoChanged(long homeId) {

    }

    /**
     * 家庭有新增设备时调用
     *
     * @param devId 新增设备的devId
     */
    protected void onDeviceAdded(String devId) {

    }

    /**
     * 家庭有删除设备时调用
     *
     * @param devId 被删除设备的devId
     */
    protected void onDeviceRemoved(String devId) {

    }

    /**
     * 家庭添加了组时调用
     *
     * @param groupId 被添加组的id
     */
    protected void onGroupAdded(long groupId) {

    }

    /**
     * 家庭删除了组时调用
     *
     * @param groupId 被删除组的id
     */
    protected void onGroupRemoved(long groupId) {

    }

    /**
     * mesh里的某个新增设备时调用
     *
     * @param devId mesh中被添加设备的devId
     */
    protected void onMeshAdded(String devId) {

    }

    /**
     * DP点发生变化时调用
     *
     * @param devId 发生变化的设备的devId
     * @param dps   DP点变化的数据
     */
    protected void onDpUpdate(String devId, String dps) {

    }

    /**
     * 设备状态发生变化时调用
     *
     * @param devId    设备状态发生变化的设备的devId
     * @param isOnline 设备在线状态
     */
    protected void onStatusChanged(String devId, boolean isOnline) {

    }

    /**
     * 设备名发生变化时调用
     *
     * @param devId 设备名发生变化的设备devId
     */
    protected void onDevInfoUpdate(String devId) {

    }

    /**
     * 家庭中组名发生变化时调用
     *
     * @param groupId 名字发生变化的组groupId
     */
    protected void onGroupInfoUpdate(long groupId) {

    }

    /**
     * Called with no arguments each time scene_info_update delivers a value.
     */
    protected void onSceneInfoUpdate() {

    }

    /**
     * 房间数据发生变化时调用
     */
    protected void onRoomInfoUpdate(long homeId, long roomId) {

    }

    /**
     * 房间内设备数据发生变化时调用
     */
    protected void onRoomDeviceInfoUpdate(long homeId, long roomId) {

    }

}
