/*
 * Detects a phone shake from accelerometer readings and runs a Bluetooth door-unlock sequence for
 * the door devices the server returns. A shake above the g-force threshold, outside the cool-down,
 * with no attempt running and the app in the foreground, sets loading and asks the view model for
 * the device list. That list's observer requests the project config, whose observer either scans
 * or opens a permission screen that reports back through the event bus. When the scan ends,
 * matching nearby devices are ordered by estimated distance and unlocked one at a time, each
 * result moving on to the next. The loading flag guards against overlapping attempts and is
 * cleared by operateFail or when the sequence ends.
 */
package com.smart.cloud.live.opendoor.shake;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pritatec.smartsdk.bleself.BluetoothApiAction;
import com.pritatec.smartsdk.bleself.IBluetoothApiCallback;
import com.pritatec.smartsdk.bleself.IBluetoothScanCallback;
import com.pritatec.smartsdk.bleself.device.DeviceBlueVO;
import com.mt.sdk.ble.MTBLEDevice;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.BaseLifecycleObserver;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.opendoor.shake.view.BluePermissionRequestActivity;
import com.smart.cloud.live.opendoor.util.RssiUtils;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;
import com.smart.cloud.live.util.ExceptionUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Module;

/**
 * 摇一摇观察者
 */
@Module
public class ShakeObserver extends BaseLifecycleObserver implements SensorEventListener {
    /**
     * Set in onBindViewModel during onCreate; it supplies the device list, the project config and
     * unlock-record submission.
     */
    private OpenDoorViewModel viewModel;
    private Observer<Action<Response<List<DoorDeviceDTO>>>> deviceListObserver;
    private Observer<Action<Response<ProjectConfigDTO>>> projectConfigObserver;
    private Observer<Boolean> permissionObserver;
    /**
     * Last project config received; onScan uses its Android RSSI threshold, and a null config or a
     * zero threshold disables that filter.
     */
    private ProjectConfigDTO projectConfigDTO;
    /**
     * In multiples of Earth gravity: a phone at rest measures about 1.0, so a reading must pass
     * 2.7 g.
     */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F; // 这个阈值可以根据需要进行调整
    /**
     * Milliseconds after an accepted shake during which further shakes are ignored.
     */
    private static final long COOL_DOWN_TIME = 3000;
    /**
     * Wall-clock time of the last accepted shake; the initial 0 lets the first shake through.
     */
    private long lastShakeTime = 0;
    private SensorManager sensorManager;

