/*
 * Wraps AuthApi into the client's login flows and keeps the cached login state fresh. Each active
 * login or refresh response is stamped with the current time, stored in ICloudCache and passed to
 * startRefreshTokenTimer, which schedules the next refresh ten minutes before expiry, so every
 * refresh re-arms the timer from its own result. getLoginUser reads that cache and either returns
 * the cached user or refreshes synchronously once the stored time plus expiresIn has passed.
 * logout clears the cache and cancels the pending timer; mRefreshTokenDisposable is the mutable
 * instance state these methods share.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.LoginInfoDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.util.AESUtils;
import com.smart.sdk.iowner.util.MD5Utils;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 用户登录相关网络请求类。
 *
 * 通过这个类来调用用户的 登录、注销、刷新 token、获取验证码、验证登录状态 等此类网络请求。
 */
public final class AuthRetrofit extends BaseRetrofit {

    /**
     * Prefix joined with "@" and the open ID to form the login name in loginByOpenId.
     */
    private static final String APPLICATION_TYPE = "APP_HOMEOWNERS_UMS";

    /**
     * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
     * obtain an instance.
     */
    private static AuthRetrofit mInstance;
    /**
     * Holds the subscription of the delayed refresh scheduled by startRefreshTokenTimer; it is
     * disposed before a new one is stored and on logout, so this field tracks at most one pending
     * delayed refresh.
     */
    private Disposable mRefreshTokenDisposable;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating an instance.
     */
    public static AuthRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (AuthRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new AuthRetrofit();
                }
            }
        }
        return mInstance;
    }

    private AuthRetrofit() {
        // The base URL is taken from ICloudConfig.getAuthHost() once, when the singleton is first
        // built.
        super(ICloudConfig.getAuthHost());
    }

    private AuthApi service() {
        return createService(AuthApi.class);
    }

    /**
     * 通过缓存获取当前用户的登录信息
     *
     * 当登录已过期时候，会从服务器刷新这个用户的登录信息。
     *
     * @return 用户信息对象
     */
    public Maybe<UserInfoDTO> getLoginUser() {
        // Nothing runs until subscription, so the cache is read when a subscriber arrives, not
        // when getLoginUser is called.
        return Maybe.create(emitter -> {
                    LoginInfoDTO loginInfo = ICloudCache.getInstance().getLoginInfo();
                    // With no stored login the Maybe completes empty, so subscribers see no user
                    // rather than an error.
                    if (loginInfo == null) {
                        emitter.onComplete();
                        return;
                    }
                    // An expiresIn of 0 is treated as never expiring: the cached user is returned
                    // and no refresh timer is started.
                    if (loginInfo.getExpiresIn() == 0) {
                        emitter.onSuccess(loginInfo.getUserInfo());
                        return;
                    }
                    // Expiry check in milliseconds: with timestamp 1,000,000 and expiresIn 7200
                    // the login is valid until 1,000,000 + 7,200,000 = 8,200,000; before that the
                    // cached user is emitted and the refresh timer is started again.
                    if (loginInfo.getTimestamp() + loginInfo.getExpiresIn() * 1000L > System.currentTimeMillis()) {
                        emitter.onSuccess(loginInfo.getUserInfo());
                        startRefreshTokenTimer(loginInfo);
                        return;
                    }
                    // Once expired, the refresh runs while blocking the subscribing thread; if the
                    // request fails, blockingGet throws and Maybe.create delivers that throwable
                    // to the subscriber as onError.
                    LoginInfoDTO dto = refreshToken(loginInfo.getRefreshToken()).blockingGet();
                    // An inactive refresh result completes empty, the same as having no login;
                    // refreshToken has already skipped caching it.
                    if (dto.isActive()) {
                        emitter.onSuccess(dto.getUserInfo());
                    } else {
                        emitter.onComplete();
                    }
                }
        );
    }


    /**
     * 发送手机验证码
     *
     * @param mobile         手机号
     * @param verificationYz 验证码类型
     * @return 验证码发送结果
     */
    public Single<Result> sendVerifyCode(String mobile, String verificationYz) {
        // One currentTimeMillis value feeds both the encrypted secret and the timestamp parameter,
        // so both come from the same instant.
        final String authorization = ICloudConfig.getAuthorization();
        final long currentTimeMillis = System.currentTimeMillis();
        return service().sendVerifyCode(authorization, mobile, getEncryptStr(currentTimeMillis), verificationYz, String.valueOf(currentTimeMillis));
    }

    /**
     * 请求修改手机前，获取验证码
     * @param mobile 手机号
     * @return 成功为true 失败为false
     */
    public Single<Response<Boolean>> requestNewPhoneVerifyCode(String mobile) {
        final long currentTimeMillis = System.currentTimeMillis();
        // The code type is fixed to "YZ_UPDATE_PHONE", and no Authorization header is sent with
        // this request.
        return service().requestNewPhoneVerifyCode(mobile, getEncryptStr(currentTimeMillis), String.valueOf(currentTimeMillis), "YZ_UPDATE_PHONE");
    }

    /**
     * 用户通过手机登录
     *
     * @param mobile           手机号
     * @param code             验证码
     * @param verificationCode 验证码类型
     * @return 用户信息
     */
    public Single<UserInfoDTO> login(String mobile, String code, String verificationCode) {
        final String authorization = ICloudConfig.getAuthorization();
        // Goes through loginOperation, so an active response is cached and a refresh is scheduled
        // before the user reaches the subscriber.
        return loginOperation(service().login(authorization, mobile, code, verificationCode));
    }

    /**
     * 用户通过密码登录
     *
     * @param username 账号
     * @param pwd      密码
     * @return 用户信息
     */
    public Single<UserInfoDTO> loginByPwd(String username, String pwd) {
        // Builds a 17-character string of decimal digits, one Random.nextInt(10) per position,
        // e.g. "48120975531609284", which is sent as randomStr.
        final Random random = new Random();
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 17; i++) {
            sb.append(random.nextInt(10));
        }
        final String authorization = ICloudConfig.getAuthorization();
        // Encryption runs before the request is built, so if encrypt fails its RuntimeException is
        // thrown to the caller at once rather than emitted through the Single.
        final String password = encrypt(pwd);
        return loginOperation(service().loginByPwd(authorization, sb.toString(), "password", "mobile", username, password));
    }

    /**
     * Shared by phone and password login: the side effects run in doOnSuccess before map, so by
     * the time a subscriber gets the user the login is already cached and the timer armed.
     */
    private Single<UserInfoDTO> loginOperation(Single<LoginInfoDTO> observable) {
        return observable
                .doOnSuccess(loginInfoDTO -> {
                    if (loginInfoDTO.isActive()) {
                        // getLoginUser later adds expiresIn to this locally stamped receive time
                        // to decide expiry.
                        loginInfoDTO.setTimestamp(System.currentTimeMillis());
                        ICloudCache.getInstance().setLoginInfo(loginInfoDTO);
                        startRefreshTokenTimer(loginInfoDTO);
                    }
                })
                .map(loginInfoDTO -> {
                    if (loginInfoDTO.isActive()) {
                        return loginInfoDTO.getUserInfo();
                    } else {
                        // An inactive login still succeeds as a Single: the failure comes back as
                        // a new UserInfoDTO holding only the response's msg and code, so callers
                        // must check those rather than wait for onError.
                        UserInfoDTO userInfoDTO = new UserInfoDTO();
                        userInfoDTO.setMsg(loginInfoDTO.getMsg());
                        userInfoDTO.setCode(loginInfoDTO.getCode());
                        return userInfoDTO;
                    }
                });
    }

    /**
     * 业主的用户非常的特殊，用户账号就是电话号码。
     * 所以这里设计都是有手机号。
     * 这个是给当前用户的手机号发{@link #sendVerifyCode(String, String)}
     * @return Result
     */
    public Single<Result> sendVerifyCodeByCurUser() {
        // The endpoint takes no phone number or header; nothing from the cache is sent with it.
        return service().sendVerifyCodeByCurrentUser();
    }

    /**
     * 使用新手机验证旧手机，更换到新手机
     *
     * @param oldPhone       老手机
     * @param newPhoneVerify 新手机的验证码
     * @return 结果
     */
    public Single<Result> modifyPhone(String oldPhone, String newPhoneVerify) {
        return service().modifyUserPhone(oldPhone, newPhoneVerify);
    }

    /**
     * 给家庭成员的手机发送绑定房屋的验证码
     * @param memberPhone 家庭成员手机号
     * @return 结果
     */
    public Single<Result> sendMemberVerifyCode(String memberPhone) {
        // Reuses sendVerifyCode with the code type "YZ_BIND_HOUSE", so it carries the same
        // Authorization header and time-based secret.
        return sendVerifyCode(memberPhone, "YZ_BIND_HOUSE");
    }

    /**
     * 更新用户token
     * @param refreshToken 老的 refreshToken
     */
    public Single<LoginInfoDTO> refreshToken(String refreshToken) {
        // Sends grant_type "refresh_token"; on an active result the new login is cached and the
        // timer re-armed, which is how periodic refresh keeps going.
        final String authorization = ICloudConfig.getAuthorization();
        return service().refreshToken(authorization, refreshToken, "refresh_token")
                .doOnSuccess(loginInfoDTO -> {
                    if (loginInfoDTO.isActive()) {
                        loginInfoDTO.setTimestamp(System.currentTimeMillis());
                        ICloudCache.getInstance().setLoginInfo(loginInfoDTO);
                        startRefreshTokenTimer(loginInfoDTO);
                    }
                });
    }

    /**
     * 用户退出登录(Token失效)
     */
    public Single<Result> removeToken() {
        // getLoginInfo() is dereferenced directly, so with no cached login this throws
        // NullPointerException at call time; the access token itself is sent unchanged as the
        // Authorization header.
        final String accessToken = ICloudCache.getInstance().getLoginInfo().getAccessToken();
        return service().removeToken(accessToken);
    }

    /**
     * 清除用户登录信息，并停止自动更新token
     */
    public void logout() {
        // logout makes no request of its own; the token is revoked on the server only through
        // removeToken.
        ICloudCache.getInstance().setLoginInfo(null);
        stopRefreshTokenTimer();
    }

    /**
     * 当用户token快过期了，自动更新这个token
     *
     * @param dto 用户的登录信息
     */
    private void startRefreshTokenTimer(LoginInfoDTO dto) {
        // Cancels any pending delayed refresh first, so a new login or refresh replaces the old
        // schedule instead of adding a second one.
        if (mRefreshTokenDisposable != null && !mRefreshTokenDisposable.isDisposed()) {
            mRefreshTokenDisposable.dispose();
        }
        long expiresIn = dto.getExpiresIn();
        // Zero means no expiry; returning after the cancel leaves no refresh scheduled.
        if (expiresIn == 0) {
            return;
        }
        final String refreshToken = dto.getRefreshToken();
        // The refresh fires 600 s before expiry: with expiresIn 7200 the timer waits 6600 s, while
        // at 600 or less the refresh starts at once.
        if (expiresIn > 600) {
            // The empty BiConsumer receives and drops both results and errors, so a failed refresh
            // neither crashes nor retries and the cached login stays as it was.
            mRefreshTokenDisposable = Single.timer(expiresIn - 600, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .flatMap(l -> refreshToken(refreshToken)).subscribe((dto2, e) -> { });
        } else {
            // This immediate refresh is not stored in mRefreshTokenDisposable, so
            // stopRefreshTokenTimer does not cancel it.
            refreshToken(refreshToken).subscribeOn(Schedulers.io()).subscribe((dto2, e) -> { });
        }
    }

    /**
     * 停止自动更新token
     */
    private void stopRefreshTokenTimer() {
        if (mRefreshTokenDisposable != null && !mRefreshTokenDisposable.isDisposed()) {
            mRefreshTokenDisposable.dispose();
        }
        // Set to null after disposing, so a later startRefreshTokenTimer finds no pending work.
        mRefreshTokenDisposable = null;
    }

    /**
     * 用自动登录的方式处理微信登录。
     * @param openId 微信ID
     * @return 登录之后的用户信息
     */
    public Single<UserInfoDTO> loginByOpenId(String openId) {
        final String authorization = ICloudConfig.getAuthorization();
        // For example the open ID "abc" becomes the login name "APP_HOMEOWNERS_UMS@abc".
        final String loginName = APPLICATION_TYPE + "@" + openId;
        return service().loginByOpenId(authorization, loginName)
                .doOnSuccess(loginInfoDTO -> {
                    if (loginInfoDTO.isActive()) {
                        loginInfoDTO.setTimestamp(System.currentTimeMillis());
                        ICloudCache.getInstance().setLoginInfo(loginInfoDTO);
                        startRefreshTokenTimer(loginInfoDTO);
                    }
                })
                .map(loginInfoDTO -> {
                    if (loginInfoDTO.isActive()) {
                        return loginInfoDTO.getUserInfo();
                    } else {
                        UserInfoDTO userInfoDTO = new UserInfoDTO();
                        userInfoDTO.setMsg(loginInfoDTO.getMsg());
                        userInfoDTO.setCode(loginInfoDTO.getCode());
                        return userInfoDTO;
                    }
                });
    }

    public Single<Result> saveWeChatAvatar() {
        return service().saveWeChatAvatar();
    }

    private String getEncryptStr(long time) {
        // The plaintext is "app&" plus the millisecond time, for example "app&12345", which is
        // MD5-hashed and then AES-ECB encrypted with a fixed key.
        final String md5Str = MD5Utils.toMD5String("app&" + time);
        try {
            return AESUtils.getInstance().encryptByECB(md5Str, "YOUR_APP_SECRET_");
        } catch (Throwable throwable) {
            // Crypto exceptions are rethrown unchecked, so callers of sendVerifyCode and
            // requestNewPhoneVerifyCode see them at call time, not through the Single.
            throw new RuntimeException(throwable);
        }
    }

    private String encrypt(String pwd) {
        try {
            // AES in CBC mode with fixed key material; a failure is rethrown unchecked and
            // surfaces when loginByPwd is called.
            return AESUtils.getInstance().encryptByCBC("YOUR_PWD_AES_KEY", "YOUR_PWD_AES_KEY", pwd);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
