// Stand-in for the platform SDK's sign-in service, a plain one: a phone with a password, or an
// account id, signs in as that user, whose account lives in the stand-in cloud's one region;
// signing out forgets the user.
package com.calverex.smart.android.user;

import android.text.TextUtils;

import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.api.IQurryDomainCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public final class ThingUserManager {
    private static final ThingUserManager INSTANCE = new ThingUserManager();
    /** The region of the in-memory cloud, where every account lives (the app signs in from country code 86). */
    private static final String REGION = "AY";

    private User user;

    private ThingUserManager() {
    }

    public static ThingUserManager get() {
        return INSTANCE;
    }

    public synchronized boolean isLogin() {
        return user != null;
    }

    public synchronized User getUser() {
        return user;
    }

    /** Reads the signed-in user's details again (they are kept here, so at once). */
    public void updateUserInfo(com.calverex.smart.sdk.api.IResultCallback callback) {
        if (isLogin()) {
            callback.onSuccess();
        } else {
            callback.onError("USER_SESSION_LOSS", "not signed in");
        }
    }

    public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            callback.onError("USER_PASSWD_WRONG", "phone and password are needed");
            return;
        }
        User signedIn = new User();
        signedIn.uid = countryCode + phone;
        signedIn.username = phone;
        signedIn.mobile = phone;
        signedIn.phoneCode = countryCode;
        signIn(signedIn, callback);
    }

    public void loginOrRegisterWithUid(String countryCode, String uid, String password, ILoginCallback callback) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(password)) {
            callback.onError("USER_PASSWD_WRONG", "account id and password are needed");
            return;
        }
        User signedIn = new User();
        signedIn.uid = uid;
        signedIn.username = uid;
        signedIn.phoneCode = countryCode;
        signIn(signedIn, callback);
    }

    private void signIn(User signedIn, ILoginCallback callback) {
        signedIn.domain.regionCode = REGION;
        synchronized (this) {
            user = signedIn;
        }
        callback.onSuccess(signedIn);
    }

    public void logout(ILogoutCallback callback) {
        if (!isLogin()) {
            callback.onError("USER_SESSION_LOSS", "not signed in");
            return;
        }
        removeUser();
        callback.onSuccess();
    }

    /** Lets the signed-in user authorise a QR sign-in for one of the homes; the token is only checked. */
    public void QRcodeAuth(String countryCode, long homeId, String token, IBooleanCallback callback) {
        if (!isLogin()) {
            callback.onError("USER_SESSION_LOSS", "not signed in");
        } else if (TextUtils.isEmpty(token)
                || ThingHomeSdk.getDataInstance().getHomeBean(homeId) == null) {
            callback.onError("QR_AUTH_INVALID", "no such home or token");
        } else {
            callback.onSuccess();
        }
    }

    public synchronized void removeUser() {
        user = null;
    }

    /** The domain of the cloud's web pages (help centre and the like): the "thing.domain" setting. */
    public void queryAllBizDomains(IQurryDomainCallback callback) {
        if (!isLogin()) {
            callback.onError("USER_SESSION_LOSS", "not signed in");
        } else {
            callback.onSuccess(System.getProperty("thing.domain", ""));
        }
    }

    /** The user's common configuration; this stand-in's platform configures no help pages. */
    public void getCommonServices(com.calverex.smart.android.user.api.ICommonConfigCallback callback) {
        if (!isLogin()) {
            callback.onError("USER_SESSION_INVALID");
            return;
        }
        callback.onSuccess(new com.calverex.smart.android.user.bean.CommonConfigBean());
    }
}
