// Stand-in for the DCloud uni-app mini-program SDK (a vendor SDK no registry serves): a plain
// engine that starts, opens and closes mini-program pages, passes events, and unpacks a wgt package
// into the mini program's run path, whose manifest.json gives the installed version. It runs no
// mini program.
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
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one engine for the whole process; unlike the real SDK it launches no mini-program screen,
 * so openUniMP only hands back a handle and the stored event callback is never called.
 */
public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private boolean initialized;
    private IUniMPOnCloseCallBack onCloseCallBack;
    private IOnUniMPEventCallBack onEventCallBack;
    private Context context;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
        initialized = context != null && config != null;
        this.context = context;
        callBack.onInitFinished(initialized);
    }

    public boolean isInitialize() {
        return initialized;
    }

    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    /** The version in the run path's manifest.json, or null when no package is installed. */
    public JSONObject getAppVersionInfo(String appId) {
        File manifest = new File(runPath(appId), "manifest.json");
        if (context == null || !manifest.isFile()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8)).getJSONObject("version");
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private File runPath(String appId) {
        return new File(new File(getAppBasePath(context), appId), "www");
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
        // The real SDK starts the intent in the mini program's task; this stub only checks
        // start-up and starts nothing.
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

    /** Unpacks the wgt package (a zip) into the run path. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        File wgt = configuration.wgtPath == null ? null : new File(configuration.wgtPath);
        if (wgt == null || !wgt.isFile()) {
            callBack.onCallBack(-1, "wgt not found");
            return;
        }
        File runPath = runPath(appId);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgt))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File file = new File(runPath, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            callBack.onCallBack(1, null);
        } catch (IOException e) {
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
            // The event reaches no mini program here, unlike the real SDK; the result only tells
            // whether the handle is still open.
            return open;
        }

    }
}
