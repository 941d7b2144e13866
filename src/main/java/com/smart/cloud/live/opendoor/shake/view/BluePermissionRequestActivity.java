/*
 * Runs a chained check for the shake feature and reports one boolean result on the LiveDataBus key
 * "shake_permission_request_complete" before closing itself. On Android 12 and above it first asks
 * for Bluetooth connect and scan permissions; on older versions it goes straight on. It then
 * requires the adapter to be switched on, and finally asks for coarse and fine location. A missing
 * adapter, disabled Bluetooth or any refused permission shows a toast and posts false; only a
 * fully granted location request posts true. Both launchers are registered in onCreate before the
 * first one is launched.
 */
package com.smart.cloud.live.opendoor.shake.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityBluePermissionRequestBinding;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;

import java.util.Map;

/**
 * 蓝牙权限申请界面
 */
public class BluePermissionRequestActivity extends DataBindingActivity<ActivityBluePermissionRequestBinding> {

    private ActivityResultLauncher<String[]> bluetoothPermissionLauncher;
    private ActivityResultLauncher<String[]> scanPermissionLauncher;
    private final BluetoothAdapter bluetoothAdapter;

    public BluePermissionRequestActivity() {
        // Fetched once at construction. It is null on devices without Bluetooth, and
        // requestOpenBluetooth checks for that before any other use.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_blue_permission_request;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing 0 for both animations suppresses the enter transition of this short-lived
        // screen.
        overridePendingTransition(0, 0);
        // Launchers must be registered before one is launched, so this runs before
        // requestOpenBluetooth.
        setBlueLauncher();
        requestOpenBluetooth();
    }

    private void setBlueLauncher() {
        // 定位
        scanPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            dismissPermissionDialog();
            // Any false entry fails the request. An empty map leaves allGranted true because the
            // loop never runs.
            boolean allGranted = true;
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                if (!entry.getValue()) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // 权限申请成功，通知申请结果
                LogUtils.d("蓝牙权限请求成功");
                // The only place true is posted; every other exit goes through operateFail.
                LiveDataBus.getInstance().with("shake_permission_request_complete", Boolean.class).setValue(true);
                finish();
            } else {
                operateFail(getString(R.string.permission_request_error));
            }
        });
        // 蓝牙
        bluetoothPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            // The dialog shown next to the launch is closed first, whatever the outcome.
            dismissPermissionDialog();
            boolean allGranted = true;
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                if (!entry.getValue()) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                handleBluetoothSuccess();
            } else {
                operateFail(getString(R.string.permission_request_error));
            }
        });
    }

    /**
     * 请求打开蓝牙
     */
    private void requestOpenBluetooth() {
        // 判断设备是否支持蓝牙
        if (bluetoothAdapter == null) {
            operateFail(getString(R.string.not_support_blue));
            return;
        }

        // From API 31 (S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions. Below
        // that, this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissionLauncher.launch(new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            });
            // Shown after the system request is launched, and dismissed at the start of the
            // matching callback.
            showPermissionDialog(getString(R.string.permission_bluetooth));
        } else {
            handleBluetoothSuccess();
        }
    }

    /**
     * 蓝牙权限已获取，检查蓝牙是否打开
     */
    private void handleBluetoothSuccess() {
        // A disabled adapter ends the flow with a failure instead of asking the user to switch it
        // on.
        if (!bluetoothAdapter.isEnabled()) {
            operateFail(getString(R.string.please_open_blue));
            return;
        }
        requestLocationPermission();
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        scanPermissionLauncher.launch(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        });
        // Same pattern as the Bluetooth step: launch first, then show the explanatory dialog.
        showPermissionDialog(getString(R.string.permission_location), getString(R.string.permission_permission_bluetooth_desc));
    }

    /**
     * 申请失败
     */
    private void operateFail(String content) {
        ToastUtils.showBottomLong(content);
        // Each failure path posts false and finishes, so a listener always gets an outcome.
        LiveDataBus.getInstance().with("shake_permission_request_complete", Boolean.class).setValue(false);
        finish();
    }
}
