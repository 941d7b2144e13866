// Stand-in for the Dong intercom SDK's callback bases (a vendor SDK that no registry serves): each
// callback answers 0 unless the app overrides it.
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoUser;

import java.util.ArrayList;

public class AbstractDongCallbackProxy {

    public static class DongAccountCallbackImp {
        public int onAuthenticate(InfoUser infoUser) {
            return 0;
        }

        public int onUserError(int error) {
            return 0;
        }

        public int onLoginOtherPlace(String domainName) {
            return 0;
        }

        public int onCall(ArrayList<DeviceInfo> devices) {
            return 0;
        }

        public int onSdkTunnel(int flags, byte[] msg) {
            return 0;
        }

        public int onNewListInfo() {
            return 0;
        }
    }

    public static class DongRegisterCallbackImp {
        public int onRegisterError(int error) {
            return 0;
        }

        public int onSetSecret(int result) {
            return 0;
        }
    }

    public static class DongDeviceCallbackImp implements DongCallback.DongDeviceCallback {
        @Override
        public int onConnect(int nType) {
            return 0;
        }

        @Override
        public int onAuthenticate(int nType) {
            return 0;
        }

        @Override
        public int onTrafficStatistics(float upload, float download) {
            return 0;
        }

        @Override
        public int onPlayError(int error, String errorText) {
            return 0;
        }

        @Override
        public int onViewError(int error) {
            return 0;
        }

        @Override
        public int onVideoSuccess() {
            return 0;
        }
    }

    public static class DongDeviceSettingCallbackImp {
        public int onOpenDoor(int result) {
            return 0;
        }
    }
}
