/*
 * Exposes static helpers that run lock and scan operations for Bluetooth door locks. The switch,
 * scan and stop helpers first fetch the library object with a.a(context); when that is null they
 * do nothing, and the two switch helpers return false. Every command helper upper-cases the MAC
 * and passes it to a new LockCommander with fixed option bytes and the caller's callback. Only the
 * two unlock overloads wrap that callback in IBluetoothApiCallbackWrapper, which logs each result.
 * Scan results go through MTScanCallbackImpl, which forwards only devices whose names match the
 * filters.
 */
package com.pritatec.smartsdk.bleself;

import android.content.Context;

import com.pritatec.smartsdk.bleself.device.DeviceBlueUnlocker;
import com.pritatec.smartsdk.bleself.device.DeviceBlueVO;
import com.pritatec.smartsdk.bleself.session.LockCommander;
import com.mt.sdk.ble.MTBLEDevice;
import com.mt.sdk.ble.a;
import com.mt.sdk.ble.model.b;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BluetoothApiAction {
    /**
     * Name substrings used by MTScanCallbackImpl: a scanned device reaches the caller only if its
     * name contains one of these two strings.
     */
    private static final String BLE_OPEN_FILTER = "BLE_OPEN";
    private static final String MILI_NAME_FILTER = "Mili_BlueTooth_";
    private static final Logger LOGGER = LoggerFactory.getLogger("bleself");

    /**
     * 用于检查蓝牙是否打开
     */
    public static boolean bleActionIsEnable(Context context) {
        // A null from a.a(context) is reported as false instead of throwing, so callers can't tell
        // a missing object from a disabled one.
        a bleAdapter = a.a(context);
        if (bleAdapter != null) {
            return bleAdapter.d();
        } else {
            return false;
        }
    }

    /**
     * <pre>
     * 用于控制蓝牙的开关，蓝牙设备是必须打开的
     * </pre>
     */
    public static boolean bleActionSetEnable(Context context, boolean enable) {
        // True only means a.a(enable) was called on a non-null object; it does not confirm the new
        // state.
        boolean result = false;
        a bleAdapter = a.a(context);
        if (bleAdapter != null) {
            bleAdapter.a(enable);
            result = true;
        }
        return result;
    }

    /**
     * <pre>
     * 参数说明：
     * workTime:进行扫描的时间
     * sleepTime:扫描暂停的时间
     * </pre>
     */
    public static void bleActionStartDiscovery(Context context, int workTime, int sleepTime, int scanTimes, IBluetoothScanCallback<Object> scanCallback) {
        LOGGER.debug("[SCAN] bleActionStartDiscovery: worktime={}, sleeptime={}, scanTimes={}",
                new Object[]{workTime, sleepTime, scanTimes});
        a bleAdapter = a
                .a(context);
        if (bleAdapter != null) {
            // The caller's callback is wrapped so name filtering happens before it is called; the
            // three timing values pass through unchanged. When bleAdapter is null the callback is
            // never invoked at all.
            bleAdapter.a(a.e.FAST, null,
                    new MTScanCallbackImpl(scanCallback), workTime, sleepTime, scanTimes);
        }
    }

    /**
     * <pre>
     * 停止搜索
     * </pre>
     */
    public static void bleActionStopDiscovery(Context context) {
        LOGGER.debug("[SCAN] bleActionStopDiscovery");
        a bleAdapter = a.a(context);
        if (bleAdapter != null) {
            bleAdapter.f();
        }
    }

    /**
     * 蓝牙开门
     */
    public static void bleActionUnlock(String destMac, String destPin, int connectNum, Context context,
                                       IBluetoothApiCallback<Object> callback) {
        // connectNum is passed to the LockCommander constructor and is logged as retryTimes.
        LOGGER.debug("[CTRL] bleActionUnlock: destMac={}, retryTimes={}", new Object[]{destMac, connectNum});
        LockCommander bleCommander = new LockCommander(context, connectNum);
        // toUpperCase throws NullPointerException for a null destMac. Both overloads pass the same
        // fixed arguments and differ only in how LockCommander is built.
        bleCommander.unlock(
                destMac.toUpperCase(),
                destPin,
                (byte) 1,
                (short) 1,
                (byte) 0x08,
                true,
                true,
                new IBluetoothApiCallbackWrapper<Object>(callback));
    }

    /**
     * 蓝牙开门
     */
    public static void bleActionUnlock(String destMac, String destPin, Context context,
                                       IBluetoothApiCallback<Object> callback) {
        LOGGER.debug("[CTRL] bleActionUnlock: destMac={}", destMac);
        // No retry count is given here, so LockCommander's own default applies.
        LockCommander bleCommander = new LockCommander(context);
        bleCommander.unlock(
                destMac.toUpperCase(),
                destPin,
                (byte) 1,
                (short) 1,
                (byte) 0x08,
                true,
                true,
                new IBluetoothApiCallbackWrapper<Object>(callback));
    }

    /**
     * <pre>
     * 蓝牙设置开门时间
     * </pre>
     */
    public static void bluetoothActionDur(String destMac, String destPin, byte duration,
                                          Context context, IBluetoothApiCallback<Object> callback) {

        LockCommander bleCommander = new LockCommander(context);
        // Unlike the unlock helpers, the raw callback is passed, so results from this call are not
        // logged here.
        bleCommander.setOpenDuration(destMac.toUpperCase(), destPin,
                (byte) 1, duration, true, true, callback);
    }

    public static void bluetoothActionGetVersion(String destMac, String destPin,
                                                 Context context, IBluetoothApiCallback<Object> callback) {
        LockCommander bleCommander = new LockCommander(context);
        bleCommander.getVersion(destMac.toUpperCase(), destPin,
                (byte) 1, true, true, callback);
    }

    /**
     * 修改蓝牙密码
     */
    public static void bluetoothActionModifyPin(String destMac, String oldPin, String newPin,
                                                Context context, IBluetoothApiCallback<Object> callback) {
        LockCommander bleCommander = new LockCommander(context);
        bleCommander.modifyPin(destMac.toUpperCase(), oldPin,
                (byte) 1, newPin, true, true, callback);
    }

    /**
     * 蓝牙恢复出厂设置
     */
    public static void bluetoothActionReset(String destMac, String destPin,
                                            Context context, IBluetoothApiCallback<Object> callback) {
        LockCommander bleCommander = new LockCommander(context);
        bleCommander.reset(destMac.toUpperCase(), destPin,
                (byte) 1, true, true, callback);
    }

    public static void devBlueActionUnlock(Context context, DeviceBlueVO deviceBlueVO,
                                           IBluetoothApiCallback<Object> callback) {
        // Delegates fully to DeviceBlueUnlocker; nothing is logged or upper-cased on this path.
        DeviceBlueUnlocker.unlock(context, deviceBlueVO, callback);
    }

    /**
     * Logs each outcome and then forwards it unchanged. The wrapped callback must be non-null, or
     * the first result throws NullPointerException.
     */
    public static class IBluetoothApiCallbackWrapper<T> implements IBluetoothApiCallback<T> {
        private final IBluetoothApiCallback<T> callback;

        public IBluetoothApiCallbackWrapper(IBluetoothApiCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            LOGGER.debug("[CTRL] onFailure: errorCode={}, errorMsg={}", new Object[]{errorCode, errorMsg});
            callback.onFailure(errorCode, errorMsg);
        }

        @Override
        public void onSuccess(T t) {
            LOGGER.debug("[CTRL] onSuccess: {}", t);
            callback.onSuccess(t);
        }
    }

    public static class MTScanCallbackImpl implements a.c {
        private IBluetoothScanCallback<Object> callback;

        public MTScanCallbackImpl(IBluetoothScanCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public void onScan(MTBLEDevice device) {
            // Devices with a null name are dropped. Matching is by substring anywhere in the name,
            // so "XBLE_OPEN1" passes the filter.
            String name = device.getDevice().getName();
            if (name != null) {
                if (name.contains(BLE_OPEN_FILTER) || name.contains(MILI_NAME_FILTER)) {
                    LOGGER.debug("[SCAN] onScan: name={}", name);
                    callback.onScan(device);
                }
            }
        }

        @Override
        public void onScanFail(int errorCode, String errorMsg) {
            LOGGER.debug("[SCAN] onScanFail: erroCode={}, erroMsg={}", new Object[]{errorCode, errorMsg});
            callback.onScanFail(errorCode, errorMsg);
        }

        @Override
        public void onScanOver(b bleScanResult) {
            // The scan result object is only logged; the caller's onScanOver gets no arguments.
            LOGGER.debug("[SCAN] onScanOver: erroCode={}", bleScanResult);
            callback.onScanOver();
        }
    }
}
