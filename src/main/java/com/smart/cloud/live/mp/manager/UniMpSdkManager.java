/*
 * Implements the mini-program manager on the DCloud uni-app SDK. initMpApp must run first: it
 * initialises the SDK once, and on success hooks the SDK's close and event callbacks into the
 * MpBaseSdkManager dispatchers before reporting through onInitFinished. Methods that read
 * mMpConfig, such as opening, launching tasks and version or path queries, depend on that
 * successful init. mUniMp holds the handle of the last opened instance, which is used for closing
 * and sending events, and is cleared when the SDK reports a close.
 */
package com.smart.cloud.live.mp.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.mp.api.IMpReleaseCallBack;
import com.smart.cloud.live.mp.bean.MpConfig;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ProjectDTO;

import io.dcloud.common.util.RuningAcitvityUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: uniApp小程序实现
 */
final class UniMpSdkManager extends MpBaseSdkManager {
    /**
     * Null before any open, after a failed open, and after the SDK's close callback.
     */
    private IUniMP mUniMp;

    public UniMpSdkManager() {
    }

    @Override
    public boolean isInitialize() {
        return DCUniMPSDK.getInstance().isInitialize();
    }

    @Override
    public boolean isMpProcess(Application application) {
        // Detects the mini-program's own process by whether the app name contains "unimp".
        String appName = RuningAcitvityUtil.getAppName(application.getBaseContext());
        return appName.contains("unimp");
    }

    @Override
    public void initMpApp(MpConfig config) {
        // Invalid config throws even if the SDK is already initialised, because validation runs
        // first.
        if (config == null || TextUtils.isEmpty(config.getAppId()) || config.getApplication() == null) {
            throw new IllegalArgumentException("uniApp初始化参数异常");
        }
        // A second call returns early, without calling onInitFinished again. Listeners registered
        // later still get the immediate callback.
        if (isInitialize()) {
            // 只初始化一次
            return;
        }
        // The capsule is disabled. The recents and background flags come straight from MpConfig.
        DCSDKInitConfig dcSdkInitConfig = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setUniMPFromRecents(config.isEnableShowRecent())
                .setEnableBackground(config.isEnableBackground())
                .build();
        // The SDK reports asynchronously. Callbacks are registered only on success, but
        // onInitFinished runs either way.
        DCUniMPSDK.getInstance().initialize(config.getApplication(), dcSdkInitConfig, success -> {
            if (success) {
                registerUniMpOnCloseCallBack();
                registerUniMpEventCallBack();
            }
            onInitFinished(config, success);
        });
    }

    @Override
    public String getMpAppBasePath() {
        return DCUniMPSDK.getInstance().getAppBasePath(mMpConfig.getApplication());
    }

    @Override
    public JSONObject getMpVersionInfo() {
        return DCUniMPSDK.getInstance().getAppVersionInfo(mMpConfig.getAppId());
    }

    @Override
    public void startMpApp(Context context) {
        try {
            // Opens at the mini-program's default entry, with no path or extraData, and logs any
            // failure instead of throwing.
            mUniMp = DCUniMPSDK.getInstance().openUniMP(context, mMpConfig.getAppId());
        } catch (Exception e) {
            Log.e("uni-app", "uni小程序启动异常 " + Log.getStackTraceString(e));
        }
    }

    @Override
    public void openMpPage(Context context, String target) {
        openMpPage(context, target, null);
    }

