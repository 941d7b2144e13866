/*
 * Shared base for mini-program managers, bridging runtime callbacks to app listeners and the
 * router. A subclass calls onInitFinished, onMpClose and onMpEventReceive from runtime callbacks.
 * Each call fans out to the registered listener list and then, for close and event, routes a
 * RouterBuilder through RedirectManager with interceptorCallback. That callback answers the
 * mini-program through the most recently stored pass-back listener. Project id and token can be
 * overridden per session, and otherwise fall back to ICloudCache.
 */
package com.smart.cloud.live.mp.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.smart.cloud.live.mp.api.IMpCloseListener;
import com.smart.cloud.live.mp.api.IMpEventPassBackListener;
import com.smart.cloud.live.mp.api.IMpEventReceiveListener;
import com.smart.cloud.live.mp.api.IMpListenerManager;
import com.smart.cloud.live.mp.api.IMpPreInitListener;
import com.smart.cloud.live.mp.api.IMpSdkManager;
import com.smart.cloud.live.mp.bean.MpConfig;
import com.smart.cloud.live.mp.bean.MpEventTarget;
import com.smart.cloud.live.router.RedirectManager;
import com.smart.cloud.live.router.entity.RouterBuilder;
import com.smart.cloud.live.router.impl.InterceptorCallback;
import com.smart.sdk.iowner.base.ICloudCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 小程序管理基类
 */
abstract class MpBaseSdkManager implements IMpSdkManager, IMpPreInitListener, IMpCloseListener, IMpEventReceiveListener, IMpListenerManager {
    protected final Logger logger = LoggerFactory.getLogger("uni-app");

    /**
     * Set only by a successful onInitFinished. Until then it is null for subclasses that read it.
     */
    protected MpConfig mMpConfig;
    /**
     * Replaced on every received event, so interceptorCallback always replies to the latest
     * event's sender.
     */
    private IMpEventPassBackListener mMpEventPassBack;
    protected String projectId;
    private String token;

    /**
     * 小程序初始化完成回调集合
     */
    private final List<IMpPreInitListener> mpPreInitListenerList = new ArrayList<>();
    /**
     * 小程序关闭回调集合
     */
    private final List<IMpCloseListener> mpCloseListenerList = new ArrayList<>();
    /**
     * 小程序事件回调集合
     */
    private final List<IMpEventReceiveListener> mpEventListenerList = new ArrayList<>();

    /**
     * Reply sent when the router finishes handling a target. For example, target
     * "event_get_wxcode" with params holding "event_get_wxcode"="abc" sends back "abc". With no
     * such key, or an empty value, it sends back "true".
     */
    private final InterceptorCallback interceptorCallback = builder -> {
        if (mMpEventPassBack != null && builder != null) {
            String target = builder.getTarget();
            Bundle params = builder.getParams();
            String passBackData = "";
            if (params != null) {
                passBackData = params.getString(target);
            }
            if (TextUtils.isEmpty(passBackData)) {
                passBackData = "true";
            }
            mMpEventPassBack.onEventPassBack(passBackData);
        }
    };

    /**
     * Overrides used by openMpPage. Passing null or empty for either one falls back to the cached
     * value in its getter.
     */
    public void shiftCurrentProject(String projectId, String token) {
        this.projectId = projectId;
        this.token = token;
    }

    public String getProjectId() {
        return TextUtils.isEmpty(projectId) ? ICloudCache.getInstance().getProjectId() : projectId;
    }

    public String getToken() {
        return TextUtils.isEmpty(token) ? ICloudCache.getInstance().getToken() : token;
    }

    @Override
    public void registerMpPreInitListener(IMpPreInitListener listener) {
        mpPreInitListenerList.add(listener);
        // A listener registered after init still gets a success callback immediately, so
        // registration order relative to init does not matter.
        if (isInitialize()) {
            listener.onInitFinished(mMpConfig, true);
        }
    }

    @Override
    public void unRegisterMpPreInitListener(IMpPreInitListener listener) {
        mpPreInitListenerList.remove(listener);
    }

