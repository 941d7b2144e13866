/*
 * Shows a device's system-settings screen with a firmware-upgrade hint, device info, factory reset
 * and gateway migration. onCreate reads the device id from the intent and takes the current home
 * and the cached device and home beans. It then subscribes to the view model's live data and fires
 * the first requests, so initData must run before onBindViewMode. Every reply arrives as an
 * ErrorAction, ChangedAction or SuccessAction and shows a toast, updates a view or navigates. The
 * SDK handles iTuyaOta and iTuyaDevice are kept as fields so that onDestroy can release them.
 */
package com.smart.cloud.live.device.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.viewmodel.DeviceSystemSettingViewModel;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityDeviceSystemSettingBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public class DeviceSystemSettingActivity extends TuyaDataBindActivity<ActivityDeviceSystemSettingBinding> {

    /**
     * Intent extra key, written by gotoDeviceSystemSettingActivity and read back by initData.
     */
    private static final String DEVICE_ID = "device_id";

    private static final int MSG_UPDATE_SUC = 1;
    private static final int MSG_UPDATE_FAILED = 2;
    private static final int MSG_UPDATING = 3;
    private long homeId;
    private String devId;
    private ActivityResultLauncher<Intent> jumpLauncher;
    /**
     * Set when the upgrade screen is launched; onStart consumes it to re-query upgrade info once
     * on return.
     */
    private boolean isUpgradeDevice;

    private DeviceBean mDeviceBean;
    private HomeBean mHomeBean;


    private DeviceSystemSettingViewModel systemSettingViewModel;

    /**
     * A null context returns silently without starting anything.
     */
    public static void gotoDeviceSystemSettingActivity(Context context, String devId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeviceSystemSettingActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        context.startActivity(intent);
    }

    /**
     * Status of the last entry examined by checkUpgradeInfo; -1 until a result has been checked.
     */
    private int upgradeStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewMode();
        onClickListener();
        registerForActivityResult();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before the request, so each return from the upgrade screen causes
        // exactly one refresh; on first start the flag is false and nothing extra is requested.
        if (isUpgradeDevice) {
            isUpgradeDevice = false;
            requestDeviceUpgradeInfo();
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_device_system_setting;
    }

    /**
     * homeId is the current home, not one passed in; the device and home beans come from the
     * manager's cache by id.
     */
    private void initData() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        devId = getIntent().getStringExtra(DEVICE_ID);
        mDeviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
        mHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        mBinding.setHomeBean(mHomeBean);
    }

    private void onBindViewMode() {
        systemSettingViewModel = getViewModel(DeviceSystemSettingViewModel.class);
        // On error the message is toasted; a ChangedAction list goes to checkUpgradeInfo; other
        // action types are ignored, but the loading dialog is dismissed in every case.
        systemSettingViewModel.getUpgradeInfoLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<UpgradeInfoBean>> error = (ErrorAction<List<UpgradeInfoBean>>) action;
                int code = error.getCode();
                String msg = error.getMsg();
                LogUtils.d("获取普通固件升级信息失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                LogUtils.d("获取普通固件升级信息成功");
                checkUpgradeInfo((List<UpgradeInfoBean>) ((ChangedAction<?>) action).getData());
            }
            dismissDialog();
        });
        // Same handling for mesh devices; checkUpgradeInfo takes List<? extends UpgradeInfoBean>,
        // so the BLEUpgradeBean list is accepted there.
        systemSettingViewModel.getUpgradeMeshInfoLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<BLEUpgradeBean>> error = (ErrorAction<List<BLEUpgradeBean>>) action;
                int code = error.getCode();
                String msg = error.getMsg();
                LogUtils.d("获取蓝牙固件升级信息失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                LogUtils.d("获取蓝牙固件升级信息成功");
                checkUpgradeInfo((List<BLEUpgradeBean>) ((ChangedAction<?>) action).getData());
            }
            dismissDialog();
        });
        // Success toasts and closes the screen; an error keeps it open.
        systemSettingViewModel.getResetFactoryLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> error = (ErrorAction<Integer>) action;
                int code = error.getCode();
                String msg = error.getMsg();
                LogUtils.d("设备恢复出厂失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof SuccessAction) {
                ToastUtils.showBottomLong(R.string.restore_factor_success);
                finish();
            }
            dismissDialog();
        });
        // Only a true value shows the migration row; false leaves it as the layout set it. This
        // observer does not dismiss the dialog, because its request is started without one of its
        // own.
        systemSettingViewModel.getSupportedMigrationWithGwIdLiveData().observe(this, action -> {
            if (action instanceof ChangedAction) {
                if ((boolean) ((ChangedAction<?>) action).getData()) {
                    mBinding.llMigrationGateway.setVisibility(View.VISIBLE);
                }
            }
        });
        systemSettingViewModel.getMigrateGatewayStateLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Map<String, Object>> error = (ErrorAction<Map<String, Object>>) action;
                int code = error.getCode();
                String msg = error.getMsg();
                LogUtils.d("检查该网关状态---> code={},msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                try {
                    Map<String, Object> stringObjectMap = (Map<String, Object>) ((ChangedAction<?>) action).getData();
                    // A missing transferStatus defaults to "DEVICE_CONFIG_INIT", which is not
                    // "NONE", so it leads to the state screen. Only "NONE" opens the migration
                    // start screen.
                    Object transferStatus = stringObjectMap.getOrDefault("transferStatus", "DEVICE_CONFIG_INIT");
                    if ("NONE".equals(transferStatus)) {
                        MigrationGateWayActivity.gotoMigrationGateWayActivity(this,
                                devId);
                    } else {
                        // If targetGwId is absent, String.valueOf turns the null into the text
                        // "null" for the state screen.
                        Object targetGwId = stringObjectMap.get("targetGwId");
                        Intent migGwState =
                                MigrationGateWayStateActivity.getMigrationGateWayStateIntent(
                                        this, devId, String.valueOf(targetGwId));
                        startActivity(migGwState);
                    }
                } catch (Exception e) {
                    LogUtils.d("获取网关状态异常--->msg={}", e.getMessage());
                }
            }
            dismissDialog();
        });

        // The single loading dialog is shown only while the upgrade query runs. The
        // migration-support query runs only when the home bean is known and its role is not 0.
        showLoadingDialog();
        requestDeviceUpgradeInfo();
        if (mHomeBean != null && mHomeBean.getRole() != 0) {
            systemSettingViewModel.requestSupportedMigrationWithGwId(devId);
        }
    }

    private void requestDeviceUpgradeInfo() {
        // Mesh devices are queried by id through the view model. Other devices use an OTA handle
        // that is created on first need and reused on later refreshes.
        if (mDeviceBean.isBlueMesh()) {
            systemSettingViewModel.requestMeshUpgradeInfo(mDeviceBean.getDevId());
        } else {
            if (iTuyaOta == null) {
                iTuyaOta = DeviceManager.getInstance().newOtaInstance(devId);
            }
            systemSettingViewModel.getDeviceUpGrades(iTuyaOta);
        }
    }

    /**
     * Walks the list and stops at the first entry whose status is 1 or 2, showing the hint. Any
     * other status hides it, so the hint ends visible if any entry can upgrade. Example: statuses
     * [0, 2, 1] hide at 0, show at 2 and break, leaving upgradeStatus 2. An empty list changes
     * neither the view nor upgradeStatus.
     */
    private void checkUpgradeInfo(List<? extends UpgradeInfoBean> upgradeInfoBeanList) {
        for (int i = 0; i < upgradeInfoBeanList.size(); i++) {
            UpgradeInfoBean upgradeInfoBean = upgradeInfoBeanList.get(i);
            LogUtils.d("设备信息--->currentVersion={}, version={}, type={}, upgradeStatus={}, typeDesc={}," +
                            " timeout={}",  //1、2可升级，其他不提示升级
                    upgradeInfoBean.getCurrentVersion(),
                    upgradeInfoBean.getVersion(),
                    upgradeInfoBean.getType(),
                    upgradeInfoBean.getUpgradeStatus(),
                    upgradeInfoBean.getTypeDesc(),
                    upgradeInfoBean.getTimeout());
            upgradeStatus = upgradeInfoBean.getUpgradeStatus();
            if (upgradeStatus == 1 || upgradeStatus == 2) {
                mBinding.tvDeviceUpgrade.setVisibility(View.VISIBLE);
                break;
            } else {
                mBinding.tvDeviceUpgrade.setVisibility(View.GONE);
            }
        }
    }

    private void onClickListener() {
        mBinding.llDeviceInfo.setOnClickListener(v -> {
            // Passes whether the device is ZigBee-WiFi so the info screen can adapt.
            DeviceInfoActivity.gotoDeviceInfoActivity(this, devId, mDeviceBean.isZigBeeWifi());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llDeviceUpgrade.setOnClickListener(v -> {
            // The helper may return null; then the flag is not set and nothing is launched.
            Intent intent = DeviceUpgradeActivity.gotoDeviceUpdateActivity(this, devId);
            if (intent != null) {
                isUpgradeDevice = true;
                jumpLauncher.launch(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llRestoreFactory.setOnClickListener(v -> {
            new ConfirmDialog.Builder(this)
                    .setMessage(R.string.restore_factory_hint)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        showLoadingDialog();
                        // The device handle is created at confirm time and kept in the field so
                        // onDestroy can release it.
                        iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(devId);
                        systemSettingViewModel.resetFactory(homeId, iTuyaDevice);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llMigrationGateway.setOnClickListener(v -> {
            // The dialog is dismissed by the migrate-state observer when the reply arrives.
            showLoadingDialog();
            systemSettingViewModel.requestMigratedGwState(devId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void registerForActivityResult() {
        // Registered in onCreate, before the activity starts, as the result API requires; clicks
        // that use jumpLauncher can only happen later.
        jumpLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // RESULT_OK hides the hint at once; the onStart refresh then
                            // re-queries the real state.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                mBinding.tvDeviceUpgrade.setVisibility(View.GONE);
                            }
                        });
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Closes only when the removed home is the one this screen was opened with.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // Closes only when the removed device is the one shown here.
        if (devId.equals(this.devId)) {
            finish();
        }
    }

    IThingOta iTuyaOta;
    IThingDevice iTuyaDevice;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK handles and nulls them so they are not used after destroy.
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
            iTuyaOta = null;
        }
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
            iTuyaDevice = null;
        }
    }

}
