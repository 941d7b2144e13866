/*
 * Opens an advanced settings page for one device and shows its Wi-Fi signal value. initData builds
 * a device instance from the devId extra. onBindViewModel then observes the view model's result,
 * shows a loading dialog and requests the signal for that instance. Any result closes the dialog,
 * and onDestroy releases the instance.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.viewmodel.DeviceHeightSettingViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityDeviceHeightSettingBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.sdk.api.IThingDevice;

/**
 * 设备-高级设置Activity
 */
public class DeviceHeightSettingActivity extends TuyaDataBindActivity<ActivityDeviceHeightSettingBinding> {
    /**
     * Intent extra key, written by gotoDeviceHeightSettingActivity and read back in initData.
     */
    private static final String DEVICE_ID = "device_id";
    private IThingDevice iTuyaDevice;

    /**
     * Does nothing for a null context; otherwise starts the page directly without expecting a
     * result.
     */
    public static void gotoDeviceHeightSettingActivity(Context context, String devId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeviceHeightSettingActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_device_height_setting;
    }

    private void initData() {
        String devId = getIntent().getStringExtra(DEVICE_ID);
        // Must run before onBindViewModel, which passes this instance to the signal request.
        iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(devId);
    }

    private void onBindViewModel() {
        DeviceHeightSettingViewModel heightSettingViewModel = getViewModel(DeviceHeightSettingViewModel.class);
        // Both branches end in dismissDialog, so the loading dialog closes on error as well as on
        // success.
        heightSettingViewModel.getWifiSignalLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<String> errorAction = (ErrorAction<String>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取WiFi信号强度错误--->code={}, msg={}", code, msg);
                // The error is always logged, but a toast appears only when the message is
                // non-empty.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showBottomLong(msg);
                }
            } else if (action instanceof ChangedAction) {
                ChangedAction<String> changedAction = (ChangedAction<String>) action;
                // Shows the value exactly as the view model supplies it.
                mBinding.tvWifiSignal.setText(changedAction.getData());
            }
            dismissDialog();
        });
        // The dialog is shown after the observer is attached, so the observer closes it when the
        // result arrives.
        showLoadingDialog();
        heightSettingViewModel.requestWifiSignal(iTuyaDevice);
    }

    @Override
    protected void onDestroy() {
        // Releases the device instance after the base class has run its own teardown.
        super.onDestroy();
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
            iTuyaDevice = null;
        }
    }
}
