/*
 * Intercepts router requests by their target string and either handles them here or passes them on
 * through the callback's onContinue. App events (closing a mini-program page, token expiry,
 * logout, the face page, WeChat authorization) are handled directly and end the chain, while
 * unknown targets continue unchanged. Menu clicks go through handleMenuEvent, which records the
 * click in the menu table and opens the page that matches the menu id. The WeChat flow spans two
 * calls: event_get_wxcode starts authorization and keeps its callback, and a later
 * event_local_get_wx_code hands the returned code to that kept callback.
 */
package com.smart.cloud.live;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.cloud.live.account.LoginManager;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mine.account.util.BindWeChatAccountUtils;
import com.smart.cloud.live.mine.view.OpenDoorFaceActivity;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.router.entity.RouterBuilder;
import com.smart.cloud.live.router.impl.IUrlInterceptor;
import com.smart.cloud.live.router.impl.InterceptorCallback;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@dagger.Module
public class RedirectServerEvent implements IUrlInterceptor {

    /**
     * Saved by the event_get_wxcode case and resumed by event_local_get_wx_code. It is never
     * cleared, so each later code event reuses the last callback saved; null means authorization
     * was never requested.
     */
    private InterceptorCallback getWXCodeCallback;

    /**
     * Stores menu click records; it is built once per instance from the injected context.
     */
    private final MenuDaoWrapper menuDaoWrapper;

    @Inject
    public RedirectServerEvent(Context context) {
        menuDaoWrapper = new MenuDaoWrapper(context);
    }

    @Override
    public void forUrlBuilder(RouterBuilder routerBuilder, InterceptorCallback callback) {
        LogUtils.d("慧生活路由--->target={}", routerBuilder.getTarget());
        // Looked up once before the switch and used by the logout and face-page cases; it may be
        // null when no activity is on the stack.
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // Only the default case continues this call's callback. menu_permission may continue it
        // inside handleMenuEvent, and event_local_get_wx_code continues the saved callback
        // instead, so every other target ends the routing here.
        switch (routerBuilder.getTarget()) {
            case "close":
                MpBusinessManager.getInstance().getMpSdkManager().closeMpPage();
                break;
            case "event_token_invalid":
                // Sends the unauthorized status to observers of user_login_status before the toast
                // is shown and the login page is opened.
                LiveDataBus.getInstance().with("user_login_status", Integer.class).postValue(UserLoginStatus.UNAUTHORIZED);
                ToastUtils.showBottomLong(R.string.network_error_401);
                // Takes the top activity from a different tracker than topActivity. Without one,
                // the status and the toast still go out, but no login page opens.
                Activity activity = ActivityLifecycleCallbackWrapper.getTopActivity();
                if (activity != null) {
                    activity.startActivity(AppHelper.getLoginViewIntent());
                }
                break;
            case "event_exit_login":
                MpBusinessManager.getInstance().getMpSdkManager().closeMpPage();
                // Logout runs before the login screen opens, so without a top activity the user is
                // logged out but no screen is shown.
                LoginManager.logoutAll(AppHolder.getContext());
                if (topActivity != null) {
                    topActivity.startActivity(LoginActivity.newInstanceUnNeedResult(topActivity));
                }
                break;
            case "event_get_wxcode":
                // Starts WeChat authorization and keeps this callback without continuing it; the
                // code arrives later as event_local_get_wx_code.
                BindWeChatAccountUtils.requestWXAuth(AppHolder.getContext());
                getWXCodeCallback = callback;
                break;
            case "menu_permission":
                handleMenuEvent(routerBuilder, callback);
                break;
            // These home targets are consumed without action, so they never reach the default
            // onContinue.
            case "home_device":
            case "home_scene":
            case "home_auto":
                // do nothing
                break;
            case "event_go_facepage":
                if (topActivity != null) {
                    // The person id is read from the params key extra_mp_event and passed to the
                    // face page as extra_person_id.
                    String personId = routerBuilder.getParams().getString("extra_mp_event");
                    Intent intent = new Intent(topActivity, OpenDoorFaceActivity.class);
                    intent.putExtra("extra_person_id", personId);
                    topActivity.startActivity(intent);
                }
                break;
            case "event_local_get_wx_code":
                // Without a saved callback the code is dropped, because there is no pending
                // request to answer.
                if (getWXCodeCallback == null) return;

                Bundle params = routerBuilder.getParams();
                JSONObject jo = new JSONObject();
                try {
                    // Wraps the code as JSON, so code abc gives {"code":"abc"}, and stores it
                    // under the event_get_wxcode key. The target is rewritten so the saved
                    // callback receives this as the answer to the original event_get_wxcode
                    // request.
                    jo.put("code", params.getString("code"));
                    params.putString("event_get_wxcode", jo.toString());

                    routerBuilder.setTarget("event_get_wxcode");
                    getWXCodeCallback.onContinue(routerBuilder);

                } catch (JSONException e) {
                    // A JSONException is rethrown unchecked and escapes forUrlBuilder.
                    throw new RuntimeException(e);
                }
                break;
            default:
                // Any unknown target is passed on unchanged through the callback.
                callback.onContinue(routerBuilder);
                break;
        }
    }

