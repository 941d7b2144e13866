/*
 * Launch screen that records push and shortcut data from the starting intent, then decides where
 * the user goes next. onCreate registers three result launchers and observers, then queries the
 * legal document. If the stored agreed version matches, or once the user agrees in a dialog,
 * SDKManager.initSDK runs and getLoginInfo either fetches the last logged-in user or goes to
 * login. A fetched user leads to a user-center query that sets hasUserInfo and calls jumpDealWith,
 * which chooses between the main screen, UserInfoSettingActivity and AddHousesActivity. While
 * hideGuide is false, GuideActivity is shown first, and guideToLogin records whether login or main
 * follows it.
 */
package com.smart.cloud.live.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.R;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.account.viewmodel.WelcomeViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityWelcomeBinding;
import com.smart.cloud.live.db.entity.NotificationPushEntity;
import com.smart.cloud.live.db.entity.TRTCPushEntity;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mainv2.utils.ShortcutUtils;
import com.smart.cloud.live.room.view.AddHousesActivity;
import com.smart.cloud.live.sdk.UserManager;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.util.ExceptionUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.NotificationHelper;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.web.WebActivity;
import com.smart.cloud.live.widget.richtext.SpannableStringBuilder;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.stream.Stream;

public class WelcomeActivity extends DataBindingActivity<ActivityWelcomeBinding> {
    private WelcomeViewModel mViewModel;
    /**
     * Set to true only by the last-login observer and read by getLoginInfo.
     */
    private boolean autoLogin = false;
    private ActivityResultLauncher<Intent> loginLauncher;
    private ActivityResultLauncher<Intent> configLauncher;
    private ActivityResultLauncher<Intent> guideLauncher;
    private boolean hasUserInfo;
    /**
     * Loaded from the ViewModel query and set to true after the guide is launched, so later
     * routing skips the guide.
     */
    private boolean hideGuide;
    /**
     * Read by guideLauncher to choose login (true) or main (false) after the guide returns OK.
     */
    private boolean guideToLogin = true;
    /**
     * Filled from the login or configuration results, -1 when they carry no status, and forwarded
     * to the next screens.
     */
    private int bindHouseStatus;
    /**
     * Saved by the law-document observer so that its version can be compared against the agreed
     * version and stored once the user accepts.
     */
    private LawDocument lawDocument;

