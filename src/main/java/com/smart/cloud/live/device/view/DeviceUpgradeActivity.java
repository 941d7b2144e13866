/*
 * Shows the firmware versions of one device and runs its over-the-air upgrade. On create, the
 * activity reads the device id and loads the cached device. For devices that are not mesh devices,
 * it also prepares an OTA instance. It then asks the view model for upgrade info, and the
 * observers render one or two firmware entries and set totalUpgradeStatus. Pressing start opens
 * the download dialog, which starts the upgrade through the BLE manager for mesh devices or
 * through DeviceManager otherwise. Every progress, success or failure callback is posted to
 * mHandler, which updates the dialog on the main looper and re-requests the info when the upgrade
 * ends.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.viewmodel.DeviceUpdateViewModel;
import com.smart.cloud.live.dialog.DownloadDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityDeviceUpdateBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.ble.api.OnBleUpgradeListener;
import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class DeviceUpgradeActivity extends TuyaDataBindActivity<ActivityDeviceUpdateBinding> {

    private static final String DEVICE_ID = "device_id";
    private static final int MSG_UPDATE_SUC = 1;
    private static final int MSG_UPDATE_FAILED = 2;
    private static final int MSG_UPDATING = 3;
    /**
     * Comes from the family cache in initData and is dereferenced without a null check from then
     * on, so the device must already be cached when this screen opens.
     */
    private DeviceBean mDeviceBean;
    private long homeId;
    private DeviceUpdateViewModel deviceUpdateViewModel;
    private DownloadDialog downloadDialog;
    private String devId;

    /**
     * Upgrade status of the first entry in the last info list; 0 means nothing to install for that
     * firmware.
     */
    private int upgradeStatus = 0;
    /**
     * Upgrade status of the last non-first entry; it is combined with upgradeStatus to decide
     * whether any update is offered.
     */
    private int upgradeStatus2 = 0;
    // 0: up to date, 1: update available, 2: upgrading
    private int totalUpgradeStatus = 0;
    /**
     * Set only for mesh devices, to the first entry whose status is non-zero; while it is null,
     * starting an upgrade sends nothing to the device.
     */
    private BLEUpgradeBean bleUpgradeBean;


    /**
     * Builds the launch intent carrying the device id; it returns null for a null context, so
     * callers must check before starting it.
     */
    public static Intent gotoDeviceUpdateActivity(Context context, String devId) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, DeviceUpgradeActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_device_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before onBindViewMode, because the first info request reads
        // mDeviceBean and the OTA instance.
        super.onCreate(savedInstanceState);
        initData();
        onBindViewMode();
        onClickListener();
    }

    private void initData() {
        devId = getIntent().getStringExtra(DEVICE_ID);
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        mDeviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
        initTuyaOta();
    }

    /**
     * Bound to the main looper so that SDK callbacks from any thread reach the views and dialog
     * through one queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATING:
                    // Progress that arrives after the dialog was closed is dropped here; calling
                    // showDownloadDialog with no dialog showing would start a new upgrade instead
                    // of updating the text.
                    if (downloadDialog == null || !downloadDialog.isShowing()) return;
                    totalUpgradeStatus = 2;
                    showDownloadDialog("" + msg.obj);
                    break;
                case MSG_UPDATE_FAILED:
                    // A failure puts the screen back to update available and re-queries, so the
                    // user can press start again.
                    totalUpgradeStatus = 1;
                    requestDeviceUpgradeInfo();
                    dismissDownloadDialog();
                    ToastUtils.showBottomLong(R.string.upgrading_faile);
                    break;
                case MSG_UPDATE_SUC:
                    setResult(RESULT_OK);
                    dismissDownloadDialog();
                    ToastUtils.showBottomLong(R.string.hintUpSuccess);
                    totalUpgradeStatus = 0;
                    // The panels switch to no update at once, and the fresh query that follows
                    // redraws them from the device's reported versions.
                    mBinding.rlUpdate.setVisibility(View.GONE);
                    mBinding.llNoUpdate.setVisibility(View.VISIBLE);
                    requestDeviceUpgradeInfo();
                    break;
            }
        }
    };
    IThingOta iTuyaOta;

    private void initTuyaOta() {
        // Mesh devices upgrade through the BLE manager and never use this instance.
        if (mDeviceBean.isBlueMesh()) return;
        // Any existing instance is destroyed before a new one is made, so each upgrade start gets
        // a fresh instance.
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
        }
        iTuyaOta = DeviceManager.getInstance().newOtaInstance(devId);
    }

    /**
     * Only logs, then forwards each outcome as a handler message; timeouts and both failure forms
     * all become MSG_UPDATE_FAILED.
     */
    IOtaListener iOtaListener = new IOtaListener() {
        @Override
        public void onSuccess(int otaType) {
            LogUtils.d("设备升级成功--->");
            mHandler.sendEmptyMessage(MSG_UPDATE_SUC);
        }

        @Override
        public void onFailure(int otaType, String code, String error) {
            LogUtils.d("设备升级失败--->otaType={},code={},error={}", otaType, code, error);
            mHandler.sendEmptyMessage(MSG_UPDATE_FAILED);
        }

        @Override
        public void onFailureWithText(int otaType, String code, OTAErrorMessageBean errorMessageBean) {
            LogUtils.d("onFailureWithText--->code={}", code);
            mHandler.sendEmptyMessage(MSG_UPDATE_FAILED);
        }

        @Override
        public void onProgress(int otaType, int progress) {
            LogUtils.d("设备升级中--->progress={}", progress);
            // The progress is boxed into obj and turned back into text with "" + msg.obj, so 45
            // shows as "45".
            Message message = new Message();
            message.what = MSG_UPDATING;
            message.obj = progress;
            mHandler.sendMessage(message);
        }

        @Override
        public void onTimeout(int otaType) {
            LogUtils.d("设备升级超时--->otaType={}", otaType);
            mHandler.sendEmptyMessage(MSG_UPDATE_FAILED);
        }

        @Override
        public void onStatusChanged(int status, int otaType) {
            // Status changes are only logged and do not affect the screen.
            LogUtils.d("设备升级状态改变--->status={}", status);
        }
    };

    private void requestDeviceUpgradeInfo() {
        if (mDeviceBean.isBlueMesh()) {
            deviceUpdateViewModel.requestMeshUpgradeInfo(mDeviceBean.getDevId());
        } else {
            // Created lazily here, since the first request may come before any upgrade has run.
            if (iTuyaOta == null) {
                iTuyaOta = DeviceManager.getInstance().newOtaInstance(devId);
            }
            deviceUpdateViewModel.getDeviceUpGrades(iTuyaOta);
        }
    }

    private void onBindViewMode() {
        deviceUpdateViewModel = getViewModel(DeviceUpdateViewModel.class);
        // Both observers end with dismissDialog, so the loading dialog shown below closes on
        // success and on error alike.
        deviceUpdateViewModel.getUpgradeInfoLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<UpgradeInfoBean>> errorAction = (ErrorAction<List<UpgradeInfoBean>>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                ToastUtils.showBottomLong(msg);
                LogUtils.d("获取设备升级信息失败---> code={}, msg={}", code, msg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<List<UpgradeInfoBean>> changedAction = (ChangedAction<List<UpgradeInfoBean>>) action;
                List<UpgradeInfoBean> upgradeInfoBeanList = changedAction.getData();
                refreshUpgradeInfoUi(upgradeInfoBeanList);
            }
            dismissDialog();
        });

        deviceUpdateViewModel.getUpgradeMeshInfoLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<BLEUpgradeBean>> errorAction = (ErrorAction<List<BLEUpgradeBean>>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                ToastUtils.showBottomLong(msg);
                LogUtils.d("获取设备升级信息失败---> code={}, msg={}", code, msg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<List<BLEUpgradeBean>> changedAction = (ChangedAction<List<BLEUpgradeBean>>) action;
                List<BLEUpgradeBean> upgradeInfoBeanList = changedAction.getData();
                // The first entry with a non-zero status is the one a later upgrade will install;
                // for [0, 1, 1] that is index 1.
                for (int i = 0; i < upgradeInfoBeanList.size(); i++) {
                    if (upgradeInfoBeanList.get(i).getUpgradeStatus() != 0) {
                        bleUpgradeBean = upgradeInfoBeanList.get(i);
                        break;
                    }
                }
                // The mesh list can be passed on because refreshUpgradeInfoUi accepts any list of
                // UpgradeInfoBean subtypes.
                refreshUpgradeInfoUi(upgradeInfoBeanList);
            }
            dismissDialog();
        });

        // The loading dialog is shown before the request so that the observers above can close it.
        showLoadingDialog();
        requestDeviceUpgradeInfo();
    }

    private void onClickListener() {
        mBinding.tvStartUpdate.setOnClickListener(v -> {
            // The offline check comes first, so an offline device gets the offline hint whatever
            // its upgrade status is.
            if (!mDeviceBean.getIsOnline()) {
                ToastUtils.showBottomLong(R.string.device_offline_hint);
            } else if (totalUpgradeStatus == -1) {
                ToastUtils.showBottomLong(R.string.get_dev_upgrade_info_fail);
            } else if (totalUpgradeStatus == 0) {
                ToastUtils.showBottomLong(R.string.upNoHint);
            } else {
                // Opening the dialog at 0% is what actually starts the upgrade; see
                // showDownloadDialog.
                showDownloadDialog("0");
            }
        });
    }

    private void dismissDownloadDialog() {
        if (downloadDialog != null)
            downloadDialog.dismiss();
    }

    /**
     * Plays two roles: while the dialog is showing it only rewrites the title, so 45 becomes the
     * upgrading text followed by "45%". Otherwise it starts the upgrade and then opens a new
     * dialog at the given progress.
     */
    private void showDownloadDialog(String progress) {
        // Skipped while the activity is finishing, so that no upgrade starts and no dialog is
        // shown on a closing window.
        if (isFinishing()) return;
        if (downloadDialog != null && downloadDialog.isShowing()) {
            String format = String.format(Locale.CHINA, "%s%s%s", getString(R.string.ml_upgrading), progress, "%");
            downloadDialog.setTitleMsg(format);
        } else {
            if (mDeviceBean.isBlueMesh()) {
                if (bleUpgradeBean != null)
                    ThingHomeSdk.getBleManager().startBleOta(mDeviceBean.getUuid(), bleUpgradeBean.getType(), bleUpgradeBean.getVersion(), bleUpgradeBean.getUrl(), onBleUpgradeListener);
            } else {
                initTuyaOta();
                if (iTuyaOta != null) {
                    // The listener is attached before startOta so that no early callback is
                    // missed.
                    DeviceManager.getInstance().setOtaListener(iTuyaOta, iOtaListener);
                    DeviceManager.getInstance().startOta(iTuyaOta);
                }
            }
            downloadDialog = DownloadDialog.newBuilder(DeviceUpgradeActivity.this)
                    .setMessage(getString(R.string.downloadTip))
                    .setTitleMsg(String.format(Locale.CHINA, "%s%s%s", getString(R.string.ml_upgrading), progress, "%"))
                    .setOnBackListener(dialog -> {
                        downloadDialog.dismiss();
                        finish();
                    }).show();
        }
    }

    /**
     * Each callback checks mHandler because onDestroy sets it to null, and callbacks that come
     * after that are dropped.
     */
    private final OnBleUpgradeListener onBleUpgradeListener = new OnBleUpgradeListener() {

        @Override
        public void onUpgrade(int percent) {
            LogUtils.d("蓝牙类型设备升级中--->progress={}", percent);
            Message message = new Message();
            message.what = MSG_UPDATING;
            message.obj = percent;
            if (mHandler != null) mHandler.sendMessage(message);
        }

        @Override
        public void onSuccess() {
            LogUtils.d("蓝牙类型设备升级成功--->");
            if (mHandler != null) mHandler.sendEmptyMessage(MSG_UPDATE_SUC);
        }

        @Override
        public void onFail(String code, String error) {
            LogUtils.d("蓝牙类型设备升级失败--->code={},error={}", code, error);
            if (mHandler != null) mHandler.sendEmptyMessage(MSG_UPDATE_FAILED);
        }
    };

    /**
     * Picks the largest binary unit below the size and formats it with two decimals: 1536 gives
     * "1.50 KB", 512 gives "512.00 B", and 0 is returned as "0 B" directly.
     */
    private String fileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0 B";
        } else if (size < 1024) {
            return df.format((double) size) + " B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + " KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + " MB";
        } else {
            return df.format((double) size / 1073741824) + " GB";
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // The screen closes only when the removed home is the one that was current when it opened.
        if (homeId == this.homeId) finish();
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // Assumes the removed id is non-null, since equals is called on it.
        if (devId.equals(this.devId)) finish();
    }

    private void refreshUpgradeInfoUi(List<? extends UpgradeInfoBean> upgradeInfoBeanList) {
        mBinding.includeNoData.llNoData.setVisibility(View.GONE);
        StringBuilder builder = new StringBuilder();
        // Index 0 fills the first slot and every later index overwrites the second slot, so with
        // three entries the second slot shows the last one.
        for (int i = 0; i < upgradeInfoBeanList.size(); i++) {
            UpgradeInfoBean bean = upgradeInfoBeanList.get(i);

            // The summary line uses the offered version when there is one and falls back to the
            // current version, for example "MCU:  V1.2".
            if (TextUtils.isEmpty(bean.getVersion())) {
                builder.append(bean.getTypeDesc()).append(":  V").append(bean.getCurrentVersion()).append("\n");
            } else {
                builder.append(bean.getTypeDesc()).append(":  V").append(bean.getVersion()).append("\n");
            }
            LogUtils.d("设备信息--->currentVersion={}, version={}, type={}, upgradeStatus={}, typeDesc={}, timeout={}",
                    bean.getCurrentVersion(), bean.getVersion(), bean.getType(), bean.getUpgradeStatus(), bean.getTypeDesc(), bean.getTimeout());
            if (i == 0) {
                upgradeStatus = bean.getUpgradeStatus();
                // showFirmwareInfo1 and showUpdateInfo1 hide the second-slot views, and they run
                // before any later index shows them again. A one-entry list therefore leaves only
                // the first slot visible.
                showFirmwareInfo1(bean.getTypeDesc(), bean.getCurrentVersion(), bean.getVersion());
                if (upgradeStatus != 0) {
                    showUpdateInfo1(bean.getTypeDesc(), bean.getFileSize(), bean.getDesc());
                }
            } else {
                upgradeStatus2 = bean.getUpgradeStatus();
                showFirmwareInfo2(bean.getTypeDesc(), bean.getCurrentVersion(), bean.getVersion());
                if (upgradeStatus2 != 0) {
                    showUpdateInfo2(bean.getTypeDesc(), bean.getFileSize(), bean.getDesc());
                }
            }
        }

        // The update panel shows if either status is non-zero: statuses [0, 2] give
        // totalUpgradeStatus 1, and the start button will then begin an upgrade.
        if (upgradeStatus == 0 && upgradeStatus2 == 0) {
            totalUpgradeStatus = 0;
            mBinding.rlUpdate.setVisibility(View.GONE);
            mBinding.llNoUpdate.setVisibility(View.VISIBLE);
        } else {
            totalUpgradeStatus = 1;
            mBinding.rlUpdate.setVisibility(View.VISIBLE);
            mBinding.llNoUpdate.setVisibility(View.GONE);
        }

        mBinding.tvOtaVersionInfo.setText(builder);
    }

    private void showUpdateInfo1(String typeDesc, long fileSize, String desc) {
        mBinding.tvUpdateFirmwareInfo1.setVisibility(View.VISIBLE);
        mBinding.tvUpdateFileSize1.setVisibility(View.VISIBLE);
        mBinding.tvUpdateDesc1.setVisibility(View.VISIBLE);

        mBinding.tvUpdateFirmwareInfo2.setVisibility(View.GONE);
        mBinding.tvUpdateFileSize2.setVisibility(View.GONE);
        mBinding.tvUpdateDesc2.setVisibility(View.GONE);

        mBinding.tvUpdateFirmwareInfo1.setText(typeDesc + ":");
        mBinding.tvUpdateFileSize1.setText(getString(R.string.update_file_size) + fileSize(fileSize));
        mBinding.tvUpdateDesc1.setText(getString(R.string.updata_type_desc) + desc);
    }

    private void showUpdateInfo2(String typeDesc, long fileSize, String desc) {
        mBinding.tvUpdateFirmwareInfo2.setVisibility(View.VISIBLE);
        mBinding.tvUpdateFileSize2.setVisibility(View.VISIBLE);
        mBinding.tvUpdateDesc2.setVisibility(View.VISIBLE);

        mBinding.tvUpdateFirmwareInfo2.setText(typeDesc + ":");
        mBinding.tvUpdateFileSize2.setText(getString(R.string.update_file_size) + fileSize(fileSize));
        mBinding.tvUpdateDesc2.setText(getString(R.string.updata_type_desc) + desc);
    }

    private void showFirmwareInfo1(String typeDesc, String currentVersion, String version) {
        mBinding.tvFirmwareInfo1.setVisibility(View.VISIBLE);
        mBinding.tvFirmwareVersion1.setVisibility(View.VISIBLE);
        mBinding.tvFirmwareLatestVersion1.setVisibility(View.VISIBLE);

        mBinding.tvFirmwareInfo2.setVisibility(View.GONE);
        mBinding.tvFirmwareVersion2.setVisibility(View.GONE);
        mBinding.tvFirmwareLatestVersion2.setVisibility(View.GONE);


        mBinding.tvFirmwareInfo1.setText(typeDesc + ":");
        mBinding.tvFirmwareVersion1.setText(getString(R.string.ml_current_version) + "V" + currentVersion);
        // A version of "0" or an empty version means nothing newer is offered, so the
        // latest-version text replaces a number.
        if ("0".equals(version) || TextUtils.isEmpty(version)) {
            mBinding.tvFirmwareLatestVersion1.setText(getString(R.string.ml_version) + getString(R.string.latest_version));
        } else {
            mBinding.tvFirmwareLatestVersion1.setText(getString(R.string.ml_version) + "V" + version);
        }

    }

    private void showFirmwareInfo2(String typeDesc, String currentVersion, String version) {
        mBinding.tvFirmwareInfo2.setVisibility(View.VISIBLE);
        mBinding.tvFirmwareVersion2.setVisibility(View.VISIBLE);
        mBinding.tvFirmwareLatestVersion2.setVisibility(View.VISIBLE);

        mBinding.tvFirmwareInfo2.setText(typeDesc + ":");
        mBinding.tvFirmwareVersion2.setText(getString(R.string.ml_current_version) + "V" + currentVersion);
        // Same rule as the first slot: "0" or empty shows the latest-version text.
        if ("0".equals(version) || TextUtils.isEmpty(version)) {
            mBinding.tvFirmwareLatestVersion2.setText(getString(R.string.ml_version) + getString(R.string.latest_version));
        } else {
            mBinding.tvFirmwareLatestVersion2.setText(getString(R.string.ml_version) + "V" + version);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The dialog is dismissed first so that it does not outlive its window.
        dismissDownloadDialog();
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
            iTuyaOta = null;
        }
        if (mHandler != null) {
            // Pending progress and result messages are discarded. Setting mHandler to null then
            // makes the BLE listener ignore late callbacks.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
