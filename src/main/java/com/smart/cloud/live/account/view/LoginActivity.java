/*
 * Runs the login screen, where the user enters a phone number with an SMS verification code or a
 * password, or signs in through WeChat, and must first tick the user-agreement checkbox. A login
 * click checks the stored agreed law-document version and shows an agreement dialog when it is
 * zero. The update observer then queries the app version, and the view model is asked to log in
 * only if no update dialog is shown. Each view-model result arrives at a LiveData observer that
 * starts the next request: login, avatar save, user-center info and bind-house status, ending in a
 * result returned to the caller or navigation onward. Fields such as hasUserInfo, bindHouseStatus
 * and unNeedResult carry state between these callbacks.
 */
package com.smart.cloud.live.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.R;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.account.style.PasswordCharSequenceStyle;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityLoginBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.login.LoginViewModel;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mainv2.utils.ShortcutUtils;
import com.smart.cloud.live.mine.account.util.BindWeChatAccountUtils;
import com.smart.cloud.live.mine.account.view.WXBindMobileNumberActivity;
import com.smart.cloud.live.mine.dialog.MainCheckUpdateDialog;
import com.smart.cloud.live.mine.observer.CheckUpdateObserver;
import com.smart.cloud.live.room.view.AddHousesActivity;
import com.smart.cloud.live.sdk.UserManager;
import com.smart.cloud.live.util.AppMarket;
import com.smart.cloud.live.util.ExceptionUtils;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.web.WebActivity;
import com.smart.cloud.live.widget.richtext.SpannableStringBuilder;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.HouseStatusDTO;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity<ActivityLoginBinding> {

    /**
     * Intent extra key. When true, and also when the extra is absent (see initData), the screen
     * navigates onward after login. When false, it returns has_user_info and bind_house_status to
     * the caller through setResult.
     */
    public static final String EXTRA_UN_NEED_RESULT = "jump_to_main";

    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * shows the hint, because the elapsed time is far above 2000.
     */
    private long mTouchTime = 0;
    /**
     * Length in seconds of the countdown before another verification code can be requested.
     */
    private static final int SEND_VERIFY_INTERVAL = 120;
    /**
     * Countdown subscription for the send-code label; onDestroy disposes it so ticks stop touching
     * the binding.
     */
    private Disposable disposable;
    private LoginViewModel mViewModel;
    private ActivityResultLauncher<Intent> configLauncher;
    /**
     * Latest version info delivered by the update observer, read later by showCheckUpdateDialog
     * and its buttons.
     */
    private AppVersionDTO appVersionDTO;
    /**
     * True when a launcher shortcut action was pending at creation; onBackPressed uses it to
     * choose between two exit paths.
     */
    private boolean hasShortcutAction = false;
    private boolean showInputPassword = false;
    /**
     * Launcher for the bind-mobile-number screen that WeChat sign-in opens when the register
     * response has type "1".
     */
    private ActivityResultLauncher<Intent> wechatLoginLauncher;
    /**
     * Law document loaded for the agreement dialog; its version is saved only after the user taps
     * agree.
     */
    private LawDocument lawDocument;
    /**
     * True when the profile has a non-zero sex and a non-empty real name, or after a setup screen
     * returns RESULT_OK. It decides where jumpDealWith goes and is sent back to callers.
     */
    private boolean hasUserInfo;
    /**
     * Audit status from the bind-house query. It is set to 9 when that query fails or has no data,
     * and to -1 when a setup screen returns data without the extra.
     */
    private int bindHouseStatus;
    private boolean unNeedResult;
    /**
     * Lifecycle observer that queries the app version; its outcome comes back through the listener
     * installed in setUpdateListener.
     */
    @Inject
    CheckUpdateObserver mCheckUpdateObserver;

    /**
     * Builds the intent that opens this screen. Passing false makes the caller receive the login
     * outcome as an activity result instead of being navigated onward.
     */
    public static Intent newInstance(Context context, boolean unNeedResult) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_UN_NEED_RESULT, unNeedResult);
        return intent;
    }

    public static Intent newInstanceUnNeedResult(Context context){
        return newInstance(context,true);
    }

    /**
     * Order matters here. onBindViewModel assigns mViewModel, which the click handlers and
     * initData use. Both result launchers are registered during onCreate because activity-result
     * registration must happen before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this, true);
        getLifecycle().addObserver(mCheckUpdateObserver);
        initView();
        onBindViewModel();
        setLauncher();
        setViewClickListener();
        initData();
        closeOtherActivity();
        // The shortcut action is read once and then cleared, so a later creation of this screen
        // does not treat it as pending again.
        hasShortcutAction = (ShortcutUtils.getShortcutAction() != ShortcutUtils.ACTION_NONE);
        ShortcutUtils.clearShortcutAction();
        setUpdateListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Login type 0 is verification-code login and type 2 is password login, as the click handlers
     * and loginByType show. The agreement starts unchecked, and the WeChat entry depends on
     * whether the app is installed and supported.
     */
    private void initView() {
        mBinding.setLoginType(0);
        mBinding.etPassword.setTransformationMethod(new PasswordCharSequenceStyle());
        mBinding.setAgreeUserAgreement(false);
        mBinding.setWxAppInstalled(BindWeChatAccountUtils.isWxAppInstalledAndSupported(this));
        String agreeTotal = getString(R.string.login_agree_user_agreement_hint);
        String userAgreement = getString(R.string.login_agree_hint1);
        String privacyPolicy = getString(R.string.login_agree_hint2);
        int linkColor = ContextCompat.getColor(mActivity, R.color.colorAccent);
        // The two link phrases are made clickable inside the full agreement sentence. Each is
        // drawn in the accent color without underline, and each opens its document in WebActivity.
        SpannableString spannableString = new SpannableStringBuilder(agreeTotal)
                .setClickSpan(userAgreement, new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = WebActivity.newIntent(mActivity,
                                R.string.login_agree_hint1,
                                "https://cloud.example/live-app/prd/smartlive/law/use_agreement.html");
                        mActivity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setClickSpan(privacyPolicy, new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = WebActivity.newIntent(mActivity,
                                R.string.login_agree_hint2,
                                "https://cloud.example/live-app/prd/smartlive/law/privacy_policy.html");
                        mActivity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .build();
        mBinding.tvUserAgreeHint.setText(spannableString);
        // LinkMovementMethod is needed so taps reach the ClickableSpan onClick handlers; the
        // transparent highlight hides the tap background.
        mBinding.tvUserAgreeHint.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvUserAgreeHint.setHighlightColor(Color.TRANSPARENT);
    }

    private void setLauncher() {
        // Receives the result of AddHousesActivity or UserInfoSettingActivity launched by
        // jumpDealWith. RESULT_OK marks the profile complete, takes the status from the returned
        // data if present, and opens the main screen. Any other result leaves the user here.
        configLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        hasUserInfo = true;
                        if (result.getData()!=null){
                            bindHouseStatus = result.getData().getIntExtra("bind_house_status",-1);
                        }
                        startMainActivity();
                    }
                });
        // When the bind-mobile screen succeeds, the login chain resumes at queryUserCenterInfo,
        // with the loading dialog shown until the bind-house result dismisses it.
        wechatLoginLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        showLoadingDialog();
                        mViewModel.queryUserCenterInfo();
                    }
                });
    }

    public void onBindViewModel() {
        mViewModel = getViewModel(LoginViewModel.class);
        // The loading dialog is dismissed for every outcome. A success with a non-empty message
        // only shows that message. Only a success with an empty message starts the resend
        // countdown.
        mViewModel.getSendVerifyCodeResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(throwable);
            } else if (action instanceof ChangedAction) {
                Result data = ((ChangedAction<Result>) action).getData();
                if (data.isSuccess()) {
                    if (!TextUtils.isEmpty(data.getMsg())) {
                        ToastUtils.showBottomLong(data.getMsg());
                    } else {
                        mBinding.tvSendVerifyCode.setClickable(false);
                        mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hint));
                        // intervalRange(0, 121, 0, 1 s) emits 0 through 120, the first immediately
                        // and then one per second. The label therefore reads 120, 119 … 0;
                        // emission 5 shows 115. On completion the label is restored and made
                        // clickable again.
                        disposable = Observable.intervalRange(0, SEND_VERIFY_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> mBinding.tvSendVerifyCode.setText(String.format(getString(R.string.time_unit_second), SEND_VERIFY_INTERVAL - aLong)),
                                        throwable -> {
                                        }, () -> {
                                            mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hightlight));
                                            mBinding.tvSendVerifyCode.setText(R.string.reacquire);
                                            mBinding.tvSendVerifyCode.setClickable(true);
                                        });
                    }
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
        });
        mViewModel.getLoginResult().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                ExceptionAction<UserInfoDTO> exceptionAction = (ExceptionAction<UserInfoDTO>) action;
                Throwable throwable = exceptionAction.getThrowable();
                // On HTTP 401 a generic toast shows first. If the error body text is non-empty,
                // the text between msg":" and ","data is shown as a second toast and the method
                // returns. For example, {"code":1,"msg":"Wrong","data":null} yields "Wrong".
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 401) {
                        ToastUtils.showBottomLong(R.string.password_does_not_exits);
                        Response response = httpException.response();
                        if (response != null
                                && response.errorBody() != null
                                && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                            String httpMsg = response.errorBody().source().toString();
                            String[] splitArray = httpMsg.split("msg\":\"");
                            if (splitArray.length > 1) {
                                String[] subArray = splitArray[1].split("\",\"data");
                                if (subArray.length > 0) {
                                    ToastUtils.showBottomLong(subArray[0]);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached for non-401 errors, or when the 401 body has no extractable message.
                ToastUtils.showBottomLong(ExceptionUtils.getExceptionMsg(exceptionAction.getThrowable()));
            } else if (action instanceof ChangedAction) {
                UserInfoDTO data = ((ChangedAction<UserInfoDTO>) action).getData();
                if (data != null) {
                    // On success the loading dialog stays up because the chain continues. The
                    // avatar-save observer triggers queryUserCenterInfo next.
                    if (data.isSuccess()) {
                        UserCache.saveUserInfo(data);// 保存到本地
                        mViewModel.saveUserInfo(data);
                        mViewModel.saveWeChatAvatar();
                    } else {
                        ToastUtils.showBottomLong(data.getMsg());
                        dismissDialog();
                    }
                } else {
                    ToastUtils.showBottomLong(R.string.login_fail);
                    dismissDialog();
                }
            }
        });
        // An error clears hasUserInfo and cancels auto-login. On success the profile decides
        // hasUserInfo: sex 1 with an empty real name gives false, which later routes to
        // UserInfoSettingActivity. The user is then marked logged in and the bind-house status is
        // queried, with the dialog kept open until that result.
        mViewModel.getUserCenterInfoResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                hasUserInfo = false;
                mViewModel.autoLoginCancel();
                ToastUtils.showBottomLong(ExceptionUtils.getExceptionMsg(((ExceptionAction<?>) action).getThrowable()));
            } else if (action instanceof ChangedAction) {
                com.smart.sdk.iowner.entity.Response responseData =
                        (com.smart.sdk.iowner.entity.Response) ((ChangedAction) action).getData();
                if (responseData.isSuccess() && responseData.getData() != null) {
                    UserInfoDTO userInfoDTO = (UserInfoDTO) responseData.getData();
                    hasUserInfo = userInfoDTO.getSex() != 0 && !TextUtils.isEmpty(userInfoDTO.getTrueName());
                    SensorUtils.login(String.valueOf(userInfoDTO.getId()));
                    SensorUtils.setPublicProperties(SensorUtils.KEY_MODE, userInfoDTO.isAgingUi());
                    UserCache.saveUserInfo(userInfoDTO);
                    UserManager.getInstance().login(true);
                    mViewModel.updateUserInfo(userInfoDTO);
                    mViewModel.queryBindHouseStatus();// 查询用户绑定户是否审核通过
                } else {
                    mViewModel.autoLoginCancel();
                    ToastUtils.showBottomLong(responseData.getMsg());
                    dismissDialog();
                }
            }
        });
        // An error sets status 9 and only shows a toast, with no navigation. Otherwise the audit
        // status is used, falling back to 9, and login success is announced before the final step.
        mViewModel.getBindHouseStatusResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                bindHouseStatus = 9;
                mViewModel.autoLoginCancel();
                ToastUtils.showBottomLong(ExceptionUtils.getExceptionMsg(((ExceptionAction<?>) action).getThrowable()));
            } else if (action instanceof ChangedAction) {
                com.smart.sdk.iowner.entity.Response response =
                        (com.smart.sdk.iowner.entity.Response) ((ChangedAction<?>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    HouseStatusDTO houseStatusDTO = (HouseStatusDTO) response.getData();
                    bindHouseStatus = houseStatusDTO.getAuditStatus();
                } else {
                    bindHouseStatus = 9;
                }
                ToastUtils.showBottomLong(R.string.login_success);
                // If unNeedResult is true the screen navigates itself; otherwise the caller
                // receives has_user_info and bind_house_status and this screen finishes.
                if (unNeedResult) {
                    jumpDealWith();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("has_user_info", hasUserInfo);
                    intent.putExtra("bind_house_status", bindHouseStatus);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // After the law document loads, the agreement dialog is shown. Its agree action runs the
        // same steps as the runnable in the login click: show loading, then query the app version.
        mViewModel.getLawDocumentActionLiveData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                lawDocument = ((ChangedAction<LawDocument>) action).getData();
                showLawInfoDialog(() -> {
                    showLoadingDialog();
                    mCheckUpdateObserver.queryAppVersion();
                });
            }
        });
        // Prefills the phone field from the last login; the phone text watcher then refreshes the
        // login button state.
        mViewModel.getUserEntityMutableLiveData().observe(mActivity, userEntity -> {
            if (userEntity!=null &&!TextUtils.isEmpty(userEntity.getUserPhone())){
                mBinding.etPhoneNumber.setText(userEntity.getUserPhone());
                mViewModel.autoLoginCancel(userEntity.getUserPhone());
            }
        });
        // Saving the WeChat avatar is the step between a successful login and fetching user-center
        // info.
        mViewModel.getSaveWeChatAvatarLiveData().observe(mActivity, voidAction -> {
            mViewModel.queryUserCenterInfo();
        });
        onBindWechatViewModel();
    }

    /**
     * The WeChat openid is stored first. Type "1" opens the bind-mobile screen. Type "2" logs in
     * with the openid and returns early, so the loading dialog stays up. Failures and other types
     * fall through to dismissDialog.
     */
    private void onBindWechatViewModel() {
        mViewModel.getRegisterLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                com.smart.sdk.iowner.entity.Response response =
                        (com.smart.sdk.iowner.entity.Response) ((ChangedAction) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    WechatLoginDTO wechatLoginDTO = (WechatLoginDTO) response.getData();
                    //保存openId到本地
                    BindWeChatAccountUtils.setWxOpenId(wechatLoginDTO.getOpenid());
                    if ("1".equals(wechatLoginDTO.getType())) {
                        //跳转到绑定手机号页面
                        wechatLoginLauncher.launch(new Intent(this, WXBindMobileNumberActivity.class));
                    } else if ("2".equals(wechatLoginDTO.getType())) {
                        mViewModel.wechatLogin(wechatLoginDTO.getOpenid());
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        // The WeChat SDK response arrives on the bus key "app_wx_call_back". Only a successful
        // SendAuth response goes on to register with its code; a cancelled or failed response is
        // ignored and no loading dialog appears.
        LiveDataBus.getInstance()
                .with("app_wx_call_back", BaseResp.class)
                .observe(this, baseResp -> {
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        showLoadingDialog();
                        WechatLoginDTO wechatLoginDTO = new WechatLoginDTO();
                        wechatLoginDTO.setCode(resp.code);
                        mViewModel.register(wechatLoginDTO);
                    }
                });
    }

    private void setViewClickListener() {
        // All three text watchers recompute the login button state on every change to the phone,
        // code or password field.
        mBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginButtonView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginButtonView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginButtonView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The phone number is validated before any request, and click tracking is recorded on both
        // the rejected and the accepted paths.
        mBinding.tvSendVerifyCode.setOnClickListener(v -> {
            boolean isValid = FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString());
            if (!isValid) {
                ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            mViewModel.sendVerifyCode(mBinding.etPhoneNumber.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The click handler repeats the checks itself, in this order: agreement, valid phone
        // number, then the field for the current type. A code shorter than 4 characters returns
        // silently without a toast.
        mBinding.flLogin.setOnClickListener(v -> {
            if (!mBinding.getAgreeUserAgreement()) {
                ToastUtils.showBottomLong(getString(R.string.login_un_agree_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!FormatUtils.isMobileNO(mBinding.etPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_valid_phone_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int type = mBinding.getLoginType();
            if (type == 0) {
                String verifyCode = mBinding.etVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showBottomLong(R.string.please_enter_verify_code_hint);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(mBinding.etVerifyCode.getText().toString().length() < 4){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else if (type == 2) {
                String password = mBinding.etPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showBottomLong(R.string.please_enter_password_hint);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Shows loading and starts the update check. The update listener then decides whether
            // loginByType runs or the update dialog appears.
            Runnable runnable = () -> {
                showLoadingDialog();// 显示进度条
                mCheckUpdateObserver.queryAppVersion();// 没有更新则会继续登录
            };
            // A non-zero stored version means the agreement was already accepted, so the SDK is
            // initialised and the runnable runs when initialisation completes. Zero fetches the
            // law document so the agreement dialog is shown first.
            mViewModel.queryAgreeLawInfoVersion()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(version -> {
                        if (version != 0) {
                            SDKManager.initSDK().doOnComplete(runnable::run).subscribe();
                        } else {
                            showLoadingDialog();
                            mViewModel.queryLawDocument();
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The checkbox state is mirrored into the binding so that both the login and the WeChat
        // guards read it.
        mBinding.cbUserAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.setAgreeUserAgreement(isChecked);
            setLoginButtonView();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mBinding.llWechatLogin.setOnClickListener(v -> {
            if (!mBinding.getAgreeUserAgreement()) {
                ToastUtils.showBottomLong(getString(R.string.login_un_agree_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            BindWeChatAccountUtils.requestWXAuth(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Switching login type changes which field the button check requires, so the state is
        // recomputed at once.
        mBinding.llPasswordLogin.setOnClickListener(v -> {
            mBinding.setLoginType(2);
            setLoginButtonView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llMobileLogin.setOnClickListener(v -> {
            mBinding.setLoginType(0);
            setLoginButtonView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Registration and password reset both open the verify-code screen, each with its own
        // scene string.
        mBinding.tvRegister.setOnClickListener(v -> {
            startActivity(CheckVerifyCodeActivity.newIntent(this,"YZ_REGISTER_PASSWORD"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvForgetPassword.setOnClickListener(v -> {
            startActivity(CheckVerifyCodeActivity.newIntent(this,"YZ_FORGET_PASSWORD"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Toggles the password between masked and plain text. Swapping the transformation method
        // would otherwise leave the cursor elsewhere, so the selection is moved to the end.
        mBinding.ivPasswordState.setOnClickListener(v -> {
            showInputPassword = !showInputPassword;
            if (showInputPassword) {
                mBinding.ivPasswordState.setImageResource(R.drawable.icon_password_show);
                mBinding.etPassword.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                mBinding.ivPasswordState.setImageResource(R.drawable.icon_password_hide);
                mBinding.etPassword.setTransformationMethod(new PasswordCharSequenceStyle());
            }
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Opens the main screen with the current bind-house status and finishes this screen.
     */
    private void startMainActivity(){
        Intent mainIntent = new Intent(mActivity, MainActivityV2.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.putExtra("bind_house_status", bindHouseStatus);
        startActivity(mainIntent);
        finish();
    }

    /**
     * If the profile is complete and the status is 1 or 2, the main screen opens. If the profile
     * is complete with any other status, such as 9, AddHousesActivity opens with type 1. If the
     * profile is incomplete, UserInfoSettingActivity opens first. Both setup screens use
     * configLauncher, so RESULT_OK ends in startMainActivity.
     */
    private void jumpDealWith(){
        if(hasUserInfo){//有用户信息
            if (2 == bindHouseStatus ||
                    1 == bindHouseStatus){
                startMainActivity();
            }else {
                Intent houseIntent = new Intent(mActivity, AddHousesActivity.class);
                houseIntent.putExtra("bind_house_status",bindHouseStatus);
                houseIntent.putExtra("type",1);
                configLauncher.launch(houseIntent);
            }
        }else{
            Intent settingIntent = new Intent(mActivity, UserInfoSettingActivity.class);
            settingIntent.putExtra("bind_house_status",bindHouseStatus);
            configLauncher.launch(settingIntent);
        }
    }

    /**
     * The phone_not_editable extra locks the phone field, and unNeedResult defaults to true when
     * its extra is missing. The last login info is requested, and stored offline-push content and
     * push info are cleared.
     */
    private void initData() {
        boolean isNotAllowedEditMobile = getIntent().getBooleanExtra("phone_not_editable", false);
        unNeedResult = getIntent().getBooleanExtra(EXTRA_UN_NEED_RESULT, true);
        if (isNotAllowedEditMobile) mBinding.etPhoneNumber.setEnabled(false);
        mViewModel.queryLastLoginInfo();
        DongRTC.setOfflinePushContent("");
        PushCache.clearAllPushInfo();
    }

    private void closeOtherActivity() {
        ActivityStackManager.getInstance().killAllActivityExceptOne(mActivity);
    }

    /**
     * Two presses within 2000 ms exit the app. For example, presses at 10000 and 11500 are 1500 ms
     * apart, so the second exits. A third press at 14000 is 2500 ms after 11500, so the hint shows
     * again and the timer resets.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - mTouchTime >= 2000L) {
            mTouchTime = System.currentTimeMillis();
            ToastUtils.showBottomLong(R.string.pressAgain);// doubleExit
        } else {
            if (hasShortcutAction) {
                ActivityStackManager.getInstance().killAllActivity();
            } else {
                ActivityStackManager.getInstance().AppExit();
            }
        }
    }

    /**
     * Builds the same two-link agreement text as initView from different strings, inside a dialog
     * that cannot be dismissed. Disagree only records the click. Agree initialises the SDK and, on
     * completion, saves the loaded document's version and runs doIfAuth, so lawDocument must
     * already be set by its observer.
     */
    private void showLawInfoDialog(Runnable doIfAuth) {
        String lawInfoHint = getString(R.string.law_info_hint);
        String userAgreement = getString(R.string.user_agreement_link);
        String privacyPolicy = getString(R.string.privacy_policy_link);
        int linkColor = ContextCompat.getColor(this, R.color.colorAccent);
        LoginActivity activity = this;
        SpannableString spannableString = new SpannableStringBuilder(lawInfoHint)
                .setClickSpan(userAgreement, new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = WebActivity.newIntent(activity, R.string.user_agreement,
                                "https://cloud.example/live-app/prd/smartlive/law/use_agreement.html");
                        activity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setClickSpan(privacyPolicy, new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = WebActivity.newIntent(activity, R.string.privacy_policy,
                                "https://cloud.example/live-app/prd/smartlive/law/privacy_policy.html");
                        activity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .build();
        ConfirmDialog.newBuilder(this)
                .setMessage(spannableString)
                .setNegativeButton(R.string.law_info_disagree, ((dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which)))
                .setPositiveButton(R.string.law_info_agree, (dialog, which) -> {
                    SDKManager.initSDK().doOnComplete(() -> {
                        mViewModel.saveLawInfo(lawDocument.getVersion());
                        doIfAuth.run();// 执行软件更新检查
                    }).subscribe();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .isSetMessageLines(false)
                .setCancelable(false)// 不可取消
                .setMessageGravity(Gravity.START)
                .show();
    }

    /**
     * The phone must have at least 11 characters and the agreement must be ticked. Type 0 also
     * needs a code of at least 4 characters, and type 2 a non-empty password. For example, a
     * ticked agreement, an 11-digit phone and the code "123" leave the button disabled.
     */
    private void setLoginButtonView() {
        boolean isAllow = mBinding.getAgreeUserAgreement() && mBinding.etPhoneNumber.getText().toString().length() >= 11;
        boolean enabled;
        int type = mBinding.getLoginType();
        if (type == 0) {
            enabled = isAllow && mBinding.etVerifyCode.getText().toString().length() >= 4;
        } else if (type == 2) {
            enabled = isAllow && !TextUtils.isEmpty(mBinding.etPassword.getText().toString());
        } else {
            enabled = isAllow;
        }
        mBinding.btnLogin.setEnabled(enabled);
    }

    private void setUpdateListener() {
        // A null version result stops here without logging in. A forced update, or a new version
        // that differs from the muted no-remind version, shows the update dialog. Otherwise, or
        // when the version query fails, login proceeds.
        mCheckUpdateObserver.setRequestFinishListener(new CheckUpdateObserver.RequestFinishListener() {
            @Override
            public void success(AppVersionDTO appVersionDTO) {
                LoginActivity.this.appVersionDTO = appVersionDTO;
                if (LoginActivity.this.appVersionDTO == null) {
                    return;
                }
                // For example, with no forced update, version "3.2" and a no-remind version of
                // "3.2", the condition is false and loginByType runs.
                if (LoginActivity.this.appVersionDTO.getForceUpdate() ||
                        (LoginActivity.this.appVersionDTO.isHaveNewVersion() &&
                                (TextUtils.isEmpty(LoginActivity.this.appVersionDTO.getNoRemindVersion()) ||
                                        !LoginActivity.this.appVersionDTO.getVersion().equals(LoginActivity.this.appVersionDTO.getNoRemindVersion())))) {
                    showCheckUpdateDialog();
                } else {
                    loginByType();
                }
            }

            @Override
            public void fail(String msg) {
                loginByType();
            }
        });
    }

    /**
     * Sends the phone number with the code for type 0 or with the password for type 2; any other
     * type sends nothing.
     */
    private void loginByType() {
        int type = mBinding.getLoginType();
        if (type == 0) {
            mViewModel.login(mBinding.etPhoneNumber.getText().toString(),
                    mBinding.etVerifyCode.getText().toString());
        } else if (type == 2) {
            mViewModel.loginByPwd(mBinding.etPhoneNumber.getText().toString(),
                    mBinding.etPassword.getText().toString());
        }
    }

    /**
     * Dismisses the loading dialog before showing the update prompt. Update opens the download
     * link, or shows a toast and closes when the link is empty. Not now records this version as
     * the no-remind version, both on the in-memory object and through the observer, without
     * continuing the login.
     */
    private void showCheckUpdateDialog() {
        dismissDialog();
        new MainCheckUpdateDialog.Builder(mActivity)
                .setAppVersionDTO(appVersionDTO)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    if (!TextUtils.isEmpty(appVersionDTO.getDownloadLink())) {
                        AppMarket.launchAppDetail(this, appVersionDTO.getDownloadLink());
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.invalid_link));
                        dialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton(R.string.not_update, (dialog, which) -> {
                    appVersionDTO.setNoRemindVersion(appVersionDTO.getVersion());
                    mCheckUpdateObserver.saveNoRemindVersion(appVersionDTO.getVersion());
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }

    /**
     * Stops a countdown that is still running so it does not update views after destruction, and
     * detaches the update observer that onCreate added.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        getLifecycle().removeObserver(mCheckUpdateObserver);
    }
}
