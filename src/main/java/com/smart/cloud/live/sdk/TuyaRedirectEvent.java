/*
 * Intercepts routes from the SDK redirect service and sends chosen targets to the app's own
 * screens or actions. forUrlBuilder switches on the builder's target. Targets it handles return
 * without calling the callback, which consumes the route. Unmatched targets, and familyAction or
 * panelAction with any other action value, reach callback.onContinue so the default route
 * proceeds. Handlers read their inputs from the builder's params Bundle and start activities from
 * the top activity or the application context. The camera handler may first switch the current
 * home asynchronously and continues the route only afterwards.
 */
package com.smart.cloud.live.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.cloud.live.ActivityLifecycleCallbackWrapper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.device.view.DeviceSettingActivity;
import com.smart.cloud.live.family.view.AddMembersActivity;
import com.smart.cloud.live.group.view.GroupDeviceSettingActivity;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.TuyaServiceManager;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.android.user.api.IQurryDomainCallback;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.service.RedirectService;
import com.calverex.smart.home.sdk.bean.HomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TuyaRedirectEvent implements RedirectService.UrlInterceptor {

    /**
     * Written by gotoCameraPanelMore every time that target is routed, even with an empty string
     * when no uuid is present; it is static, so its value is not tied to any interceptor instance.
     */
    public static String cameraDeviceId = ""; // 全局保存摄像头设备id

    /**
     * 涂鸦路由拦截
     * @param builder
     * @param callback
     */
    @Override
    public void forUrlBuilder(UrlBuilder builder, RedirectService.InterceptorCallback callback) {
        LogUtils.d("涂鸦路由拦截--->urlBuilder={}", builder);
        // A case that returns consumes the route, and a break or no match falls through to
        // onContinue. For example, target familyAction with action rn_add_member opens the
        // add-member screen and stops, while the same target with any other action continues.
        switch (builder.target) {
            case "familyAction" :
                if ("rn_add_member".equals(builder.params.getString("action"))) {
                    gotoFamilyAction(builder.params);
                    return;
                }
                break;

            case "panelAction" : // 单设备详情
                if("gotoPanelMore".equals(builder.params.getString("action"))) {
                    gotoPanelMore(builder.params);
                    return;
                }
                break;

            // 二维码授权
            case "login_qrlogin" :
                QrLogin(builder.params);
                return;

            // 反馈帮助中心
            case "add_feedback":
                gotoHelpCenter();
                return;

            case "dev_share_edit":
                gotoDeviceShare(builder.params);
                return;

            case "camera_panel_more":
                gotoCameraPanelMore(builder, callback);
                return;

            case "dev_base_info":
                gotoIpcDeviceInfo(builder.params);
                return;
        }

        callback.onContinue(builder);
    }

    /**
     * 二维码授权
     * @param params
     */
    private void QrLogin(Bundle params) {
        // Defaults to an empty string, so a missing token is treated like an empty one and no
        // authorisation request is sent.
        String token = params.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            long homeId = FamilyManager.getInstance().getCurrentHomeId();
            // The current home id is sent along with the token, and the result arrives in
            // iBooleanCallback.
            TuyaUserManager.getInstance().QRcodeAuth(homeId, token, iBooleanCallback);
        }
    }

    /**
     * On success it shows a toast and, if an activity is on top, starts the class named by
     * AppHelper.getMainClassName with the isTuyaQrCode extra; if that class cannot be found, the
     * stack trace is printed and nothing opens.
     */
    IBooleanCallback iBooleanCallback = new IBooleanCallback() {
        @Override
        public void onSuccess() {
            ToastUtils.showBottomLong(R.string.addDeviceSecond_fplSuccess);
            Activity activity = ActivityLifecycleCallbackWrapper.getTopActivity();
            if(activity != null) {
                try {
                    Class clazz = Class.forName(AppHelper.getMainClassName());
                    Intent intent = new Intent(activity, clazz);
                    intent.putExtra("isTuyaQrCode", true);
                    activity.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(String code, String error) {
            LogUtils.d("二维码授权失败--->code={}, error={}", code, error);
            ToastUtils.showBottomLong(error);
        }
    };

    /**
     * 反馈帮助中心
     */
    private void gotoHelpCenter() {
        TuyaUserManager.getInstance().queryAllBizDomains(iQurryDomainCallback);
    }

    /**
     * Success ignores the returned domain and opens the help center with the application context,
     * and failure shows the error text as a toast.
     */
    IQurryDomainCallback iQurryDomainCallback = new IQurryDomainCallback() {
        @Override
        public void onSuccess(String domain) {
            TuyaUserManager.getInstance().gotoHelpCenter(AppHolder.getContext());
        }

        @Override
        public void onError(String code, String error) {
            ToastUtils.showBottomLong(error);
        }
    };

    /**
     * 家庭相关
     * @param params
     */
    private void gotoFamilyAction(Bundle params) {
        String homeId = params.getString("homeId");
        //非管理员不允许添加成员
        HomeBean homeBean = FamilyManager.getInstance().getCurrentHomeBean();
        // This check blocks only a loaded home whose user is not an admin; when no current home
        // bean exists, the flow goes on.
        if (homeBean != null && !homeBean.isAdmin()) {
            ToastUtils.showBottomLong(AppHolder.getString(R.string.it_must_be_a_family_manager));
            return;
        }

        if(!TextUtils.isEmpty(homeId)) {
            Intent intent = new Intent(AppHolder.getContext(), AddMembersActivity.class);
            // The homeId param arrives as a string and is converted here; Long.parseLong throws
            // NumberFormatException for non-numeric text.
            intent.putExtra("homeId", Long.parseLong(homeId));
            intent.putExtra("addType", false);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHolder.getContext().startActivity(intent);
        }
    }

    /**
     * 设备分享
     * @param params
     */
    private void gotoDeviceShare(Bundle params) {
        //非管理员不允许分享设备
        HomeBean homeBean = FamilyManager.getInstance().getCurrentHomeBean();
        if (homeBean != null && !homeBean.isAdmin()) {
            ToastUtils.showBottomLong(R.string.it_must_be_a_family_manager);
            return;
        }

        String deviceUUID = params.getString("intent_devid");
        Activity activity = ActivityLifecycleCallbackWrapper.getTopActivity();
        // The device id is used only to decide whether to launch; the intent carries the current
        // home id and addType true, where gotoFamilyAction passes false.
        if(activity != null && !TextUtils.isEmpty(deviceUUID)) {
            Intent intent = new Intent(activity, AddMembersActivity.class);
            intent.putExtra("homeId", FamilyManager.getInstance().getCurrentHomeId());
            intent.putExtra("addType", true);
            activity.startActivity(intent);
        }

    }


    /**
     * 摄像机更多
     * @param builder
     * @param callback
     */
    private void gotoCameraPanelMore(UrlBuilder builder, RedirectService.InterceptorCallback callback) {
        // The uuid is stored globally before any check, so cameraDeviceId is updated even when the
        // route continues unchanged.
        String cameraUUID = builder.params.getString("extra_camera_uuid", "");
        cameraDeviceId = cameraUUID;
        // 设备不在当前家庭时，先切换到设备所在的家庭
        if (DeviceManager.getInstance().isDeviceExistsCurHome(cameraUUID)
                || TextUtils.isEmpty(cameraUUID)) {
            // An empty uuid, or a device already in the current home, continues the route at once
            // with no home switch.
            callback.onContinue(builder);
        } else {
            // Otherwise the stored home list is read on io and handled on main. The first home in
            // list order whose devices include this id becomes the current home, so if homes A and
            // B both list it, A is chosen.
            new FamilyDaoWrapper(AppHolder.getContext()).queryHomeList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(homeBeans -> {
                        if (homeBeans != null && homeBeans.size() > 0) {
                            homeBeans.stream()
                                    .filter(homeEntity -> homeEntity != null && homeEntity.getDeviceList().size() > 0)
                                    .filter(homeEntity -> homeEntity.getDeviceList().stream().anyMatch(deviceEntity -> cameraUUID.equals(deviceEntity.getDevId())))
                                    .findFirst()
                                    .ifPresent(homeEntity ->
                                            TuyaServiceManager.setCurrentHomeId(homeEntity.getHomeId(), homeEntity.getName()));
                        }
                        // Runs after any home switch, and also when nothing matched; the error
                        // branch below continues the route too, so the route is never left
                        // pending.
                        callback.onContinue(builder);
                    }, throwable -> {
                        callback.onContinue(builder);
                    });
        }
    }

    /**
     * IPC设备信息
     */
    private void gotoIpcDeviceInfo(Bundle params) {
        String deviceUUID = params.getString("intent_devid");
        Activity activity = ActivityLifecycleCallbackWrapper.getTopActivity();
        // A device outside the current home stops here with a hint toast, whether or not an
        // activity is on top.
        if (!DeviceManager.getInstance().isDeviceExistsCurHome(deviceUUID)) {
            ToastUtils.showBottomLong(R.string.device_home_hint);
            return;
        }

        if(activity != null) {
           DeviceSettingActivity.gotoDeviceSettingActivity(activity, deviceUUID);
        }

    }

    /**
     * 更多菜单
     * @param params
     */
    private void gotoPanelMore(Bundle params) {
        // getLong returns 0 when the key is absent, so a missing group id falls through to the
        // single-device branch.
        long groupId = params.getLong("extra_panel_group_id");
        String deviceId = params.getString("extra_panel_dev_id");

        Activity activity = ActivityLifecycleCallbackWrapper.getTopActivity();
        // A positive group id takes priority over any device id in the same params; with neither,
        // nothing opens.
        if(groupId > 0) {
            GroupDeviceSettingActivity.gotoGroupDeviceSettingActivity(activity, groupId);
        } else {
            if(!TextUtils.isEmpty(deviceId))
                DeviceSettingActivity.gotoDeviceSettingActivity(activity, deviceId);
        }
    }
}