    @Override
    public void openMpPage(Context context, String target, HashMap<String, Object> params) {
        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
        try {
            // Base path with target. For example, target "h-order" without params gives
            // "pages/index/index?target=h-order&". The trailing & lets params be appended
            // directly.
            configuration.path = "pages/index/index?target=" + target + "&";
            JSONObject extraDataObj = new JSONObject();
            // Session context for the page. projectId and token may be overrides set by
            // shiftCurrentProject. Missing project or user info becomes "".
            ProjectDTO projectInfo = ICloudCache.getInstance().getProjectInfo();
            extraDataObj.put("env", "stable");
            extraDataObj.put("target", target);
            extraDataObj.put("projectId", getProjectId());
            extraDataObj.put("token", getToken());
            extraDataObj.put("tenantId", ICloudCache.getInstance().getTenantId());
            extraDataObj.put("userId", ICloudCache.getInstance().getUserId());
            extraDataObj.put("telephone", UserCache.getUserPhone());
            extraDataObj.put("cityCode", projectInfo == null ? "" : projectInfo.getCityCode());
            extraDataObj.put("personId", UserCache.getCurProjectUserInfo() != null ? UserCache.getCurProjectUserInfo().getPersonId() : "");
            configuration.extraData = extraDataObj;

            if(null != params){
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    String key = entry.getKey();
                    // Each value is cast to String. Any other type throws, is caught below, and is
                    // logged, so nothing opens.
                    String value = (String) entry.getValue();
                    stringBuilder.append(key).append("=").append(value).append("&");
                }
                configuration.path += stringBuilder.toString();
            }
            // Replaces mUniMp with the newly opened instance.
            mUniMp = DCUniMPSDK.getInstance().openUniMP(context, mMpConfig.getAppId(), configuration);
        } catch (Exception e) {
            Log.e("uni-app", "打开uni小程序页面异常 " + Log.getStackTraceString(e));
        }
    }

    @Override
    public boolean closeMpPage() {
        // Reports true when nothing is open, so callers treat "no instance" as already closed.
        if (mUniMp != null) {
            return mUniMp.closeUniMP();
        }
        return true;
    }

    @Override
    public void startActivityForMpTask(Intent intent) {
        // The -1 values are passed through as "no request code" and "no flags" to the SDK.
        startActivityForMpTask(intent, -1, -1);
    }

    @Override
    public void startActivityForMpTask(Intent intent, int requestCode, int flags) {
        DCUniMPSDK.getInstance().startActivityForUniMPTask(mMpConfig.getAppId(), intent, requestCode, flags);
    }

    @Override
    public void sendMpEvent(String event, Object params) {
        // Events are dropped silently when no instance is open.
        if (mUniMp != null) {
            mUniMp.sendUniMPEvent(event, params);
        }
    }

    @Override
    public void releaseWgtToRunPathFromPath(String wgtPath, IMpReleaseCallBack callBack) {
        UniMPReleaseConfiguration uniMPReleaseConfiguration = new UniMPReleaseConfiguration();
        uniMPReleaseConfiguration.wgtPath = wgtPath;
        // Unpacks a .wgt package for the configured app id and forwards the SDK result to the
        // caller's callback.
        DCUniMPSDK.getInstance().releaseWgtToRunPath(mMpConfig.getAppId(), uniMPReleaseConfiguration, callBack::onCallBack);
    }

    /**
     * 注册uni-app小程序关闭回调
     */
    private void registerUniMpOnCloseCallBack() {
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(appId -> {
            // The handle is cleared before dispatch, so close listeners see no open instance.
            mUniMp = null;
            onMpClose(appId);
        });
    }

    /**
     * 注册uni-app小程序触发事件回调
     */
    private void registerUniMpEventCallBack() {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appId, eventTarget, data, callback) -> {
            // Null data becomes "", which the base class treats as plain text. The pass-back reply
            // is wrapped as {eventTarget: result.toString()} and sent through the SDK callback,
            // and a null result sends nothing.
            onMpEventReceive(appId, eventTarget, data == null ? "" : String.valueOf(data), null, result -> {
                if (callback != null && result != null) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put(eventTarget, result.toString());
                        callback.invokeAndKeepAlive(obj);
                    } catch (JSONException e) {
                        Log.e("uni-app", "回传参数接收处理异常 " + Log.getStackTraceString(e));
                    }
                }
            });
        });
    }
}
