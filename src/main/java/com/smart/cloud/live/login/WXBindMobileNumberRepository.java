/*
 * Runs the WeChat account-binding network calls through ICloudSdk and saves the user locally. Each
 * call subscribes on the networkIO executor, observes on the Android main thread, and ends in
 * postChanged on success or postException on failure. Each network method returns its Disposable
 * to the caller, which owns disposal. saveUserInfo is the only method that writes local storage,
 * through UserDaoWrapper.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@dagger.Module
public class WXBindMobileNumberRepository extends BaseRepository {
    /**
     * Field initializers run after super(app) returns, so getApplication() here sees whatever
     * BaseRepository set up in its constructor.
     */
    private final UserDaoWrapper userDaoWrapper = new UserDaoWrapper(getApplication());

    @Inject
    public WXBindMobileNumberRepository(Application app) {
        super(app);
    }

    public Disposable sendVerifyCode(String phone, ActionLiveData<Result> liveData) {
        // The two-argument callback receives a value or a throwable and branches on whether the
        // throwable is null, so each request ends in exactly one post.
        return ICloudSdk.getUserClient().sendBindWXVerifyCode(phone)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        liveData.postException(throwable);
                    } else {
                        liveData.postChanged(result);
                    }
                });
    }

    public Disposable checkAccountBind(CheckPhoneQuery checkPhoneQuery, ActionLiveData<Response<WeChatInfoDTO>> liveData) {
        // Uses separate success and error consumers; the result goes through unwrapped, as
        // Response<WeChatInfoDTO>.
        return ICloudSdk.getAccountClient().checkAccountBind(checkPhoneQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable bindAccount(String phone, String verifyCode, ActionLiveData<UserInfoDTO> liveData) {
        // The phone number gets a fixed prefix before it is sent, so "123" goes out as
        // "BindPhone@123". Only the local parameter is reassigned, and the caller's string is
        // unchanged.
        phone = "BindPhone@" + phone;
        // The binding reuses the user client's login call, with the fixed mode string
        // "YZ_BIND_WECHAT" as its third argument.
        return ICloudSdk.getUserClient().login(phone, verifyCode, "YZ_BIND_WECHAT")
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((userInfoDTO, throwable) -> {
                    if (throwable != null) {
                        liveData.postException(throwable);
                    } else {
                        liveData.postChanged(userInfoDTO);
                    }
                });
    }

    public void saveUserInfo(UserInfoDTO userInfoDTO) {
        // Wraps the DTO in a new UserEntity with the flag true and inserts or replaces the stored
        // row. Nothing in the shown code switches this off the calling thread.
        userDaoWrapper.insertOrUpdate(new UserEntity(userInfoDTO, true));
    }

    /**
     * Takes no arguments and sends nothing from this class, only the call itself; the outcome goes
     * into the given holder.
     */
    public Disposable saveWeChatAvatar(ActionLiveData<Result> liveData) {
        return ICloudSdk.getAccountClient().saveWeChatAvatar()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }
}
