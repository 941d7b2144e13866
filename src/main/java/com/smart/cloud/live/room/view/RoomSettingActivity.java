/*
 * Lets a user choose which of a home's devices and groups belong to one room, rename the room and
 * save the choice. onCreate loads the cached home and room, wires two observers, sets the clicks,
 * then builds one checkable entry per home device and group. Each entry is pre-checked when the
 * room already holds that item. Saving sends every checked item to the view model. A successful
 * move triggers a home detail request, and when that answers, whether it succeeds or fails, the
 * screen reports success, posts a room_device_update event and closes. Home and room change events
 * rebind the header data but do not rebuild the device list.
 */
package com.smart.cloud.live.room.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.family.view.ModifyNameActivity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityRoomSettingBinding;
import com.smart.cloud.live.room.adapter.RoomSettingAdapter;
import com.smart.cloud.live.room.bean.RoomDeviceBean;
import com.smart.cloud.live.room.viewmodel.RoomSettingViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.MyLinearLayoutManager;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:房间设置的activity
 *
 */
public class RoomSettingActivity extends TuyaDataBindActivity<ActivityRoomSettingBinding> {

    /**
     * Extra keys used both by gotoRoomSettingActivity and by initData to pass and read the two
     * ids.
     */
    private static final String HOME_ID = "home_id";
    private static final String ROOM_ID = "room_id";

    /**
     * Both ids default to -1 when the intent lacks them.
     */
    private long homeId;
    private long roomId;

    /**
     * Holds devices first, then groups, each in the home's order; row toggles write straight into
     * these entries.
     */
    private List<RoomDeviceBean> roomDeviceBeanList = new ArrayList<>();
    private RoomSettingAdapter roomSettingAdapter;
    private RoomSettingViewModel roomSettingViewModel;

    private HomeBean homeBean;
    /**
     * At start this comes from the SDK data instance, but on later room updates it comes from the
     * family cache.
     */
    private RoomBean roomBean;

