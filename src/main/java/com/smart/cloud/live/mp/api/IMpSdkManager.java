/*
 * Declares what the app asks of the mini-program engine: whether it is ready or running in its own
 * process, start-up from an MpConfig, its base path and version info, launching it, opening or
 * closing pages, starting activities in its task, sending events and releasing a wgt package.
 */
package com.smart.cloud.live.mp.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.smart.cloud.live.mp.bean.MpConfig;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The mini-program engine as the app sees it: start-up, pages, events and the wgt package.
 */
public interface IMpSdkManager {
    boolean isInitialize();

    boolean isMpProcess(Application application);

    void initMpApp(MpConfig config);

    String getMpAppBasePath();

    JSONObject getMpVersionInfo();

    void startMpApp(Context context);

    void openMpPage(Context context, String target);

    void openMpPage(Context context, String target, HashMap<String, Object> params);

    boolean closeMpPage();

    void startActivityForMpTask(Intent intent);

    void startActivityForMpTask(Intent intent, int requestCode, int flags);

    void sendMpEvent(String event, Object params);

    /**
     * Returns nothing; the outcome of the release reaches the caller only through callBack's code
     * and argument.
     */
    void releaseWgtToRunPathFromPath(String wgtPath, IMpReleaseCallBack callBack);
}
