package com.smart.cloud.live.mine.account.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: asks WeChat for an auth code (its answer comes back through WXEntryActivity as
 * app_wx_call_back), and keeps the openid of the last WeChat sign-in for binding.
 */
public final class BindWeChatAccountUtils {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static String wxOpenId;

    private BindWeChatAccountUtils() {
    }

    public static String getWxOpenId() {
        return wxOpenId;
    }

    public static void setWxOpenId(String openId) {
        wxOpenId = openId;
    }

    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() > 0;
    }

    /** Returns whether the request reached WeChat. */
    public static boolean requestWXAuth(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        return api.sendReq(req);
    }
}