    public static void gotoRoomSettingActivity(Context context, long homeId, long roomId) {
        if (context == null) return;
        Intent intent = new Intent(context, RoomSettingActivity.class);
        intent.putExtra(HOME_ID, homeId);
        intent.putExtra(ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_room_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because the observers, the save check and initDeviceData all
        // read the ids and beans it sets.
        initData();
        onBindViewModel();
        onClickListener();
        initDeviceData();
    }

    private void initData() {
        homeId = getIntent().getLongExtra(HOME_ID, -1L);
        roomId = getIntent().getLongExtra(ROOM_ID, -1L);
        homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        roomBean = ThingHomeSdk.getDataInstance().getRoomBean(roomId);
        mBinding.setHomeBean(homeBean);
        mBinding.setRoomBean(roomBean);
        //设置无数据提示的背景色
        mBinding.includeHint.llNoData.setBackgroundColor(ContextCompat.getColor(this, R.color.cF7F7F7));
    }

    private void onBindViewModel() {
        roomSettingViewModel = getViewModel(RoomSettingViewModel.class);
        roomSettingViewModel.getMoveDevFromRoomLiveData().observe(this, action -> {
            // A failed move closes the loading dialog here; a successful one keeps it open until
            // the home detail answer arrives.
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("保存设备到房间失败--->code={}, msg={}", code, msg);
                dismissDialog();
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof SuccessAction) {
                // Requests fresh home details; the observer below finishes the save flow when they
                // arrive.
                roomSettingViewModel.requestHomeDetail(homeId);
            }
        });
        roomSettingViewModel.getHomeBeanLiveData().observe(this, action -> {
            // A failed refresh is only logged; the move has already succeeded, so the success
            // message, event and close below run in both cases.
            if (action instanceof ErrorAction) {
                ErrorAction<HomeBean> errorAction = (ErrorAction<HomeBean>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("保存设备后请求家庭详细数据失败--->code={}, msg={}", code, msg);
            }
            ToastUtils.showBottomLong(R.string.save_succeed);
            HomeStatusEntity entity = new HomeStatusEntity()
                    .setHomeId(homeId)
                    .setRoomId(roomId);
            // Posts this home id and room id on the room_device_update channel for its observers
            // before the screen closes.
            LiveDataBus.getInstance()
                    .with("room_device_update", HomeStatusEntity.class)
                    .setValue(entity);
            finish();
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.clRoomName.setOnClickListener(v -> {
            //修改房间名的界面
            ModifyNameActivity.gotoModifyRoomName(this, homeId, roomId, mBinding.tvRoomName.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvSaveRoom.setOnClickListener(v -> {
            // A role of 0 blocks saving with the family-manager message; nothing is sent and no
            // loading dialog is shown.
            if (homeBean.getRole() == 0) {
                ToastUtils.showBottomLong(R.string.it_must_be_a_family_manager);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //保存房间中的设备
            List<RoomDeviceBean> checkedDevice = roomSettingAdapter.getCheckedDevice();
            List<DeviceAndGroupInRoomBean> deviceAndGroupInRoomBeans = new ArrayList<>();
            for (int i = 0; i < checkedDevice.size(); i++) {
                DeviceAndGroupInRoomBean deviceAndGroupInRoomBean = new DeviceAndGroupInRoomBean();
                deviceAndGroupInRoomBean.setId(checkedDevice.get(i).getId());
                deviceAndGroupInRoomBean.setType(checkedDevice.get(i).getType());
                deviceAndGroupInRoomBeans.add(deviceAndGroupInRoomBean);
            }
            showLoadingDialog();
            roomSettingViewModel.moveDevGroupListFromRoom(roomId, deviceAndGroupInRoomBeans);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initDeviceData() {
        // Room membership is found by matching ids; each home device is compared with the room's
        // devices by devId string, and each group with the room's groups by id.
        List<DeviceBean> deviceList = homeBean.getDeviceList();
        List<GroupBean> groupList = homeBean.getGroupList();
        List<DeviceBean> roomDeviceList = roomBean.getDeviceList();
        List<GroupBean> roomGroupList = roomBean.getGroupList();
        if (deviceList != null && deviceList.size() > 0) {
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceBean deviceBean = deviceList.get(i);
                //创建对象
                RoomDeviceBean roomDeviceBean = new RoomDeviceBean(deviceBean);
                // Example: home devices A, B and C with room device B yield three entries, and
                // only B is pre-checked; the inner loop stops at the first match.
                if (roomDeviceList != null && roomDeviceList.size() > 0) {
                    for (int j = 0; j < roomDeviceList.size(); j++) {
                        DeviceBean bean = roomDeviceList.get(j);
                        String devId = bean.getDevId();
                        if (devId.equals(deviceBean.getDevId())) {
                            roomDeviceBean.setCurRoomDevice(true);
                            break;
                        }
                    }
                }
                roomDeviceBeanList.add(roomDeviceBean);
            }
        }

        // Group entries are appended after all device entries, so positions in the adapter follow
        // that order.
        if (groupList != null && groupList.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                GroupBean groupBean = groupList.get(i);
                //创建对象
                RoomDeviceBean roomDeviceBean = new RoomDeviceBean(groupBean);
                if (roomGroupList != null && roomGroupList.size() > 0) {
                    for (int j = 0; j < roomGroupList.size(); j++) {
                        GroupBean bean = roomGroupList.get(j);
                        if (bean.getId() == groupBean.getId()) {
                            roomDeviceBean.setCurRoomDevice(true);
                            break;
                        }
                    }
                }
                roomDeviceBeanList.add(roomDeviceBean);
            }
        }
        initAdapter();
        // The first count comes from the room's own device and group lists; after any toggle it is
        // recounted from the adapter's checked entries instead.
        int devSize = roomDeviceList == null ? 0 : roomDeviceList.size();
        int groupSize = roomGroupList == null ? 0 : roomGroupList.size();
        //显示当前房间中设备与群组的数量
        mBinding.tvSelectDeviceHint.setText(String.format(getString(R.string.add_device_to_room), devSize + groupSize));
    }

    private void initAdapter() {
        if (roomSettingAdapter == null) {
            // Clicking a row flips that entry's checked flag, resubmits the same list and updates
            // the count in the hint.
            roomSettingAdapter = new RoomSettingAdapter(roomDeviceBeanList, (position, item) -> {
                roomDeviceBeanList.get(position).setCurRoomDevice(!item.isCurRoomDevice());
                roomSettingAdapter.setDataList(roomDeviceBeanList);
                mBinding.tvSelectDeviceHint.setText(String.format(getString(R.string.add_device_to_room), roomSettingAdapter.getCheckedDevice().size()));
            });
            mBinding.rvRoomDevice.setLayoutManager(new MyLinearLayoutManager(this));
            mBinding.rvRoomDevice.setAdapter(roomSettingAdapter);
        } else {
            roomSettingAdapter.setDataList(roomDeviceBeanList);
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onHomeInfoChanged(long homeId) {
        super.onHomeInfoChanged(homeId);
        if (homeId == this.homeId) {
            // Reloading the home here also refreshes the role that the save button checks.
            homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            mBinding.setHomeBean(homeBean);
        }
    }

    @Override
    protected void onRoomInfoUpdate(long homeId, long roomId) {
        super.onRoomInfoUpdate(homeId, roomId);
        if (homeId == this.homeId && roomId == this.roomId) {
            // Only the bound room header changes; the device entries built at start stay as they
            // are.
            roomBean = FamilyManager.getInstance().getCacheRoomBean(roomId);
            mBinding.setRoomBean(roomBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The entry list is emptied and the reference dropped when the screen is destroyed.
        if (roomDeviceBeanList != null) {
            roomDeviceBeanList.clear();
            roomDeviceBeanList = null;
        }
    }
}
