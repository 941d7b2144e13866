/*
 * Runs the app's main screen: a bottom navigation bar whose selection swaps tab fragments into one
 * container, plus startup work for project loading, menu fetching, guides, update checks, intercom
 * login and routing of pending pushes and shortcuts. onCreate first attaches lifecycle observers
 * and the navigation bar, then registers view-model and bus observers, and only then starts the
 * requests whose results those observers handle. Each menu-list result marks menus as loaded, runs
 * pending shortcut handling and, the first time only, attaches the push observer. Observers
 * registered with observeForever outlive the activity's lifecycle owner, so onDestroy removes each
 * of them by the field that holds it.
 */
package com.smart.cloud.live.mainv2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.ActivityLifecycleCallbackWrapper;
import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.LoginManager;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.databinding.ActivityMainv2Binding;
import com.smart.cloud.live.db.entity.NotificationPushEntity;
import com.smart.cloud.live.db.entity.TRTCPushEntity;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorActivity;
import com.smart.cloud.live.guide.view.MainGuideActivity;
import com.smart.cloud.live.guide.view.SetPasswordGuideActivity;
import com.smart.cloud.live.guide.viewmodel.GuideViewModel;
import com.smart.cloud.live.intercom.TRTCViewModel;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.intercom.rtc.view.TrtcIntercomActivity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mainv2.adapter.NavigationBarAdapter;
import com.smart.cloud.live.mainv2.fragment.AccessFragment;
import com.smart.cloud.live.mainv2.fragment.CommunityFragment;
import com.smart.cloud.live.mainv2.fragment.MineFragment;
import com.smart.cloud.live.mainv2.observer.ShortcutObserver;
import com.smart.cloud.live.mainv2.observer.UniAppUpdateObserver;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.utils.ShortcutUtils;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.cloud.live.mainv2.viewmodel.NavigationBarViewModel;
import com.smart.cloud.live.mine.dialog.MainCheckUpdateDialog;
import com.smart.cloud.live.mine.observer.CheckUpdateObserver;
import com.smart.cloud.live.mine.util.NoticeJumpHelper;
import com.smart.cloud.live.mine.view.PermissionSettingActivity;
import com.smart.cloud.live.opendoor.shake.ShakeObserver;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.push.TuyaPushEventObserver;
import com.smart.cloud.live.router.RedirectManager;
import com.smart.cloud.live.router.entity.RouterBuilder;
import com.smart.cloud.live.service.intercom.DongService;
import com.smart.cloud.live.service.intercom.TRTCService;
import com.smart.cloud.live.util.AppMarket;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.UniRowLayoutManager;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserLogoutVerifyInfo;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.rtc.icloud.entity.DeviceIdDTO;
import com.smart.sdk.rtc.icloud.entity.DevicePropertyDTO;
import com.smart.sdk.rtc.icloud.entity.ResponseDTO;
import com.smart.sdk.rtc.icloud.entity.ResultDTO;
import com.smart.sdk.rtc.iotrtc.entity.CallData;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivityV2 extends Hilt_MainActivityV2<ActivityMainv2Binding> {
    /**
     * Attached to the lifecycle only after the first menu-list result arrives, and detached in
     * onDestroy.
     */
    @Inject
    TuyaPushEventObserver mTuyaPushObserver;
    @Inject
    ShortcutObserver mShortcutObserver;
    /**
     * Assigned only on API 33 and above, where the notification permission is requested at
     * runtime.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Keeps the push observer from being added to the lifecycle twice when the menu list is
     * delivered more than once; onDestroy resets it.
     */
    private boolean isRegisterTuyaPush = false;
    private NavigationBarViewModel navigationBarViewModel;
    private MainViewModel mMainViewModel;
    private TRTCViewModel trtcViewModel;
    /**
     * The observer fields hold the exact instances passed to observeForever so that onDestroy can
     * remove those same objects.
     */
    private Observer<Boolean> toForegroundObserver;
    private Observer<BaseResp> getWxCodeObserver;
    private NavigationBarAdapter navigationBarAdapter;
    private String setAuthStatus = null;
    /**
     * Last unread flag received from the bus; it is re-applied to the navigation view model after
     * every menu reload or elder-mode switch so the badge state is not lost.
     */
    private boolean messageUnRead;
    private Observer<Integer> loginObserver;
    private Observer<Boolean> checkTRTCLoginObserver;
    private Observer<Action<ResponseDTO<DevicePropertyDTO>>> devicePropertyObserver;

    // 标识是否请求过菜单列表
    private boolean isRequestMenuData = false;
    /**
     * Simple class name of the fragment last shown; it starts empty, so the first switch to one of
     * the three main tabs always triggers a menu refetch.
     */
    private String currentFragmentName = "";
    /**
     * 标识是否主动触发请求菜单数据
     */
    private boolean activeRequestMenu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters: initNavigationBar must run before onBindViewModel,
        // because the unread observer uses navigationBarViewModel without a null check, and
        // onBindViewModel must run before initIntercom, because checkLoginTRTC uses trtcViewModel,
        // which is assigned at the end of onBindViewModel.
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(mActivity, true);
        getLifecycle().addObserver(mShortcutObserver);
        getLifecycle().addObserver(mUniAppUpdateObserver);
        getLifecycle().addObserver(mCheckUpdateObserver);
        //摇一摇观察者
        getLifecycle().addObserver(mShakeObserver);
        initNavigationBar();
        // 新手引导
        initGuide();
        onBindViewModel();
        initIntercom();
        initBackToFront();
        setGlobalObserver();
        dataSyncRequest();
        setUpdateListener();
        requestHighVersionNoticePermission();
        // With no current project (empty or "0"), the menu is requested here; with a project set,
        // onResume requests it instead. For example, with projectId "0" only this call fires, and
        // with "12" only the onResume call fires.
        String projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        if (TextUtils.isEmpty(projectId) || Objects.equals(projectId, "0")) {
            mMainViewModel.requestMenuList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing false handles only a cached offline notification push; TRTC pushes and shortcuts
        // are processed only on the background-to-foreground path.
        handleBackToFront(false);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_mainv2;
    }

    private void onBindViewModel() {
        mMainViewModel = getViewModel(MainViewModel.class);
        // Shared error sink: an ExceptionAction is formatted by getExceptionMsg, an ErrorAction
        // has its code logged and its message shown as a toast. Either way the loading dialog is
        // dismissed.
        mMainViewModel.getErrorLiveData().observe(this, errorAction -> {
            dismissDialog();
            if (errorAction instanceof ExceptionAction) {
                ExceptionAction<Throwable> action = (ExceptionAction<Throwable>) errorAction;
                getExceptionMsg(action.getThrowable());
            } else if (errorAction instanceof ErrorAction) {
                ErrorAction<Throwable> action = (ErrorAction<Throwable>) errorAction;
                int errNo = action.getCode();
                String errMsg = action.getMsg();
                LogUtils.d("接口请求异常---code={},msg={}", errNo, errMsg);
                ToastUtils.showBottomLong(errMsg);
            }
        });
        // With no usable local project, the full list is fetched from the server. Otherwise the
        // SDK's current project is set first, and then the expiry and user-info queries that
        // depend on it are issued.
        mMainViewModel.requestLocalCurrentProject().observe(this, projectEntity -> {
            if (projectEntity == null || projectEntity.getProjectDTO() == null) {
                //从服务器查询
                showLoadingDialog(null);
                mMainViewModel.requestAllProjectList();
                return;
            }
            // 本地查询到了当前项目
            ICloudSdk.getProjectClient().setCurrentProject(projectEntity.getProjectDTO());

            showLoadingDialog(null);
            //查询业主服务到期时间
            mMainViewModel.queryOwnerServerExpire();
            //查询当前项目用户信息
            mMainViewModel.requestCurrentProjectUserInfo();
        });

        // The stop-logout dialog appears only when the response succeeded, carries data, reports
        // isLogout and has a non-empty update time.
        mMainViewModel.getVerifyLogoutLiveData().observe(this, baseResponseAction -> {
            if (baseResponseAction instanceof ExceptionAction) {
                ExceptionAction<?> action = (ExceptionAction<?>) baseResponseAction;
                getExceptionMsg(action.getThrowable());
            } else if (baseResponseAction instanceof ChangedAction) {
                ChangedAction<Response<UserLogoutVerifyInfo>> action = (ChangedAction<Response<UserLogoutVerifyInfo>>) baseResponseAction;
                Response<UserLogoutVerifyInfo> response = action.getData();
                if (response.isSuccess() && response.getData() != null) {
                    UserLogoutVerifyInfo info = response.getData();
                    if (info.isLogout() && !TextUtils.isEmpty(info.getUpdateTime())) {
                        showStopLogoutDialog(info.getUpdateTime());
                    }
                }
            }
        });

        // The unread flag is cached before it is pushed to the view model, so later menu rebuilds
        // can restore it.
        LiveDataBus.getInstance().with("unread_message", Boolean.class).observe(mActivity, unread -> {
            messageUnRead = unread;
            navigationBarViewModel.setMessageUnRead(messageUnRead);
            navigationBarAdapter.notifyDataSetChanged();
        });
        // When activeRequestMenu is false (a passive load, for example after a project is
        // resolved), the normal menus are rebuilt. When it is true (set by onResume or a tab
        // switch), the rebuild is skipped and the flag is cleared. For example, onResume sets it
        // to true, the result arrives, the flag goes back to false, and queryNormalMenus is not
        // called.
        mMainViewModel.getMenuVOList().observe(this, menuVOList -> {
            dismissDialog();
            if (navigationBarViewModel != null && navigationBarAdapter != null) {
                if (!activeRequestMenu) {
                    navigationBarViewModel.queryNormalMenus();
                } else {
                    // 如果是主动触发的数据请求恢复状态
                    activeRequestMenu = false;
                }
                navigationBarViewModel.setMessageUnRead(messageUnRead);
                navigationBarAdapter.notifyDataSetChanged();
            }
            // 菜单列表数据已加载
            isRequestMenuData = true;
            dealWithShortcut();
            if (!isRegisterTuyaPush) {
                isRegisterTuyaPush = true;
                getLifecycle().addObserver(mTuyaPushObserver);
            }
        });
        // Reacts only to the elder-mode key; newValue is cast to boolean, so that preference must
        // hold a Boolean.
        SPUtils.registerChangeListener((key, oldValue, newValue) -> {
            if (!key.equals("key_elder_model")) return;
            if (navigationBarViewModel != null && navigationBarAdapter != null) {
                navigationBarViewModel.switchElderMode((boolean) newValue);
                navigationBarViewModel.setMessageUnRead(messageUnRead);
                navigationBarAdapter.notifyDataSetChanged();
            }
        });
        // The settings dialog is shown only when the stored ignore flag is false; the query below
        // is issued after the observer is in place so its result is not missed.
        mMainViewModel.getQueryPermissionHintLivaData().observe(mActivity, basicAction -> {
            if (basicAction instanceof ChangedAction) {
                ChangedAction<Boolean> action = (ChangedAction<Boolean>) basicAction;
                if (!action.getData()) {//未忽略权限提示
                    showPermissionSettingDialog();
                }
            }
        });
        mMainViewModel.queryIgnorePermission();
        //绑定TRTC ViewModel
        bindTRTCViewModel();
    }

    /**
     * Both buttons record the hint as ignored, so the dialog is not offered again. Only the
     * positive button also opens the permission settings screen. Each click is reported to the
     * analytics helper.
     */
    private void showPermissionSettingDialog() {
        new ConfirmDialog.Builder(this)
                .setTitleMsg(R.string.permission_setting_dialog_title)
                .setMessageColor(R.color.textcolor_caption)
                .setMessage(getString(R.string.permission_setting_dialog_message))
                .setNegativeColor(getColor(R.color.textcolor_caption))
                .setNegativeButton(R.string.permission_setting_dialog_cancel, (dialog, which) -> {
                    mMainViewModel.ignorePermissionHint();
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .setPositiveColor(getColor(R.color.textcolor_hightlight))
                .setPositiveButton(R.string.permission_setting_dialog_confirm, (dialog, which) -> {
                    mMainViewModel.ignorePermissionHint();
                    startActivity(new Intent(this, PermissionSettingActivity.class));
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .show();
    }

    private void initGuide() {
        // The two guide queries run independently; each guide whose hide flag is false is launched
        // with the custom transition, so both screens can be started.
        GuideViewModel guideViewModel = getViewModel(GuideViewModel.class);
        guideViewModel.getQueryHideSetPwdLiveData().observe(mActivity, action -> {
            if (action instanceof ChangedAction) {
                ChangedAction<Boolean> changedAction = (ChangedAction<Boolean>) action;
                boolean hide = changedAction.getData();
                if (!hide) {
                    startActivity(SetPasswordGuideActivity.newIntent(mActivity));
                    overridePendingTransition(R.anim.guide_enter_anim, R.anim.guide_exit_anim);
                }
            }
        });
        guideViewModel.getQueryMainGuidePageLiveData().observe(mActivity, action -> {
            if (action instanceof ChangedAction) {
                ChangedAction<Boolean> changedAction = (ChangedAction<Boolean>) action;
                boolean hide = changedAction.getData();
                if (!hide) {
                    MainGuideActivity.gotoMainGuideActivity(this, 0);
                    overridePendingTransition(R.anim.guide_enter_anim, R.anim.guide_exit_anim);
                }
            }
        });
        guideViewModel.queryHideSetPwdGuidePage();
        guideViewModel.queryHideMainGuidePage();
    }


    /**
     * 初始化底部导航栏
     */
    private void initNavigationBar() {
        navigationBarViewModel = getViewModel(NavigationBarViewModel.class);
        // Each tab selection is recorded as a menu operation before its page is shown. The
        // community tab's title is logged as the home-page label, and every other title is logged
        // unchanged.
        navigationBarViewModel.observeSelected(this, vo -> {
            // 埋点，记录一级菜单
            String firstMenu = vo.getTitle();
            if (getString(R.string.main_tab_community).equals(firstMenu)) {
                firstMenu = getString(R.string.home_page);
            }
            mMainViewModel.requestSaveMenuOperate("", firstMenu);
            showTabFragment(vo.getPage());
        });
        mBinding.rvNavigation.setLayoutManager(new UniRowLayoutManager(this));
        navigationBarAdapter = new NavigationBarAdapter(navigationBarViewModel);
        mBinding.rvNavigation.setAdapter(navigationBarAdapter);
    }

    /**
     * 展示Tab页面
     *
     * @param fragment fragment
     */
    private void showTabFragment(Fragment fragment) {
        // A menu item without a page does nothing, and currentFragmentName stays unchanged.
        if (fragment == null) {
            return;
        }

        // The menu list is refetched only when switching to a different one of these three tab
        // types. For example, Mine then Community triggers a request, while Community selected
        // again does not. activeRequestMenu makes the result skip the normal-menu rebuild.
        if (fragment instanceof CommunityFragment || fragment instanceof AccessFragment ||
                fragment instanceof MineFragment) {
            if (!currentFragmentName.equals(fragment.getClass().getSimpleName())) {
                activeRequestMenu = true;
                mMainViewModel.requestMenuList();
            }
        }
        currentFragmentName = fragment.getClass().getSimpleName();
        // replace removes the previous tab fragment from the container, so tabs do not keep their
        // views; commit is applied asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    protected void otherPlaceLoginAction(String time) {
        // Local login state is cleared before the dialog is shown. The dialog is attached to the
        // top activity when one exists, because this screen may be covered.
        LoginManager.logoutAll(this);
        Activity topActivity = ActivityLifecycleCallbackWrapper.getTopActivity();
        Activity activity;
        if (topActivity != null) {
            activity = topActivity;
        } else {
            activity = MainActivityV2.this;
        }
        new ConfirmDialog.Builder(activity)
                .setMessage(getString(R.string.other_place_login_hint1) + time + getString(R.string.other_place_login_hint2))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivityV2.this);
                    //跳转到登录页
                    startActivity(LoginActivity.newInstanceUnNeedResult(mActivity));
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 数据同步
     */
    private void dataSyncRequest() {
        //账号注销校验接口
        mMainViewModel.verifyUserLogout();
    }

    private void showStopLogoutDialog(String time) {
        // The update time sits between two string resources; the text is start-aligned and uses
        // the dialog's no-wrap setting.
        new ConfirmDialog.Builder(mActivity)
                .setTitleMsg(R.string.stop_logout)
                .setMessage(getString(R.string.stop_logout_hint1) + time + getString(R.string.stop_logout_hint2))
                .setPositiveButton(R.string.got_it, null)
                .setMessageGravity(Gravity.START)
                .setNowrap(true)
                .show();
    }

    private void initBackToFront() {
        // Only a true value is acted on, and it runs the full foreground handling, including TRTC
        // pushes and shortcuts. observeForever keeps it active while the activity is stopped.
        toForegroundObserver = toForeground -> {
            if (toForeground) {
                LogUtils.i("后台切换到前台");
                //处理通知栏推送信息
                handleBackToFront(true);
            }
        };
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class)
                .observeForever(toForegroundObserver);
    }

    private void setGlobalObserver() {
        // code stays empty unless errCode is 0 and the response is a SendAuth.Resp; the event is
        // still routed, so the receiver always gets an answer, possibly with an empty code.
        getWxCodeObserver = baseResp -> {
            String code = "";
            if (baseResp.errCode == 0 && baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                code = resp.code;
            }
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            RedirectManager.getRedirectService()
                    .redirectUrl(new RouterBuilder("event_local_get_wx_code", bundle), null);
        };
        LiveDataBus.getInstance().with("app_wx_call_back", BaseResp.class)
                .observeForever(getWxCodeObserver);
    }

    private void initIntercom() {
        // At startup, login happens only if the cached user's isTrtc flag is "1". The auth bus
        // event later forces a login through the same method.
        checkLoginTRTC(false);
        // Stopping before starting restarts the service, rather than only sending a new start
        // command to a running instance.
        stopService(DongService.newIntentService(MainActivityV2.this));
        startService(DongService.newIntentService(MainActivityV2.this));
    }

    private void showTRTCAuthSuccessDialog() {
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.trtc_auth_success_hint))
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    /**
     * With login true, the call logs in unconditionally. With false, it returns early when the
     * cached user or its isTrtc flag is null, and logs in only for "1". For example, isTrtc "0"
     * does nothing.
     */
    private void checkLoginTRTC(Boolean login) {
        if (login) {
            trtcViewModel.loginTRTC(String.valueOf(UserCache.getUserId()));
        } else {
            if (UserCache.getUserInfoDTO() == null || UserCache.getUserInfoDTO().getIsTrtc() == null) {
                return;
            }
            if (UserCache.getUserInfoDTO().getIsTrtc().equals("1")) {
                trtcViewModel.loginTRTC(String.valueOf(UserCache.getUserId()));
            }
        }
    }

    /**
     * 处理后台切换到前台时的数据
     */
    private void handleBackToFront(boolean isOther) {
        // A recorded other-place-login time means the session was replaced, so no pushes are
        // routed.
        if (!TextUtils.isEmpty(UserCache.getOtherPlaceLoginTime())) {
            return;
        }
        //基础推送数据
        NotificationPushEntity notificationPushEntity = PushCache.getOfflineNotificationPushInfo();
        // An offline notification push takes priority: its target is opened and all cached push
        // data is cleared, including any TRTC push, before returning.
        if (notificationPushEntity != null) {
            dismissDialog();
            NoticeJumpHelper.starActivityByOfflinePush(this, notificationPushEntity);
            //清除推送数据
            PushCache.clearAllPushInfo();
            return;
        }
        if (isOther) {
            //处理trtc推送
            dealWithTRTCPushInfo();
            //处理快捷方式跳转
            dealWithShortcut();
        }
    }

    private void dealWithTRTCPushInfo() {
        // During a call the TRTC push is left in the cache untouched rather than cleared.
        if (DongRTC.isTalking()) {
            //正在通话，不处理推送
            return;
        }
        queryDevicePropertyByPushInfo();
    }

    private void bindTRTCViewModel() {
        trtcViewModel = getViewModel(TRTCViewModel.class);
        // On a successful login, TRTCService is restarted, and then any pending call push is
        // checked against the device's current state. A failed login only shows its message.
        trtcViewModel.getLoginLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                ExceptionAction<?> exceptionAction = (ExceptionAction<?>) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<ResultDTO> changedAction = (ChangedAction<ResultDTO>) action;
                ResultDTO dto = changedAction.getData();
                if (dto.isSuccessful()) {
                    stopService(TRTCService.newIntentService(mActivity));
                    startService(TRTCService.newIntentService(mActivity));
                    queryDevicePropertyByPushInfo();
                } else {
                    ToastUtils.showBottomLong(dto.getMsg());
                }
            }
        });
        // Property-control results are only logged; no UI reacts to them.
        trtcViewModel.getControlLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                LogUtils.e("trtc- 属性控制失败");
            } else if (action instanceof ChangedAction) {
                ChangedAction<ResultDTO> changedAction = (ChangedAction<ResultDTO>) action;
                ResultDTO dto = changedAction.getData();
                if (dto.isSuccessful()) {
                    LogUtils.d("trtc- 属性控制成功");
                } else {
                    LogUtils.e("trtc- 属性控制失败");
                }
            }
        });
        // A pending call push opens the intercom screen only when the query succeeded, the data is
        // present, the video call status is 1, the call list contains the logged-in user and the
        // push is still cached. In that case the push is kept. Every other outcome falls through
        // and clears the TRTC push.
        devicePropertyObserver = action -> {
            if (action instanceof ChangedAction) {
                ChangedAction<ResponseDTO<DevicePropertyDTO>> changedAction =
                        (ChangedAction<ResponseDTO<DevicePropertyDTO>>) action;
                ResponseDTO<DevicePropertyDTO> dto = changedAction.getData();
                if (dto.isSuccessful()) {
                    DevicePropertyDTO propertyDTO = dto.getData();
                    if (propertyDTO == null) return;
                    //判断视频通话状态
                    boolean isVideoIntercom = 1 == propertyDTO.getVideoCallStatus();
                    if (isVideoIntercom) {
                        String userNameList = TRTCIntercomHelper.getCallUserList(propertyDTO);
                        String userName = RTCSdk.iotAuth().getLoginUser();
                        // 需要确认是否推送给自己的
                        if (userNameList.contains(userName)) {
                            TRTCPushEntity pushEntity = PushCache.getTrtcPushInfo();
                            if (pushEntity != null) {
                                // The call message is rebuilt from the cached push: the device id
                                // comes from the product id and serial number, and the call target
                                // is the room number.
                                CallMessage callMessage = new CallMessage();
                                callMessage.setDeviceId(pushEntity.getProductId(), pushEntity.getSn());
                                callMessage.setDeviceAlias(pushEntity.getDeviceAlias());
                                CallData data = new CallData();
                                data.setCallTarget(pushEntity.getRoomNo());
                                callMessage.setData(data);
                                //跳转视频通话页面
                                startActivity(TrtcIntercomActivity.newDeviceIntent(mActivity, callMessage, true));
                                return;
                            }
                        }
                    }
                }
            }
            PushCache.clearTRTCPushInfo();
        };
        // Registered forever so device results are handled while the activity is stopped; removed
        // in onDestroy.
        trtcViewModel.getDevicePropertyLiveData().observeForever(devicePropertyObserver);
        // An UNAUTHORIZED status from anywhere in the app logs out all accounts through this
        // screen.
        loginObserver = loginStatus -> {
            if (loginStatus == UserLoginStatus.UNAUTHORIZED) {
                LoginManager.logoutAll(MainActivityV2.this);
            }
        };
        // The Boolean from the bus is unboxed into checkLoginTRTC's login parameter.
        checkTRTCLoginObserver = this::checkLoginTRTC;
        LiveDataBus.getInstance().with("trtc_intercom_auth", Boolean.class)
                .observeForever(checkTRTCLoginObserver);
        LiveDataBus.getInstance().with("user_login_status", Integer.class)
                .observeForever(loginObserver);
    }

    /**
     * Only device call-in pushes trigger a device-model query; the result reaches
     * devicePropertyObserver. Other TRTC pushes are discarded, and with no push nothing happens.
     */
    private void queryDevicePropertyByPushInfo() {
        TRTCPushEntity pushEntity = PushCache.getTrtcPushInfo();
        if (pushEntity != null) {
            if (pushEntity.isDeviceCallIn()) {
                LogUtils.i("trtc- 推送信息不为空，查询设备物模型");
                trtcViewModel.getDeviceData(new DeviceIdDTO(
                        pushEntity.getProductId(),
                        pushEntity.getSn()));
            } else {
                PushCache.clearTRTCPushInfo();
            }
        }
    }

    private void setUpdateListener() {
        // Loading the page triggers the version query, and its outcome comes back through the
        // listener below.
        mCheckUpdateObserver.setPageLoadListener(() -> mCheckUpdateObserver.queryAppVersion());
        mCheckUpdateObserver.setRequestFinishListener(new CheckUpdateObserver.RequestFinishListener() {
            @Override
            public void success(AppVersionDTO appVersionDTO) {
                // The result is kept in a field because showCheckUpdateDialog and its buttons read
                // it later.
                MainActivityV2.this.appVersionDTO = appVersionDTO;
                if (MainActivityV2.this.appVersionDTO == null) return;
                //强制更新
                if (MainActivityV2.this.appVersionDTO.getForceUpdate()) {
                    showCheckUpdateDialog();
                    return;
                }
                if (MainActivityV2.this.appVersionDTO.isHaveNewVersion()) {
                    // Otherwise a new version prompts unless it equals the saved no-remind
                    // version. For example, version "2.0" with no-remind "2.0" shows nothing,
                    // while no-remind "1.9" or empty shows the dialog.
                    if (TextUtils.isEmpty(MainActivityV2.this.appVersionDTO.getNoRemindVersion())
                            || !MainActivityV2.this.appVersionDTO.getVersion().equals(MainActivityV2.this.appVersionDTO.getNoRemindVersion())) {
                        showCheckUpdateDialog();
                    }
                }
            }

            @Override
            public void fail(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showBottomLong(msg);
                }
            }
        });
    }

    private void showCheckUpdateDialog() {
        new MainCheckUpdateDialog.Builder(mActivity)
                .setAppVersionDTO(appVersionDTO)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    // An empty download link leaves nothing to open, so the user gets a toast and
                    // the dialog is dismissed.
                    if (!TextUtils.isEmpty(appVersionDTO.getDownloadLink())) {
                        AppMarket.launchAppDetail(MainActivityV2.this, appVersionDTO.getDownloadLink());
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.invalid_link));
                        dialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .setNegativeButton(R.string.not_update, (dialog, which) -> {
                    // The skipped version is stored both in memory and through the observer, so a
                    // later non-forced check for the same version stays silent.
                    appVersionDTO.setNoRemindVersion(appVersionDTO.getVersion());
                    mCheckUpdateObserver.saveNoRemindVersion(appVersionDTO.getVersion());
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .show();
    }

    private void dealWithShortcut() {
        // A pending shortcut is handled once menus have loaded or while the service is available;
        // otherwise the action stays stored for a later call.
        boolean disabled = MenuUtils.getInstance().noServiceOrServiceExpire();
        if (isRequestMenuData || !disabled) {
            boolean elderModel = SPUtils.getElderModel(this);
            int action = ShortcutUtils.getShortcutAction();
            MenuVO menuVO;
            switch (action) {
                case 1: // 一键开门
                    // The door shortcut needs menu id 25 present and not expired, and it opens the
                    // elder or the normal door screen depending on the mode.
                    menuVO = MenuUtils.getInstance().getMenuVO(25);
                    if (menuVO != null && !menuVO.isExpire()) {
                        startActivity(new Intent(this, elderModel ?
                                ElderOpenDoorActivity.class :
                                OpenDoorActivity.class));
                    }
                    break;
                case 2: // 切换到对应菜单页
                    // The tab shortcut needs menu id 73 present, not expired, and elder mode off;
                    // it clears the other activities and then selects that tab.
                    menuVO = MenuUtils.getInstance().getMenuVO(73);
                    if (menuVO != null && !menuVO.isExpire() && !elderModel) {
                        ActivityStackManager.getInstance().killAllActivityExceptOne(this);
                        navigationBarViewModel.selectByMenuId(String.valueOf(73));
                    }
                    break;
            }
            // Cleared even when the menu check failed or the action was unknown, so a shortcut is
            // acted on at most once.
            ShortcutUtils.clearShortcutAction();
        }
    }

    private void requestHighVersionNoticePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // registerForActivityResult is called during onCreate, which the Activity Result API
            // requires before the activity is started. The callback only logs the first denial it
            // finds.
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts
                            .RequestMultiplePermissions(), result -> {
                        for (Boolean isGranted : result.values()) {
                            if (!isGranted) {
                                LogUtils.i("权限请求失败");
                                break;
                            }
                        }
                    });
            permissionLauncher.launch(new String[]{
                    Manifest.permission.POST_NOTIFICATIONS
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a project selected, the menu is refreshed on every resume; activeRequestMenu tells
        // the result observer to skip rebuilding the normal menus.
        String projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        if (!TextUtils.isEmpty(projectId) && !Objects.equals(projectId, "0")) {
            activeRequestMenu = true;
            mMainViewModel.requestMenuList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bus and view-model observers added with observeForever would keep referencing this
        // activity, so each is removed using the stored instance.
        LiveDataBus.getInstance().with("user_login_status", Integer.class)
                .removeObserver(loginObserver);
        LiveDataBus.getInstance().with("trtc_intercom_auth", Boolean.class)
                .removeObserver(checkTRTCLoginObserver);
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class)
                .removeObserver(toForegroundObserver);
        LiveDataBus.getInstance().with("app_wx_call_back", BaseResp.class)
                .removeObserver(getWxCodeObserver);
        trtcViewModel.getDevicePropertyLiveData().removeObserver(devicePropertyObserver);
        getLifecycle().removeObserver(mTuyaPushObserver);
        getLifecycle().removeObserver(mShortcutObserver);
        getLifecycle().removeObserver(mUniAppUpdateObserver);
        getLifecycle().removeObserver(mShakeObserver);
        // Reset so that a newly created instance attaches the push observer again on its first
        // menu result.
        isRegisterTuyaPush = false;
    }

    /**
     * Attached in onCreate and detached in onDestroy.
     */
    @Inject
    UniAppUpdateObserver mUniAppUpdateObserver;
    /**
     * Drives the version query and stores the no-remind version; its listeners are set in
     * setUpdateListener.
     */
    @Inject
    CheckUpdateObserver mCheckUpdateObserver;
    @Inject
    ShakeObserver mShakeObserver;
    /**
     * Last version result; showCheckUpdateDialog and its buttons read it, and the not-update
     * button modifies it.
     */
    private AppVersionDTO appVersionDTO;
}
