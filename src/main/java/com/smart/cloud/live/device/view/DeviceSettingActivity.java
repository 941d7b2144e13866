/*
 * Runs a device settings screen. initData reads the device id, captures the current home id, loads
 * cached home, room and device beans into the binding, and hides the group and multi-control
 * entries depending on role and product. Click handlers open other screens. Delete asks for
 * confirmation, then creates a device instance and hands it to the view model; on success the
 * device panel is closed and the screen finishes. Group creation runs through a registered result
 * launcher, and RESULT_OK there has the same effect. Home and device events either refresh the
 * cached beans or close the screen, and onDestroy releases the device instance.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.viewmodel.DeviceSettingViewModel;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.family.view.AddShareActivity;
import com.smart.cloud.live.family.view.ModifyNameActivity;
import com.smart.cloud.live.group.view.CreateGroupActivity;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityDeviceSettingBinding;
import com.smart.cloud.live.room.view.SelectRoomActivity;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.netdiagnosis.panel.activity.NetworkCheckActivity;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * 设备设置
 */
public class DeviceSettingActivity extends TuyaDataBindActivity<ActivityDeviceSettingBinding> {

    /**
     * Intent extra key written by the launcher and read in initData.
     */
    private static final String DEVICE_ID = "device_id";

    /**
     * Captured from the current home at creation; every home and room event below is compared
     * against it.
     */
    private long homeId;
    private String devId;

    /**
     * Cached beans, reloaded together by refreshDeviceInfo; click handlers read them at click
     * time, so they reflect the latest refresh.
     */
    private HomeBean homeBean;
    private RoomBean roomBean;
    private DeviceBean deviceBean;

    /**
     * Created only when deletion is confirmed and kept so onDestroy can release it; it stays null
     * if the user never deletes.
     */
    private IThingDevice iTuyaDevice;
    private DeviceSettingViewModel deviceSettingViewModel;
    /**
     * Assigned by registerForActivityResult during onCreate and used by the create-group click
     * handler.
     */
    private ActivityResultLauncher<Intent> jumpGroupLaunch;

    /**
     * @param deviceId 设备id
     */
    public static void gotoDeviceSettingActivity(Context context, String deviceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeviceSettingActivity.class);
        intent.putExtra(DEVICE_ID, deviceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run first because refreshDeviceInfo needs devId. Listeners read
        // jumpGroupLaunch only when clicked, so registering it last still sets it before any
        // click.
        initData();
        onBindViewModel();
        onClickListener();
        // Calls this class's no-argument method, which registers the launcher during onCreate,
        // before the activity is started, as androidx requires.
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_device_setting;
    }

    private void initData() {
        devId = getIntent().getStringExtra(DEVICE_ID);
        homeId = FamilyManager.getInstance().getCurrentHomeId();

        // Must precede the role checks below, which read homeBean and deviceBean.
        refreshDeviceInfo();

        //除了成员角色，如果设备支持群组，显示群组功能
        if (homeBean.getRole() == 0 || !deviceBean.getProductBean().isSupportGroup()
                || "qhvxrokpuu6uqvfb".equals(deviceBean.getProductId()) || "tq0gbobcefazpser".equals(deviceBean.getProductId())) {
            // Any one condition hides the entry: role 0, a product without group support, or a
            // product id equal to either listed id.
            mBinding.clCreateGroup.setVisibility(View.GONE);
        }

        //只有管理员才需要多控多智能入口
        if (homeBean.getRole() == 0 || !MultiControlManager.getInstance().isSupportMultiControlV2(deviceBean==null?"":deviceBean.devId)){
            // Hidden when the role is 0 or the multi-control check fails for this device id; an
            // empty string is passed when deviceBean is null.
            mBinding.clMultiControl.setVisibility(View.GONE);
        }

    }

    /**
     * Re-reads all three beans from the FamilyManager cache by homeId and devId and rebinds them.
     * It is called at creation and again on home-info and device-info events.
     */
    private void refreshDeviceInfo() {
        homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        roomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(devId);
        deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);

