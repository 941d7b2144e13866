/*
 * Hands out named folders under the app's external files directory through one shared instance,
 * falling back to internal storage when external storage is unavailable; every getter goes through
 * dir, which creates the folder before returning it.
 */
package com.smart.cloud.live;

import java.io.File;

/**
 * The app's folders in its own storage: pictures, temporary files and the Dong intercom SDK's
 * working files.
 */
public class AppFileManager {
    /**
     * Built once at class load; it holds no state, so each call resolves the path afresh from the
     * current context.
     */
    private static final AppFileManager INSTANCE = new AppFileManager();

    private AppFileManager() {
    }

    public static AppFileManager getInstance() {
        return INSTANCE;
    }

    public String getPicturesPath() {
        return dir("pictures").getAbsolutePath();
    }

    public File getTempDir() {
        return dir("temp");
    }

    public String getDongWebRtcPath() {
        return dir("dong/webrtc").getAbsolutePath();
    }

    public String getDongSapXmlPath() {
        return dir("dong/sap").getAbsolutePath();
    }

    private File dir(String name) {
        // Needs AppHolder.init to have run first; getExternalFilesDir(null) returns null when
        // shared storage isn't mounted.
        File base = AppHolder.getContext().getExternalFilesDir(null);
        File dir = new File(base != null ? base : AppHolder.getContext().getFilesDir(), name);
        // Creates missing parents as well, e.g. dong and then dong/webrtc.
        dir.mkdirs();
        return dir;
    }
}
