// Stand-in for the Dong intercom SDK's proxy (a vendor SDK that no registry serves; the intercom
// platform and its door stations are devices, not rebuilt). It keeps the callbacks, the signed-in
// account, the push settings and the device list the platform sent; sign-in is answered at once
// with the account, and requests to a device are accepted (0) without media.
package com.melsatra.dongsdk;

import android.view.SurfaceView;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.jnisdk.InfoUser;

import java.util.ArrayList;
import java.util.List;

public class DongSDKProxy {
    private static AbstractDongCallbackProxy.DongAccountCallbackImp accountInit;
    private static AbstractDongCallbackProxy.DongRegisterCallbackImp registerInit;
    private static final List<AbstractDongCallbackProxy.DongAccountCallbackImp> accountCallbacks = new ArrayList<>();
    private static final List<AbstractDongCallbackProxy.DongRegisterCallbackImp> registerCallbacks = new ArrayList<>();
    private static final List<AbstractDongCallbackProxy.DongDeviceCallbackImp> deviceCallbacks = new ArrayList<>();
    private static final List<AbstractDongCallbackProxy.DongDeviceSettingCallbackImp> settingCallbacks = new ArrayList<>();
    private static final ArrayList<DeviceInfo> devices = new ArrayList<>();
    private static InfoUser user;
    private static String password;
    private static String pushToken;

    public static void initDongAccount(AbstractDongCallbackProxy.DongAccountCallbackImp callback) {
        accountInit = callback;
    }

    public static boolean initCompleteDongAccount() {
        return accountInit != null;
    }

    public static void intDongRegister(AbstractDongCallbackProxy.DongRegisterCallbackImp callback) {
        registerInit = callback;
    }

    public static boolean initCompleteDongRegister() {
        return registerInit != null;
    }

    public static void registerAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp callback) {
        if (callback != null && !accountCallbacks.contains(callback)) accountCallbacks.add(callback);
    }

    public static void unRegisterAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp callback) {
        accountCallbacks.remove(callback);
    }

    public static void registerDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp callback) {
        if (callback != null && !registerCallbacks.contains(callback)) registerCallbacks.add(callback);
    }

    public static void unRegisterDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp callback) {
        registerCallbacks.remove(callback);
    }

    public static void registerDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp callback) {
        if (callback != null && !deviceCallbacks.contains(callback)) deviceCallbacks.add(callback);
    }

    public static void unRegisterDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp callback) {
        deviceCallbacks.remove(callback);
    }

    public static void registerDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp callback) {
        if (callback != null && !settingCallbacks.contains(callback)) settingCallbacks.add(callback);
    }

    public static void unRegisterDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp callback) {
        settingCallbacks.remove(callback);
    }

    /** Signs in: an empty name or password is refused with error 1, else the account is reported. */
    public static void login(String userName, String pwd) {
        if (userName == null || userName.isEmpty() || pwd == null || pwd.isEmpty()) {
            for (AbstractDongCallbackProxy.DongAccountCallbackImp c : new ArrayList<>(accountCallbacks)) c.onUserError(1);
            return;
        }
        user = new InfoUser(userName);
        password = pwd;
        for (AbstractDongCallbackProxy.DongAccountCallbackImp c : new ArrayList<>(accountCallbacks)) c.onAuthenticate(user);
    }

    public static void loginOut() {
        user = null;
        password = null;
        devices.clear();
    }

    /** Changes the password: 0 when the old one matches the signed-in account's, else 1. */
    public static void requestSetSecret(String newPwd, String oldPwd) {
        int result = user != null && oldPwd != null && oldPwd.equals(password) ? 0 : 1;
        if (result == 0) password = newPwd;
        for (AbstractDongCallbackProxy.DongRegisterCallbackImp c : new ArrayList<>(registerCallbacks)) c.onSetSecret(result);
    }

    public static void requestSetPushInfo(int appType, int pushType, String token) {
        pushToken = token;
    }

    /** Asks the platform for the device list; the list that arrives is told by onNewListInfo. */
    public static void requestGetDeviceListFromPlatform() {
        if (user == null) return;
        for (AbstractDongCallbackProxy.DongAccountCallbackImp c : new ArrayList<>(accountCallbacks)) c.onNewListInfo();
    }

    public static ArrayList<DeviceInfo> requestGetDeviceListFromCache() {
        return new ArrayList<>(devices);
    }

    public static void createDongDeviceAndSetting(DeviceInfo device, SurfaceView surfaceView, boolean setting) {
        DongConfiguration.mDeviceInfo = device;
    }

    public static int requestRealtimePlayWithChannelId(int deviceId, int channel, int stream) {
        return 0;
    }

    public static int requestOpenPhoneSound(int deviceId) {
        return 0;
    }

    public static int requestOpenPhoneMic(int deviceId) {
        return 0;
    }

    public static int requestClosePhoneSound(int deviceId) {
        return 0;
    }

    public static int requestClosePhoneMic(int deviceId) {
        return 0;
    }

    public static int requestStop(int deviceId, int channel) {
        return 0;
    }

    public static int requestStopDeice(int deviceId) {
        return 0;
    }

    /** Asks the door station to open; its answer goes to the setting callbacks. */
    public static int requestDOControl(int deviceId) {
        for (AbstractDongCallbackProxy.DongDeviceSettingCallbackImp c : new ArrayList<>(settingCallbacks)) c.onOpenDoor(0);
        return 0;
    }

    /** Takes a picture of the playing video; answers the file name under CAP_PIC_PATH. */
    public static String requestTakePicture(int deviceId, String name, DeviceInfo device) {
        return name + ".jpg";
    }

    public static int requestSdkTunnel(int deviceId, byte[] data) {
        return 0;
    }
}