    /**
     * Opens the page for the menu item described by the params. Missing params or an expired
     * service stop here without continuing the callback.
     */
    private void handleMenuEvent(RouterBuilder routerBuilder, InterceptorCallback callback) {
        Bundle params = routerBuilder.getParams();
        if (params == null) return;

        boolean menuExpire = params.getBoolean("isExpire");
        if (menuExpire) {
            ToastUtils.showBottomLong(R.string.service_is_expire_hint);
            return;
        }

        // Bundle getters give 0 or null for absent keys, so a missing id falls through to the
        // default case.
        int id = params.getInt("id");
        int parentId = params.getInt("parentId");
        String menuName = params.getString("menuName");
        String activityName = params.getString("activityName");


        // The click is recorded before the context check, so it is stored even when no page can be
        // opened; ids that MenuUtils excludes from counting are never stored.
        if (!MenuUtils.getInstance().isNotCountClick(id)) {
            menuDaoWrapper.insertOrUpdate(id, parentId, activityName, menuName);
        }

        Context context = routerBuilder.getContext();
        if (context == null) return;

        // Fixed ids open their mini-program pages, the ids grouped below are left to later
        // routing, and any other id opens activityName as a class in this app's package.
        switch (id) {

            case 30:
                MpBusinessManager.getInstance().getMpPageManager().goCarManagerActivity(context, "闽A");
                break;
            case 29:
                MpBusinessManager.getInstance().getMpPageManager().goVisitAuditActivity(context);
                break;
            //投诉记录
            case 32:
                MpBusinessManager.getInstance().getMpPageManager().goComplainList(context);
                break;
            //我的住户
            case 27:
                MpBusinessManager.getInstance().getMpPageManager().goMyHouseActivity(context);
                break;
            //报修登记
            case 92:
                MpBusinessManager.getInstance().getMpPageManager().goRepairRegisterActivity(context);
                break;
            //报修记录
            case 93:
                MpBusinessManager.getInstance().getMpPageManager().goRepairListActivity(context);
                break;
            case 40:
                MpBusinessManager.getInstance().getMpPageManager().goOpenDoorFace(context);
                break;
            case 105:
                MpBusinessManager.getInstance().getMpPageManager().goDecorationApplyListActivity(context);
                break;
            case 106:
                MpBusinessManager.getInstance().getMpPageManager().goDecorationCheckApplyListActivity(context);
                break;
            case 77:
                MpBusinessManager.getInstance().getMpPageManager().goPersonInfoActivity(context);
                break;
            case 67:
                //订单列表
                MpBusinessManager.getInstance().getMpPageManager().goMyOrderActivity(context);
                break;
            case 45:
                //公告附文
                MpBusinessManager.getInstance().getMpPageManager().goArticleReleaseListActivity(context);
                break;
            case 28:
            case 41:
            case 43:
            case 55:
            case 75:
            case 80:
                // 交给后续路由处理
                callback.onContinue(routerBuilder);
                break;
            default:
                // Without a class name nothing opens; an activityName that the package does not
                // declare makes startActivity throw.
                if (!TextUtils.isEmpty(activityName)) {
                    ComponentName componentName = new ComponentName(context.getPackageName(), activityName);
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                }
                break;
        }
    }
}