    /**
     * Door devices from the latest successful device-list response, matched against scan results
     * by Bluetooth MAC or device MAC.
     */
    private List<DoorDeviceDTO> openList = new ArrayList<>();
    /**
     * Scan hits that pass the RSSI filter; the same address can appear several times until
     * onScanOver deduplicates it.
     */
    private List<MTBLEDevice> nearbyBluetoothDevList = new ArrayList<>();
    /**
     * Scanned devices that match an openList entry, sorted nearest first before unlocking.
     */
    private final List<MTBLEDevice> canUnlockList = new ArrayList<>();
    /**
     * Door entries in unlock order, each added once and given the scanned address as localBlueMac.
     */
    private List<DoorDeviceDTO> completeList = new ArrayList<>();
    /**
     * Entry currently being unlocked; nextDeviceIndex locates it by device id to choose the next
     * one.
     */
    private DoorDeviceDTO doorDeviceDTO;
    /**
     * Posts toasts to the main thread, since they can be raised from Bluetooth callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    //是否正在操作开门中
    private boolean loading = false;
    //是否有开门的操作成功了
    private boolean haveOneSuccess = false;

    @Inject
    public ShakeObserver(Context context) {
        super(context);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Each axis is divided by standard gravity to get g units: (20, 15, 10) m/s² becomes
            // about (2.04, 1.53, 1.02), giving a magnitude of about 2.75, which passes 2.7.
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;
            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                long now = System.currentTimeMillis();
                // With lastShakeTime 10000, a shake at 12500 is dropped (13000 > 12500), while one
                // at 13000 passes.
                if (lastShakeTime + COOL_DOWN_TIME > now) {
                    return;
                }
                if (loading) {
                    LogUtils.d("正在操作中，不触发摇一摇");
                    return;
                }
                if (!isAppForeground(mContext)) {
                    LogUtils.d("通过进程判断应用在后台，不触发摇一摇");
                    return;
                }
                LogUtils.d("触发摇一摇");
                // Set before the query so later shakes are ignored until operateFail or the end of
                // checkContinueOperate clears it; only accepted shakes update lastShakeTime.
                loading = true;
                lastShakeTime = now;
                viewModel.queryAllBlueDeviceList();
            }
        }
    }

    /**
     * True only when a running process whose name contains this package name has foreground
     * importance; a null process list counts as background, and the contains check also matches
     * processes named with a suffix after the package.
     */
    public boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses != null) {
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.contains(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * Wires the request chain and keeps the observer references so onDestroy can remove the same
     * instances.
     */
    private void onBindViewModel() {
        viewModel = getViewModel(OpenDoorViewModel.class);
        // An exception action, an unsuccessful response or an empty list ends in operateFail; a
        // non-empty list is stored and triggers the project config request.
        deviceListObserver = action -> {
            if (action instanceof ExceptionAction) {
                ExceptionUtils.getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<DoorDeviceDTO>> response = ((ChangedAction<Response<List<DoorDeviceDTO>>>) action).getData();
                if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                    openList = response.getData();
                    if (openList == null || openList.isEmpty()) {
                        operateFail();
                    } else {
                        viewModel.requestProjectConfig();
                    }
                    return;
                }
            }
            operateFail();
        };
        // On success the config is stored; with all four location and Bluetooth permissions
        // granted it scans at once, otherwise the permission activity opens and loading stays set
        // until its result arrives on the bus.
        projectConfigObserver = action -> {
            if (action instanceof ExceptionAction) {
                ExceptionUtils.getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<ProjectConfigDTO> response = ((ChangedAction<Response<ProjectConfigDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    projectConfigDTO = response.getData();
                    // 首先检查是否已经授予了定位和蓝牙权限
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                        scanBluetoothDevice();
                    } else {
                        // 请求权限
                        mContext.startActivity(new Intent(mContext, BluePermissionRequestActivity.class));
                    }
                    return;
                }
            }
            operateFail();
        };
        // These observe forever, independent of any lifecycle, so onDestroy must remove them
        // explicitly.
        viewModel.getBlueDeviceListLivaData().observeForever(deviceListObserver);
        viewModel.getProjectConfigLiveData().observeForever(projectConfigObserver);
        // The unlock-record result is observed only for the owner's lifecycle and is ignored.
        viewModel.getSubmitBluetoothUnlockRecordLivaData().observe(mOwner, action -> {
        });
        // The permission screen's outcome arrives under the "shake_permission_request_complete"
        // key: true continues with a scan, false ends the attempt.
        permissionObserver = allGranted -> {
            if (allGranted) {
                scanBluetoothDevice();
            } else {
                operateFail();
            }
        };
        LiveDataBus.getInstance().with("shake_permission_request_complete", Boolean.class).observeForever(permissionObserver);
    }


    /**
     * Per-attempt state is reset before scanning so results from an earlier shake do not carry
     * over.
     */
    public void scanBluetoothDevice() {
        nearbyBluetoothDevList.clear();
        canUnlockList.clear();
        completeList.clear();
        haveOneSuccess = false;
        // 扫描蓝牙设备
        if (!BluetoothApiAction.bleActionIsEnable(mContext)) {
            ToastUtils.showBottomLong(AppHolder.getString(R.string.please_open_blue));
            operateFail();
            return;
        }
        ToastUtils.showBottomLong(AppHolder.getString(R.string.opening_the_door));
        // The callbacks drive the rest of the attempt: onScan collects devices, onScanOver matches
        // them and starts unlocking, and onScanFail ends the attempt.
        BluetoothApiAction.bleActionStartDiscovery(mContext, 2, 3, 1, new IBluetoothScanCallback<Object>() {

            @Override
            public void onScan(MTBLEDevice mtbleDevice) {
                LogUtils.d("bluetoothScan -onScan Name={},Address={},Rssi={}", mtbleDevice.getDevice().getName(), mtbleDevice.getDevice().getAddress(), mtbleDevice.getAvgRssi());
                // With a threshold of -70, a device averaging -65 is kept and one at -80 is
                // dropped.
                if (projectConfigDTO == null || projectConfigDTO.getAndroidThreshold() == 0 || mtbleDevice.getAvgRssi() >= projectConfigDTO.getAndroidThreshold()) {
                    nearbyBluetoothDevList.add(mtbleDevice);
                }
            }

            @Override
            public void onScanOver() {
                LogUtils.d("bluetoothScan -onScanOver");
                //去重
                Map<Object, MTBLEDevice> deviceMap = new LinkedHashMap<>();
                for (MTBLEDevice device : nearbyBluetoothDevList) {
                    deviceMap.put(device.getDevice().getAddress(), device);
                }
                nearbyBluetoothDevList = new ArrayList<>(deviceMap.values());
                // A scanned device that matches several door entries is added to canUnlockList
                // once for each match.
                if (openList != null) {
                    for (DoorDeviceDTO item : openList) {
                        for (MTBLEDevice mtbleDevice : nearbyBluetoothDevList) {
                            if (isSameDevice(item, mtbleDevice)) {
                                canUnlockList.add(mtbleDevice);
                            }
                        }
                    }
                }
                // 根据 Rssi 值计算距离，并按照距离从近到远排序
                Collections.sort(canUnlockList, (item1, item2) -> {
                    double distance1 = RssiUtils.getLeDistance(item1.getAvgRssi());
                    double distance2 = RssiUtils.getLeDistance(item2.getAvgRssi());
                    if (distance1 > distance2) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
                // With no nearby authorised device, the attempt ends with a toast and the stored
                // list is cleared.
                if (canUnlockList.isEmpty()) {
                    openList.clear();
                    operateFail(AppHolder.getString(R.string.blue_unlock_no_device));
                    return;
                }
                // Walks devices nearest first and adds each door entry at most once, recording the
                // address it matched, so completeList follows the distance order.
                List<DoorDeviceDTO> list = new ArrayList<>();
                for (MTBLEDevice device : canUnlockList) {
                    for (DoorDeviceDTO item : openList) {
                        if (isSameDevice(item, device) && !list.contains(item)) {
                            item.setLocalBlueMac(device.getDevice().getAddress());
                            list.add(item);
                        }
                    }
                }
                completeList = list;
                //从距离最近的设备开始开门
                doorDeviceDTO = completeList.get(0);
                LogUtils.d("总共" + completeList.size() + "个设备");
                blueUnlock();
            }

            @Override
            public void onScanFail(int errorCode, String errorMsg) {
                LogUtils.d("bluetoothScan -onScanFail arg0={},arg1={}", errorCode, errorMsg);
                operateFail();
            }
        });
    }

    /**
     * Only the stored values are uppercased; the scanned address and device MAC are compared as
     * given.
     */
    private boolean isSameDevice(DoorDeviceDTO item, MTBLEDevice device) {
        return item.getBluetoothMac().toUpperCase().equals(device.getDevice().getAddress())
                || item.getMac().toUpperCase().equals(device.getDeviceMac());
    }

    /**
     * Ends the attempt without a toast by clearing loading, so the next shake can start a new one.
     */
    private void operateFail() {
        LogUtils.d("摇一摇开门失败");
        loading = false;
    }

    /**
     * Posts the toast through the handler, since this can be called from a scan callback.
     */
    private void operateFail(String msg) {
        handler.post(() -> ToastUtils.showBottomLong(msg));
        operateFail();
    }

    /**
     * Only shows the toast; the caller, checkContinueOperate, has already cleared loading.
     */
    private void operateSuccess() {
        LogUtils.d("摇一摇开门成功");
        handler.post(() -> ToastUtils.showBottomLong(AppHolder.getString(R.string.unlock_success2)));
    }

    /**
     * Runs after every unlock result, success or failure, so one door that will not open does not
     * stop the rest; once none remain it reports whether any succeeded.
     */
    private void checkContinueOperate() {
        int nextIndex = nextDeviceIndex();
        if (nextIndex != -1) {
            LogUtils.d("还有设备，继续开下个设备 列表下标是" + nextIndex);
            doorDeviceDTO = completeList.get(nextIndex);
            blueUnlock();
        } else {
            LogUtils.d("没有更多设备，操作结束。是否有成功开门过=" + haveOneSuccess);
            loading = false;
            if (haveOneSuccess) {
                operateSuccess();
            } else {
                operateFail(AppHolder.getString(R.string.blue_unlock_no_open));
            }
        }
    }

    /**
     * Returns the index after the current entry's device id, or -1 if there is no current entry,
     * it is last, or its id is absent: with three entries, current at 1 gives 2, and current at 2
     * gives -1.
     */
    private int nextDeviceIndex() {
        if (doorDeviceDTO == null) {
            return -1;
        }
        for (int i = 0; i < completeList.size(); i++) {
            if (doorDeviceDTO.getDeviceId().equals(completeList.get(i).getDeviceId())) {
                if (i == completeList.size() - 1) {
                    return -1;
                } else {
                    return i + 1;
                }
            }
        }
        return -1;
    }


    /**
     * New-protocol devices unlock through the address seen in the scan; older ones use the
     * Bluetooth MAC from the server.
     */
    private void blueUnlock() {
        if (doorDeviceDTO.isNewBluetoothDevice()) {
            newBluetoothUnlock(doorDeviceDTO.getLocalBlueMac(), doorDeviceDTO.getDeviceSn(), doorDeviceDTO.getHouseNameList());
        } else {
            openBluetooth(doorDeviceDTO.getBluetoothMac());
        }
    }


    /**
     * 老蓝牙门禁开锁
     */
    public void openBluetooth(String lockMac) {
        // If Bluetooth is off mid-sequence, the whole attempt ends without trying the remaining
        // devices.
        if (!BluetoothApiAction.bleActionIsEnable(mContext)) {
            operateFail();
            return;
        }
        BluetoothApiAction.bleActionUnlock(lockMac.toUpperCase(), "BLE_UNLOCK_KEY", 1, mContext, new IBluetoothApiCallback<Object>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.d("bluetoothOpen -onFailure code={},msg={}", errorCode, msg);
                checkContinueOperate();
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.d("bluetoothOpen -onSuccess");
                // Submits an unlock record for the current device id before moving on.
                viewModel.submitBluetoothUnLockRecord(doorDeviceDTO.getDeviceId(), "2");
                haveOneSuccess = true;
                checkContinueOperate();
            }
        });
    }

    /**
     * 新蓝牙门禁开锁
     */
    public void newBluetoothUnlock(String lockMac, String deviceSn, List<String> houseNameList) {
        short room = 0;
        if (houseNameList != null && !houseNameList.isEmpty()) {
            // The first house name is read as a whole number in the short range, -32768 to 32767.
            // With no house names, or one that does not parse, room stays 0.
            try {
                room = Short.parseShort(doorDeviceDTO.getHouseNameList().get(0));
            } catch (NumberFormatException ignored) {
            }
        }
        if (!BluetoothApiAction.bleActionIsEnable(mContext)) {
            operateFail();
            return;
        }
        // The cached user phone goes through Long.parseLong, which throws NumberFormatException if
        // it is not a plain number.
        DeviceBlueVO deviceBlueVO = new DeviceBlueVO(lockMac, Long.parseLong(UserCache.getUserPhone()), room, deviceSn);
        BluetoothApiAction.devBlueActionUnlock(mContext, deviceBlueVO, new IBluetoothApiCallback<Object>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.d("new bluetoothOpen -onFailure code={},msg={}", errorCode, msg);
                checkContinueOperate();
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.d("new bluetoothOpen -onSuccess");
                // Unlike the older path, no unlock record is submitted on success here.
                haveOneSuccess = true;
                checkContinueOperate();
            }
        });
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Accelerometer events at the normal rate are sent to onSensorChanged until onDestroy
        // unregisters this listener.
        sensorManager = (SensorManager) AppHolder.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        onBindViewModel();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Unregistering and removing the forever observers stops callbacks after the owner is
        // destroyed; the lifecycle-bound record observer needs no removal.
        sensorManager.unregisterListener(this);
        viewModel.getBlueDeviceListLivaData().removeObserver(deviceListObserver);
        viewModel.getProjectConfigLiveData().removeObserver(projectConfigObserver);
        LiveDataBus.getInstance().with("shake_permission_request_complete", Boolean.class).removeObserver(permissionObserver);
    }

}
