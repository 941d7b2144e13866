/*
 * Gathers the data work of the login flow: SMS-code and password login, user and house status
 * queries, the legal document and the version the user agreed to, the last-login record, and
 * third-party registration, login and avatar saving. Network methods run on the network executor,
 * deliver on the main thread into the caller's live data, and return the Disposable for the caller
 * to keep. Local methods go through the UserDaoWrapper field or the app database's parameter DAO.
 * When no phone is given, the phone stored in UserCache picks the user record.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseStatusDTO;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@dagger.Module
public class LoginRepository extends BaseRepository {
    /**
     * Field initializers run after the superclass constructor returns, so getApplication() is
     * called only once BaseRepository has received the application.
     */
    private final UserDaoWrapper userDaoWrapper = new UserDaoWrapper(getApplication());

    @Inject
    public LoginRepository(Application application) {
        super(application);
    }

    public Disposable sendVerifyCode(String phone, ActionLiveData<Result> liveData) {
        return ICloudSdk.getUserClient().sendVerifyCode(phone)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable == null) {
                        liveData.postChanged(result);
                    } else {
                        liveData.postException(throwable);
                    }
                });
    }

    public Disposable login(String phone, String code, ActionLiveData<UserInfoDTO> liveData) {
        // The phone is prefixed to form the user code, so phone 12345 becomes SMS@12345; code is
        // the SMS code, and YZ_DEFAULT is passed unchanged as the third argument.
        String userCode = "SMS@" + phone;
        return ICloudSdk.getUserClient().login(userCode, code, "YZ_DEFAULT")
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((user, throwable) -> {
                    if (throwable == null) {
                        liveData.postChanged(user);
                    } else {
                        liveData.postException(throwable);
                    }
                });
    }

    public Disposable loginByPwd(String phone, String pwd, ActionLiveData<UserInfoDTO> liveData) {
        // Unlike login, the phone is passed as is, without the SMS@ prefix.
        return ICloudSdk.getUserClient().loginByPwd(phone, pwd)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((user, throwable) -> {
                    if (throwable == null) {
                        liveData.postChanged(user);
                    } else {
                        liveData.postException(throwable);
                    }
                });
    }

    public Disposable queryUserCenterInfo(ActionLiveData<Response<UserInfoDTO>> liveData) {
        return ICloudSdk.getUserClient().requestUserCenterInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((user, throwable) -> {
                    if (throwable == null) {
                        liveData.postChanged(user);
                    } else {
                        liveData.postException(throwable);
                    }
                });
    }

    /**
     * Uses the house client rather than the user client, but reports into liveData in the same way
     * as the user queries.
     */
    public Disposable queryBindHouseStatus(ActionLiveData<Response<HouseStatusDTO>> liveData) {
        return ICloudSdk.getHouseClient().requestHouseStatus()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((user, throwable) -> {
                    if (throwable == null) {
                        liveData.postChanged(user);
                    } else {
                        liveData.postException(throwable);
                    }
                });
    }

    public Disposable queryLawDocument(ActionLiveData<LawDocument> liveData) {
        return ICloudSdk.queryLawDocument()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Nothing runs until the caller subscribes, and no scheduler is set here, so the caller
     * chooses the thread.
     */
    public Maybe<Integer> queryAgreeLawInfoVersion() {
        return AppDatabase.getInstance(getApplication()).appParamDao().queryLawInfoVersion();
    }

    /**
     * Calls the DAO update directly on the calling thread.
     */
    public void saveLawInfo(int version) {
        AppDatabase.getInstance(getApplication()).appParamDao().updateLawInfoVersion(version);
    }

    public Disposable queryLastLoginInfo(MutableLiveData<UserEntity> liveData) {
        // The wrapper's stream gets no subscribeOn here; only its results are moved to the main
        // thread. A found record is posted, while both an error and an empty result post null, so
        // observers must read null as no last login.
        return userDaoWrapper.rxQueryLastLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postValue, e -> liveData.postValue(null), () -> liveData.postValue(null));
    }

    public void saveUserInfo(UserInfoDTO userInfo) {
        // Builds a UserEntity from the DTO with the flag set to true and hands it to
        // insertOrUpdate.
        userDaoWrapper.insertOrUpdate(new UserEntity(userInfo, true));
    }

    public void updateUserInfo(UserInfoDTO userInfo) {
        // The record to change is chosen by the phone returned from UserCache.getUserPhone().
        userDaoWrapper.updateUserInfo(UserCache.getUserPhone(), userInfo);
    }

    public void autoLoginCancel() {
        userDaoWrapper.updateUserInfo(UserCache.getUserPhone(), false);
    }

    /**
     * Takes the phone explicitly instead of reading it from UserCache.
     */
    public void autoLoginCancel(String phone) {
        userDaoWrapper.updateUserInfo(phone, false);
    }

    public Disposable register(WechatLoginDTO wechatDto, ActionLiveData<Response<WechatLoginDTO>> liveData) {
        return ICloudSdk.getAccountClient().register(wechatDto)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable loginByOpenId(String openId, ActionLiveData<UserInfoDTO> liveData) {
        return ICloudSdk.getAccountClient().loginByOpenId(openId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Takes no arguments; the account client decides which account's avatar is saved.
     */
    public Disposable saveWeChatAvatar(ActionLiveData<Result> liveData) {
        return ICloudSdk.getAccountClient().saveWeChatAvatar()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }
}
