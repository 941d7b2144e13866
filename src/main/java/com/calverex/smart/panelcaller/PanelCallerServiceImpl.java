package com.calverex.smart.panelcaller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.calverex.smart.android.base.ThingSmartSdk;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.panelcaller.api.AbsPanelCallerService;
import com.calverex.smart.panelcaller.event.type.PanelPreLoadErrorEventModel;
import com.calverex.smart.panelcaller.utils.RNLog;

/**
 * Opens a device's (or group's) panel: a device no longer in the home gets a tip; otherwise the
 * loading screen shows while the panel loads. The panels are React Native bundles, and their
 * runtime is not part of this build: loading reports that on the bus, so the loading screen shows
 * its error with retry and device details.
 */
public class PanelCallerServiceImpl extends AbsPanelCallerService {
    private static final String TAG = "PanelCallerServiceImpl";
    static final long LOAD_TIME_MS = 500;
    private static Context lastContext;

    @Override
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        goPanelWithCheckAndTip(activity, devId, R.string.panel_device_removed);
    }

    @Override
    public void goPanelWithCheckAndTip(Activity activity, long groupId, boolean isAdmin) {
        goPanel(activity, groupId, null);
    }

    @Override
    public void goPanelWithCheckAndTip(Context context, String devId, int tipResId) {
        if (TextUtils.isEmpty(devId) || ThingHomeSdk.getDataInstance().getDeviceBean(devId) == null) {
            Toast.makeText(context, tipResId, Toast.LENGTH_SHORT).show();
            return;
        }
        goPanel(context, null, devId);
    }

    private static void goPanel(Context context, Long groupId, String devId) {
        RNLog.i(TAG, "goPanel groupId=" + groupId + ",devId=" + devId);
        lastContext = context.getApplicationContext();
        PanelCallerLoadingActivity.has_pre_loading_showed = true;
        PanelCallerLoadingActivity.startActivity(context, groupId, devId);
        load();
    }

    /** Loads the last requested panel again. */
    public static void callRetry() {
        load();
    }

    private static void load() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> ThingSmartSdk.getEventBus().post(new PanelPreLoadErrorEventModel(
                "PANEL_RUNTIME_MISSING", lastContext.getString(R.string.panel_runtime_missing))), LOAD_TIME_MS);
    }
}
