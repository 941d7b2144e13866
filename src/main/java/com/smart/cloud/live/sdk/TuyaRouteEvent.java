/*
 * Receives route failures from the wrapper SDK. It drops device_offline_reconnect silently, opens
 * the help center for helpCenter after a domain query, and only logs all other targets. The switch
 * sits in a try block, so an exception while reading the target, such as from a null builder or
 * null target, is logged instead of propagating.
 */
package com.smart.cloud.live.sdk;

import android.os.Bundle;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.user.api.IQurryDomainCallback;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.service.RouteEventListener;

final class TuyaRouteEvent implements RouteEventListener {

    @Override
    public void onFaild(int errCode, UrlBuilder urlBuilder) {
        LogUtils.d("涂鸦路由拦截RouteEventListener--->errCode={}, urlBuilder={}", errCode, urlBuilder);
        try {
            // Both handled cases return early, and unmatched targets simply leave the method after
            // the log line above.
            switch (urlBuilder.target) {
                case "device_offline_reconnect":
                    return;
                case "helpCenter":
                    gotoHelpCenter();
                    return;
            }
        } catch (Exception e) {
            LogUtils.d("try  catch--->涂鸦未实现路由解析异常={}", e.getMessage());
        }

    }

    /**
     * 设备离线
     * @param params
     */
    private void deviceOffline(Bundle params) {
        String deviceUUID = params.getString("device_id");

    }

    private void gotoHelpCenter() {
        TuyaUserManager.getInstance().queryAllBizDomains(iQurryDomainCallback);
    }

    /**
     * This follows the same flow as the redirect interceptor: success ignores the domain and opens
     * the help center with the application context, and failure shows the error as a toast.
     */
    private IQurryDomainCallback iQurryDomainCallback = new IQurryDomainCallback() {
        @Override
        public void onSuccess(String domain) {
            TuyaUserManager.getInstance().gotoHelpCenter(AppHolder.getContext());
        }

        @Override
        public void onError(String code, String error) {
            ToastUtils.showBottomLong(error);
        }
    };

}