        mBinding.setDeviceBean(deviceBean);
        mBinding.setHomeBean(homeBean);
        mBinding.setRoomBean(roomBean);
    }

    private void onBindViewModel() {
        deviceSettingViewModel = getViewModel(DeviceSettingViewModel.class);
        // On error the failure is logged and shown as a toast and the screen stays; on success the
        // panel is closed and the screen finishes. The dialog is dismissed in both cases.
        deviceSettingViewModel.getDeleteDeviceLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("删除设备失败--->code={}, errMsg={}", code, msg);

                ToastUtils.showBottomLong(msg);

            } else if (action instanceof SuccessAction) {
                // Besides finishing this screen, this asks DeviceManager to close the device
                // panel.
                DeviceManager.getInstance().closePanel();
                finish();
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        //修改设备名称
        mBinding.clDeviceName.setOnClickListener(v -> {
            // Passes the device name as of the last refresh.
            ModifyNameActivity.gotoModifyDeviceName(this, homeId, devId, deviceBean.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //房间管理
        mBinding.clRoomManager.setOnClickListener(v -> {
            // Passes -1 when the cache has no room for this device.
            SelectRoomActivity.gotoDeviceSelectRoom(this, homeId, devId, roomBean == null ? -1 : roomBean.getRoomId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //设备分享
        mBinding.clDeviceShare.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, AddShareActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //创建群组
        mBinding.clCreateGroup.setOnClickListener(v -> {
            // Uses jumpGroupLaunch rather than startActivity so the result reaches the callback in
            // registerForActivityResult.
            Intent startIntent = CreateGroupActivity.getCreateGroupActivityIntent(this, devId, -1L);
            jumpGroupLaunch.launch(startIntent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 多控多智能入口
        mBinding.clMultiControl.setOnClickListener(v->{
            MultiControlManager.getInstance().gotoMultiControl(this, devId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //设备高度
        mBinding.clHeightSetting.setOnClickListener(v -> {
            DeviceHeightSettingActivity.gotoDeviceHeightSettingActivity(this, devId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //系统设置
        mBinding.clSystemSetting.setOnClickListener(v -> {
            DeviceSystemSettingActivity.gotoDeviceSystemSettingActivity(this, devId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //删除设备
        mBinding.tvDeleteDevice.setOnClickListener(v -> {
            // Deletion starts only from the positive button; the negative button just records the
            // click. setCancelable(false) forces a choice between the two.
            new ConfirmDialog.Builder(this)
                    .setMessage(R.string.delete_device_hint)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        showLoadingDialog();
                        // A fresh instance is stored in the field so onDestroy can release it
                        // after the request.
                        iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(devId);
                        deviceSettingViewModel.deleteDevice(iTuyaDevice, homeId);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which))
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        //设备网络
        mBinding.clDeviceNetwork.setOnClickListener(v-> {
            Intent intent = new Intent(this, NetworkCheckActivity.class);
            // Passes the id under the key "devId", not this class's "device_id" key.
            intent.putExtra("devId" , devId);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void registerForActivityResult() {
        jumpGroupLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A null result or any code other than RESULT_OK, for example when the user backs out,
            // leaves this screen open.
            if (result != null && result.getResultCode() == RESULT_OK) {
                //群组创建成功，关闭面板
                DeviceManager.getInstance().closePanel();
                finish();
            }
        });
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Removing the captured home closes both the panel and this screen; other homes are
        // ignored.
        if (homeId == this.homeId) {
            DeviceManager.getInstance().closePanel();
            finish();
        }
    }

    @Override
    protected void onHomeInfoChanged(long homeId) {
        super.onHomeInfoChanged(homeId);
        if (homeId == this.homeId) {
            // A home change reloads all three beans, not only homeBean.
            refreshDeviceInfo();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // Only removal of this screen's own device closes the panel and the screen.
        if (devId.equals(this.devId)) {
            DeviceManager.getInstance().closePanel();
            finish();
        }
    }

    @Override
    protected void onDevInfoUpdate(String devId) {
        super.onDevInfoUpdate(devId);
        // Reloads the beans so fields such as the device name bound from deviceBean show the
        // update.
        if (devId.equals(this.devId)) {
            refreshDeviceInfo();
        }
    }

    @Override
    protected void onRoomDeviceInfoUpdate(long homeId, long roomId) {
        super.onRoomDeviceInfoUpdate(homeId, roomId);

        //设备移动房间时，刷新房间信息
        if (homeId == this.homeId) {
            // Any room update in the current home rebinds roomBean to a lookup by devId,
            // not to the room id from the event.
            roomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(devId);
            mBinding.setRoomBean(roomBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //销毁设备实例
        if (iTuyaDevice != null) {
            // Releases the instance created at delete confirmation, then clears the field; the
            // null check skips this when deletion was never confirmed.
            iTuyaDevice.onDestroy();
            iTuyaDevice = null;
        }
    }

}