    @Override
    protected int layoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stream.of(1, 2);
        initData();
        // All launchers are registered during onCreate, as the Activity Result API requires,
        // before any of them can be launched.
        setLauncher();
        onBindViewModel();
        ShortcutUtils.addAllOpenDoorShortcut(this);
        NotificationHelper.initChannels(this);
        // Starts the launch chain; every route depends on this result, as handled in the
        // law-document observer.
        mViewModel.queryLawDocument();
    }

    private void initData() {
        Intent intent = getIntent();
        String pushParams = intent.getStringExtra("custom");
        // A clicked push whose payload starts with "tuya" is tagged with a click flag and posted
        // to the sticky bus so that an observer attaching later still receives it.
        if (!TextUtils.isEmpty(pushParams)
                && pushParams != null
                && pushParams.startsWith("tuya")) {
            pushParams = pushParams + "&click=true";
            LogUtils.d("push message click: {}", pushParams);
            LiveDataStickBus.getInstance().with("tuya_push", String.class).postValue(pushParams);
            // 已经有主页面则直接退出
            if (ActivityStackManager.getInstance().activityInStack("MainActivityV2")) {
                finish();
                return;
            }
        }

        String callContent = intent.getStringExtra("callContent");
        DongRTC.setOfflinePushContent(callContent);

        String trtcPush = intent.getStringExtra("trtcPush");
        // Gson returns null for a null string, so a missing extra skips the caching below.
        TRTCPushEntity trtcPushEntity = new Gson().fromJson(trtcPush, TRTCPushEntity.class);
        if (trtcPushEntity != null && trtcPushEntity.isTRTCPush()) {
            LogUtils.d("trtc- 离线推送内容={} ", trtcPush);
            PushCache.setTrtcPushInfo(trtcPushEntity);
        }

        // notification
        String notificationPush = intent.getStringExtra("au_push");
        NotificationPushEntity notificationPushEntity = new Gson().fromJson(notificationPush, NotificationPushEntity.class);
        if (notificationPushEntity != null && notificationPushEntity.isNotificationPush()) {
            LogUtils.d("notification- 离线推送内容={} ", notificationPush);
            PushCache.setOfflineNotificationPushInfo(notificationPushEntity);
        }

        // 长按跳转
        int action = intent.getIntExtra("extra_shortcut_action", ShortcutUtils.ACTION_NONE);
        ShortcutUtils.setShortcutAction(action);
        if (action != ShortcutUtils.ACTION_NONE
                && ActivityStackManager.getInstance().activityInStack(AppHelper.getMainSimpleName())) {
            finish();
        }
    }

    private void setLauncher() {
        // Only RESULT_OK continues the flow; any other result leaves the welcome screen as it is.
        guideLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (guideToLogin) {
                    startLoginActivity();
                } else {
                    startMainActivity();
                }
            }
        });
        // If no data comes back, the previous hasUserInfo and status values are kept. The false
        // argument means an unbound house still leads to AddHousesActivity.
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    hasUserInfo = data.getBooleanExtra("has_user_info", false);
                    bindHouseStatus = data.getIntExtra("bind_house_status", -1);
                }
                jumpDealWith(false);
            }
        });
        // Shared by UserInfoSettingActivity and AddHousesActivity. OK means setup is finished, so
        // main opens directly and the guide is never shown on this path. A cancel falls back to
        // login and cancels the auto-login.
        configLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                hasUserInfo = true;
                if (result.getData() != null) {
                    bindHouseStatus = result.getData().getIntExtra("bind_house_status", -1);
                }
                startMainActivity();
                finish();
            } else if (result.getResultCode() == RESULT_CANCELED) {
                startLoginActivity();
                mViewModel.autoLoginCancel();
            }
        });
    }

    /**
     * Example: with hasUserInfo true and status -1, passDeal false opens AddHousesActivity while
     * passDeal true opens main. With hasUserInfo false, UserInfoSettingActivity opens whatever the
     * status or flag.
     */
    private void jumpDealWith(boolean passDeal) {
        if (hasUserInfo) {
            if (2 == bindHouseStatus || 1 == bindHouseStatus || passDeal) {
                toMainView();
            } else {
                Intent intent = new Intent(mActivity, AddHousesActivity.class);
                intent.putExtra("bind_house_status", bindHouseStatus);
                intent.putExtra("type", 1);
                configLauncher.launch(intent);
            }
        } else {
            Intent intent = new Intent(mActivity, UserInfoSettingActivity.class);
            intent.putExtra("bind_house_status", bindHouseStatus);
            configLauncher.launch(intent);
        }
    }

    private void toLoginView() {
        // On the guide path, the ViewModel is asked to hide the guide page, and login opens only
        // after the guide returns OK.
        if (hideGuide) {
            startLoginActivity();
        } else {
            guideToLogin = true;
            mViewModel.hideGuidePage();
            guideLauncher.launch(new Intent(this, GuideActivity.class));
            hideGuide = true;
        }
    }

    private void startLoginActivity() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        loginLauncher.launch(intent);
    }

    private void toMainView() {
        if (hideGuide) {
            // Finishes only on the direct path; on the guide path, guideLauncher starts main later
            // without calling finish.
            startMainActivity();
            finish();
        } else {
            guideToLogin = false;
            mViewModel.hideGuidePage();
            guideLauncher.launch(new Intent(this, GuideActivity.class));
            hideGuide = true;
        }
    }

    private void startMainActivity() {
        Intent intent = new Intent(mActivity, MainActivityV2.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bind_house_status", bindHouseStatus);
        startActivity(intent);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(WelcomeViewModel.class);
        mViewModel.getQueryHideGuidePageLiveData().observe(this, action -> {
            if (action instanceof ChangedAction) {
                // This value can arrive after the routing methods have already read hideGuide.
                hideGuide = (boolean) ((ChangedAction<?>) action).getData();
                LogUtils.d("welcome 隐藏引导页 ={}", hideGuide);
            }
        });
        mViewModel.queryHideGuidePage();
        // An entity without auto-login leaves autoLogin unchanged, and it is never reset to false
        // here.
        mViewModel.getLastLogin().observe(mActivity, entity -> {
            if (entity != null && entity.isAutoLogin()) {
                autoLogin = true;
            }
        });


        // A failure or a null user goes to login. Otherwise the user is cached and the user-center
        // query supplies the profile details used for routing.
        mViewModel.getUserInfoResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                String exceptionMsg = ExceptionUtils.getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                ToastUtils.showBottomLong(exceptionMsg);
                toLoginView();
            } else if (action instanceof ChangedAction) {
                UserInfoDTO userInfoDTO = (UserInfoDTO) ((ChangedAction<?>) action).getData();
                if (userInfoDTO == null) {
                    toLoginView();
                } else {
                    UserCache.saveUserInfo(userInfoDTO);
                    mViewModel.queryUserCenterInfo();
                }
            }
        });

        mViewModel.getUserCenterInfoResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                hasUserInfo = false;
                String exceptionMsg = ExceptionUtils.getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                ToastUtils.showBottomLong(exceptionMsg);
                toLoginView();
            } else if (action instanceof ChangedAction) {
                Response<UserInfoDTO> userInfoDTOResponse = (Response<UserInfoDTO>) ((ChangedAction<?>) action).getData();
                if (userInfoDTOResponse.isSuccess() && userInfoDTOResponse.getData() != null) {
                    UserInfoDTO userInfoDTO = userInfoDTOResponse.getData();
                    // Both fields are needed. For example, sex 1 with an empty true name gives
                    // false, which routes to UserInfoSettingActivity.
                    hasUserInfo = userInfoDTO.getSex() != 0 && !TextUtils.isEmpty(userInfoDTO.getTrueName());

                    SensorUtils.login(String.valueOf(userInfoDTO.getId()));
                    SensorUtils.setPublicProperties(SensorUtils.KEY_MODE, userInfoDTO.isAgingUi());

                    UserCache.saveUserInfo(userInfoDTO);
                    UserManager.getInstance().login(false);

                    mViewModel.updateUserInfo(userInfoDTO);
                    // true lets a user with a complete profile reach main even without a bound
                    // house.
                    jumpDealWith(true);
                } else {
                    toLoginView();
                    ToastUtils.showBottomLong(userInfoDTOResponse.getMsg());
                }
            }
        });

        mViewModel.getLawDocumentActionLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                toLoginView();
            } else if (action instanceof ChangedAction) {
                lawDocument = (LawDocument) ((ChangedAction<?>) action).getData();
                // The agreed version comes from the ViewModel and is compared on the main thread.
                // A match initialises the SDK and continues to getLoginInfo, a mismatch asks for
                // agreement, and any error falls back to login.
                mViewModel.queryAgreeLawInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(agreedVersion -> {
                            if (agreedVersion == lawDocument.getVersion()) {
                                SDKManager.initSDK().doOnComplete(this::getLoginInfo)
                                        .subscribe(() -> {}, throwable -> toLoginView());
                            } else {
                                showLawInfoDialog();
                            }
                        }, throwable -> toLoginView());
            }
        });
    }

    private void getLoginInfo() {
        // Depends on the autoLogin flag having already been set by the last-login observer.
        if (autoLogin) {
            mViewModel.getLoginUser();
        } else {
            toLoginView();
        }
    }

    private void showLawInfoDialog() {
        String messageStr = getString(R.string.law_info_hint);
        String userAgreementStr = getString(R.string.user_agreement_link);
        String privacyPolicyStr = getString(R.string.privacy_policy_link);
        int colorAccent = ContextCompat.getColor(mActivity, R.color.colorAccent);
        // Each link string in the message becomes a clickable span drawn in the accent colour
        // without underline, and each span opens the matching page in WebActivity.
        SpannableString link = new SpannableStringBuilder(messageStr)
                .setClickSpan(userAgreementStr, new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(colorAccent);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = WebActivity.newIntent(mActivity, R.string.user_agreement, "https://law.example/use_agreement.html");
                        mActivity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setClickSpan(privacyPolicyStr, new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(colorAccent);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = WebActivity.newIntent(mActivity, R.string.privacy_policy, "https://law.example/privacy_policy.html");
                        mActivity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                }).build();
        // Not cancelable, so the user must either disagree, which closes the app screen, or agree
        // to continue.
        ConfirmDialog.newBuilder(this)
                .setMessage(link)
                .setNegativeButton(R.string.law_info_disagree, (di, i) -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                })
                .setPositiveButton(R.string.law_info_agree, (di, i) -> {
                    di.dismiss();
                    SDKManager.initSDK().doOnComplete(()->{
                        getLoginInfo();
                        // The version is saved only after SDK initialisation completes; if it
                        // fails, login is shown and the dialog appears again on the next launch.
                        mViewModel.saveLawInfo(lawDocument.getVersion());
                    }).subscribe(() -> {}, throwable -> toLoginView());
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                })
                .isSetMessageLines(false)
                .setCancelable(false)
                .setMessageGravity(Gravity.START)
                .show();
    }
}
