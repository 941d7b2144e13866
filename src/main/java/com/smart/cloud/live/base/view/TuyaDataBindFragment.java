/*
 * Fragment version of the same event forwarding. It subscribes in onViewCreated with
 * getViewLifecycleOwner, so observers follow the view's lifecycle and are added again each time
 * the view is recreated. Unlike the activity version, the room device hook also receives the
 * device id. There is also an extra hook for tuya_server_connect_success. Each channel's value is
 * forwarded to an empty protected method for subclasses to override.
 */
package com.smart.cloud.live.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;

public abstract class TuyaDataBindFragment<T extends ViewDataBinding> extends DataBindingFragment<T> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run in onViewCreated or later, because getViewLifecycleOwner throws
        // IllegalStateException before the view exists.
        initBaseLiveData();
    }

    /**
     * 初始化Tuya基本的监听回调
     */
    private void initBaseLiveData() {
        // Each call passes getViewLifecycleOwner, so these observers are removed when the view is
        // destroyed, even though the fragment itself may live on.
        LiveDataBus.getInstance().with("home_shift", Long.class).observe(getViewLifecycleOwner(), this::shiftFamilyEvent);
        LiveDataBus.getInstance().with("home_added", Long.class).observe(getViewLifecycleOwner(), this::onHomeAdded);
        LiveDataBus.getInstance().with("home_removed", Long.class).observe(getViewLifecycleOwner(), this::onHomeRemoved);
        LiveDataBus.getInstance().with("home_info_changed", Long.class).observe(getViewLifecycleOwner(), this::onHomeInfoChanged);
        LiveDataBus.getInstance().with("device_added", String.class).observe(getViewLifecycleOwner(), this::onDeviceAdded);
        LiveDataBus.getInstance().with("device_removed", String.class).observe(getViewLifecycleOwner(), this::onDeviceRemoved);

        // Group ids are unboxed into long hooks, so a null Long posted here would throw
        // NullPointerException.
        LiveDataBus.getInstance().with("group_added", Long.class).observe(getViewLifecycleOwner(), this::onGroupAdded);
        LiveDataBus.getInstance().with("group_removed", Long.class).observe(getViewLifecycleOwner(), this::onGroupRemoved);
        LiveDataBus.getInstance().with("mesh_added", String.class).observe(getViewLifecycleOwner(), this::onMeshAdded);

        // The entity is split into device id and data-point string before onDpUpdate is called.
        LiveDataBus.getInstance().with("device_dpupdate", HomeStatusEntity.class).observe(getViewLifecycleOwner(), homeStatusEntity -> {
            String devId = homeStatusEntity.getDevId();
            String dps = homeStatusEntity.getDpStr();
            onDpUpdate(devId, dps);
        });
        LiveDataBus.getInstance().with("device_status_changed", HomeStatusEntity.class).observe(getViewLifecycleOwner(), homeStatusEntity -> {
            String devId = homeStatusEntity.getDevId();
            boolean isOnline = homeStatusEntity.isDeviceOnline();
            onStatusChanged(devId, isOnline);
        });

        LiveDataBus.getInstance().with("device_info_update", String.class).observe(getViewLifecycleOwner(), this::onDevInfoUpdate);
        LiveDataBus.getInstance().with("group_info_update", Long.class).observe(getViewLifecycleOwner(), this::onGroupInfoUpdate);
        // The posted String is dropped; only the event itself reaches onSceneInfoUpdate.
        LiveDataBus.getInstance().with("scene_info_update", String.class).observe(getViewLifecycleOwner(), it -> onSceneInfoUpdate());
        //云端房间信息发生变化
        LiveDataBus.getInstance().with("room_info_update", HomeStatusEntity.class).observe(getViewLifecycleOwner(), homeStatusEntity -> {
            onRoomInfoUpdate(homeStatusEntity.getHomeId(), homeStatusEntity.getRoomId());
        });
        //云端房间内设备发生变化
        LiveDataBus.getInstance().with("room_device_update", HomeStatusEntity.class).observe(getViewLifecycleOwner(), homeStatusEntity -> {
            // Unlike the activity version, the device id from the same entity is passed through as
            // a third argument.
            onRoomDeviceInfoUpdate(homeStatusEntity.getHomeId(), homeStatusEntity.getRoomId(), homeStatusEntity.getDevId());
        });
        //涂鸦SDK服务器连接成功回调
        LiveDataBus.getInstance().with("tuya_server_connect_success", Long.class).observe(getViewLifecycleOwner(), this::onServerConnectSuccess);
    }

    /**
     * Calls only super; the observers registered above are tied to the view lifecycle owner.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
     * Called with no arguments for each scene_info_update value.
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
    protected void onRoomDeviceInfoUpdate(long homeId, long roomId, String deviceId) {

    }

    /**
     * 监听涂鸦SDK连接状态
     * 当SDK服务器连接成功时回调
     */
    protected void onServerConnectSuccess(long time){

    }

}
