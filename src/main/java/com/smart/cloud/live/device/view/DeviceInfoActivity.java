/*
 * Shows a device's details screen. The static launcher packs a device id and a net-device flag
 * into the intent, and onCreate reads them back, binds the id into the layout, subscribes to the
 * view model's result stream and wires the copy button. Only when the flag is true does it show a
 * loading dialog and ask the view model for data. A successful result carries a JSON string whose
 * "ip" and "mac" fields fill two text views, while an error is logged and shown as a toast. The
 * screen closes itself when its home or its device is removed.
 */
package com.smart.cloud.live.device.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.viewmodel.DeviceInfoViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityDeviceInfoBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息
 */
public class DeviceInfoActivity extends TuyaDataBindActivity<ActivityDeviceInfoBinding> {

    /**
     * Intent extra keys shared by the launcher and initData; both sides must use the same key, or
     * the extra reads back as null or false.
     */
    private static final String DEVICE_ID = "device_id";
    private static final String NET_DEVICE = "net_device";

    /**
     * Captured once from the current home at creation and compared in onHomeRemoved.
     */
    private long homeId;
    private String devId;
    private boolean isNetDevice;

    /**
     * @param deviceId 设备id
     */
    public static void gotoDeviceInfoActivity(Context context, String deviceId, boolean isNetDevice) {
        // With no context, nothing is started and the call returns silently.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(NET_DEVICE, isNetDevice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initData fills devId and isNetDevice before onBindViewModel reads them to
        // decide whether to send the request.
        initData();
        onBindViewModel();
        onClickListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_device_info;
    }

    private void initData() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        devId = getIntent().getStringExtra(DEVICE_ID);
        // Defaults to false when the extra is absent, so no request is made and the IP and MAC
        // fields stay unfilled.
        isNetDevice = getIntent().getBooleanExtra(NET_DEVICE, false);
        mBinding.setDevId(devId);
    }

    private void onBindViewModel() {
        DeviceInfoViewModel viewModel = getViewModel(DeviceInfoViewModel.class);
        // Handles both outcomes of the request; any other action type skips both branches and only
        // dismisses the dialog.
        viewModel.getApiNameLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<String> errorAction = (ErrorAction<String>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取设备信息失败--->code={}, msg={}", code, msg);

                ToastUtils.showBottomLong(msg);

            } else if (action instanceof ChangedAction) {
                ChangedAction changedAction = (ChangedAction) action;
                String json = (String) changedAction.getData();
                try {
                    JSONObject result = new JSONObject(json);
                    // optString returns an empty string for a missing key, so an absent field
                    // shows blank text instead of throwing.
                    String ipAddress = result.optString("ip");
                    String macAddress = result.optString("mac");
                    mBinding.tvIpAddress.setText(ipAddress);
                    mBinding.tvMacAddress.setText(macAddress);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after either branch, so the loading dialog closes on success, on error and on a
            // parse failure.
            dismissDialog();
        });

        if (isNetDevice) {
            showLoadingDialog();
            viewModel.requestWithApiName(devId);
        }
    }

    private void onClickListener() {
        mBinding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever text the virtual-id view currently shows, read at click time.
            ClipData clipData = ClipData.newPlainText("Label", mBinding.tvVirtualId.getText().toString());
            if (clipData != null) {
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showBottomLong(R.string.copy_succeed);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Only the home captured at creation closes this screen; removing any other home leaves it
        // open.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        if (devId.equals(this.devId)) {
            finish();
        }
    }

}