    @Override
    public void registerMpCloseListener(IMpCloseListener listener) {
        // Close listeners are one-shot: onMpClose clears the list after notifying, so they must be
        // registered again for each launch.
        mpCloseListenerList.add(listener);
    }

    @Override
    public void unRegisterMpCloseListener(IMpCloseListener listener) {
        mpCloseListenerList.remove(listener);
    }

    @Override
    public void registerMpEventListener(IMpEventReceiveListener listener) {
        mpEventListenerList.add(listener);
    }

    @Override
    public void unRegisterMpEventListener(IMpEventReceiveListener listener) {
        mpEventListenerList.remove(listener);
    }

    /**
     * App初始化结果回调
     *
     * @param success 初始化结果标识
     */
    @Override
    public void onInitFinished(MpConfig config, boolean success) {
        logger.debug("小程序初始化结果={}", success);
        // On failure the previous config, possibly null, is kept, but listeners are still told the
        // outcome.
        if (success) {
            mMpConfig = config;
        }
        for (int i = 0; i < mpPreInitListenerList.size(); i++) {
            mpPreInitListenerList.get(i).onInitFinished(config, success);
        }
    }

    /**
     * 小程序关闭监听回调
     *
     * @param appId 小程序id
     */
    @Override
    public void onMpClose(String appId) {
        logger.debug("小程序页面关闭={}", appId);
        // The closed app id goes to the router under "extra_app_id".
        Bundle params = new Bundle();
        params.putString("extra_app_id", appId);
        for (int i = 0; i < mpCloseListenerList.size(); i++) {
            mpCloseListenerList.get(i).onMpClose(appId);
        }
        // Cleared before routing, so a listener registered during the redirect survives to the
        // next close.
        mpCloseListenerList.clear();
        RedirectManager.getRedirectService()
                .redirectUrl(new RouterBuilder(MpEventTarget.EVENT_PAGE_CLOSE, params), interceptorCallback);
    }

    /**
     * 小程序发送信息给App
     *
     * @param appId        小程序id
     * @param eventTarget  事件目标
     * @param data         携带的数据
     * @param passBackData 数据回传
     */
    @Override
    public void onMpEventReceive(String appId, String eventTarget, String data, Bundle eventParam, IMpEventPassBackListener passBackData) {

        logger.debug("接收到小程序给App发送的事件 appId={},eventTarget={},data={}", appId, eventTarget, data);
        Bundle params = new Bundle();
        // 参数解析
        if (isJsonString(data)) {
            // Every JSON value is stored as its string form; nested objects keep their JSON text.
            // Data like "[1]" passes isJsonString, but parseObject fails here and params stays empty.
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);
                for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                    params.putString(entry.getKey(), jsonObject.getString(entry.getKey()));
                }
            } catch (Exception e) {
                logger.error("参数解析异常data={}, msg={}", data, e.getMessage());
            }
        } else {
            // Plain text such as "hello" is passed under the single key "extra_mp_event".
            params.putString("extra_mp_event", data);
        }
        // Stored before listeners run, so a listener or the router can reply through
        // interceptorCallback.
        mMpEventPassBack = passBackData;

        for (int i = 0; i < mpEventListenerList.size(); i++) {
            // Listeners get the raw data string and the parsed params. The eventParam argument is
            // not forwarded.
            mpEventListenerList.get(i).onMpEventReceive(appId, eventTarget, data, params, mMpEventPassBack);
        }
        // The event target itself is the route name, so unrouted targets depend on
        // RedirectManager's handling.
        RedirectManager.getRedirectService()
                .redirectUrl(new RouterBuilder(eventTarget, params), interceptorCallback);
    }

    /**
     * Returns true for text whose trimmed form is wrapped in {} or []. Null and empty strings
     * return false.
     */
    private boolean isJsonString(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }
        String trim = jsonString.trim();
        if (trim.startsWith("{") && trim.endsWith("}")) {
            return true;
        } else {
            return trim.startsWith("[") && trim.endsWith("]");
        }
    }
}
