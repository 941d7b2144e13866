// Stand-in for the DCloud uni-app mini-program SDK (a vendor SDK no registry serves): a plain
// engine that starts, opens and closes mini-program pages, passes events, and keeps the version of
// the last wgt package released to the run path. It runs no mini program.
package io.dcloud.feature.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private boolean initialized;
    private IUniMPOnCloseCallBack onCloseCallBack;
    private IOnUniMPEventCallBack onEventCallBack;
    private JSONObject versionInfo;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
        initialized = context != null && config != null;
        callBack.onInitFinished(initialized);
    }

    public boolean isInitialize() {
        return initialized;
    }

    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    /** The version of the last released wgt package, or null when none was released. */
    public JSONObject getAppVersionInfo(String appId) {
        return versionInfo;
    }

    public IUniMP openUniMP(Context context, String appId) throws Exception {
        return openUniMP(context, appId, new UniMPOpenConfiguration());
    }

    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        if (!initialized) {
            throw new IllegalStateException("uni-app SDK not initialized");
        }
        return new UniMP(appId);
    }

    public void startActivityForUniMPTask(String appId, Intent intent, int requestCode, int flags) {
        if (!initialized) {
            throw new IllegalStateException("uni-app SDK not initialized");
        }
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        onCloseCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        onEventCallBack = callBack;
    }

    /** Reads the version that the package's file name carries ("name-code.wgt"), else code 1. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        File wgt = configuration.wgtPath == null ? null : new File(configuration.wgtPath);
        if (wgt == null || !wgt.isFile()) {
            callBack.onCallBack(-1, "wgt not found");
            return;
        }
        try {
            String name = wgt.getName().replace(".wgt", "");
            int dash = name.lastIndexOf('-');
            int code = 1;
            if (dash > 0) {
                try {
                    code = Integer.parseInt(name.substring(dash + 1));
                } catch (NumberFormatException ignored) {
                    code = 1;
                }
            }
            versionInfo = new JSONObject().put("name", name).put("code", code);
            callBack.onCallBack(1, null);
        } catch (JSONException e) {
            callBack.onCallBack(-1, e.getMessage());
        }
    }

    private final class UniMP implements IUniMP {
        private final String appId;
        private boolean open = true;

        UniMP(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean closeUniMP() {
            if (!open) {
                return false;
            }
            open = false;
            if (onCloseCallBack != null) {
                onCloseCallBack.onClose(appId);
            }
            return true;
        }

        @Override
        public boolean sendUniMPEvent(String event, Object data) {
            return open;
        }

    }
}
