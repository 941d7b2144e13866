/*
 * Wraps the home SDK's user calls: account sync and login with a fixed country code and password,
 * uid login, logout, QR authorization, domain queries, push alias registration, and routing to
 * message and help pages. Each login success calls ThingWrapper.onLogin, and logout success calls
 * ThingWrapper.onLogout, before the caller's callback runs. miyaSyncAccount chains a cloud-side
 * registration into loginWithPhonePassword using the cached phone number. No per-user state is
 * held; the singleton only groups these calls.
 */
package com.smart.cloud.live.sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.util.LogUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.api.IQurryDomainCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.wrapper.api.ThingWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class TuyaUserManager {

    /**
     * Shared by registration and every login method here, so these accounts all use one password.
     */
    private static final String DEFAULT_PASSWORD = "123456";
    /**
     * Country code sent with phone login, uid login and QR authorization.
     */
    private static final String DEFAULT_COUNTRY_CODE = "86";

    private static TuyaUserManager mInstance;

    public static TuyaUserManager getInstance() {
        if (mInstance == null) {
            synchronized (TuyaUserManager.class) {
                if (mInstance == null) {
                    mInstance = new TuyaUserManager();
                }
            }
        }
        return mInstance;
    }

    private TuyaUserManager() {

    }

    public void resetUserManager() {
        mInstance = null;
    }

    /**
     * With no cached phone, the method returns without calling callback. Registration runs on the
     * io scheduler and resolves on the main thread. On failure, the error is only logged and
     * callback is never called. On success, it logs in with the same phone.
     */
    public void miyaSyncAccount(ILoginCallback callback) {
        String phoneNumber = UserCache.getUnrealPhone();
        if(TextUtils.isEmpty(phoneNumber)){
            return;
        }
        ICloudSdk.getMiyaClient().registerMiyaAccount(phoneNumber, DEFAULT_PASSWORD, "YOUR_APP_KEY", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((registerMiYaAccounResp, throwable) -> {
                    if(throwable!=null){
                        LogUtils.d("涂鸦同步账号失败--->{}",throwable.getMessage());
                    }else{
                        LogUtils.d("涂鸦同步账号成功--->{}",registerMiYaAccounResp.getData());
                        loginWithPhonePassword(phoneNumber,callback);
                    }
                });
    }

    /**
     * Signs in or creates the account for the given uid with the fixed password.
     * ThingWrapper.onLogin runs before the caller learns of success.
     */
    public void loginOrRegisterWithUid(String miYaUserId, ILoginCallback callback) {
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid(DEFAULT_COUNTRY_CODE,
                miYaUserId,
                DEFAULT_PASSWORD,
                new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        ThingWrapper.onLogin();
                        callback.onSuccess(user);
                    }

                    @Override
                    public void onError(String code, String error) {
                        callback.onError(code, error);
                    }
                });
    }

    /**
     * Phone login with the fixed country code and password; this is the step miyaSyncAccount runs
     * after registration succeeds.
     */
    public void loginWithPhonePassword(String phone, ILoginCallback callback) {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword(DEFAULT_COUNTRY_CODE, phone, DEFAULT_PASSWORD, new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                ThingWrapper.onLogin();
                callback.onSuccess(user);
            }

            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Success notifies ThingWrapper with the application context before the callback runs.
     */
    public void logout(ILogoutCallback callback) {
        ThingHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                ThingWrapper.onLogout(AppHolder.getContext());
                callback.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                // The local user is removed even when server logout fails, so the device is signed
                // out locally either way.
                ThingHomeSdk.getUserInstance().removeUser();
                callback.onError(code, error);
            }
        });
    }

    /**
     * Routes to the "messageCenter" page through the UrlBuilder constructor; gotoHelpCenter builds
     * its route with UrlRouter.makeBuilder instead.
     */
    public void gotoMessageCenter(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        UrlBuilder urlBuilder = new UrlBuilder(weakReference.get(), "messageCenter");
        UrlRouter.execute(urlBuilder);
    }

    /**
     * Passes the caller's callback straight to the SDK, together with the fixed country code.
     */
    public void QRcodeAuth(long homeId, String authInfo, IBooleanCallback callback) {
        ThingHomeSdk.getUserInstance().QRcodeAuth(DEFAULT_COUNTRY_CODE, homeId, authInfo, callback);
    }

    /**
     * LiveData form: the domain string is posted as a change, and errors are posted with their
     * code and message.
     */
    public void queryAllBizDomains(ActionLiveData<String> liveData) {
        ThingHomeSdk.getUserInstance().queryAllBizDomains(new IQurryDomainCallback() {
            @Override
            public void onSuccess(String domain) {
                liveData.postChanged(domain);
            }

            @Override
            public void onError(String code, String error) {
                liveData.postError(code, error);
            }
        });
    }

    /**
     * Callback form of the same query; each result is forwarded unchanged to the caller's
     * callback.
     */
    public void queryAllBizDomains(IQurryDomainCallback callback) {
        ThingHomeSdk.getUserInstance().queryAllBizDomains(new IQurryDomainCallback() {
            @Override
            public void onSuccess(String domain) {
                callback.onSuccess(domain);
            }

            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Same routing as gotoMessageCenter, to the "helpCenter" page.
     */
    public void gotoHelpCenter(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        UrlBuilder urlBuilder = UrlRouter.makeBuilder(weakReference.get(), "helpCenter");
        UrlRouter.execute(urlBuilder);
    }

    public void registerAliasToTuYa(String aliasId, IResultCallback callback) {
        // Registers aliasId for push under a fixed provider name and passes the caller's callback
        // straight through.
        ThingHomeSdk.getPushInstance().registerDevice(aliasId, "umeng", callback);
    }
}
