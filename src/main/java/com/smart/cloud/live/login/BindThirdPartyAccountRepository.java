/*
 * Wraps the account client's calls for registering from a third-party login object and for binding
 * or unbinding an account by phone query. Each method starts the call on the network executor and
 * delivers its outcome on the main thread to the live data the caller passes in. It returns the
 * Disposable, so the caller owns the subscription and can cancel it. No state is kept between
 * calls.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@dagger.Module
public class BindThirdPartyAccountRepository extends BaseRepository {

    @Inject
    public BindThirdPartyAccountRepository(Application application) {
        super(application);
    }

    /**
     * Nothing is stored here; if the returned Disposable is dropped instead of kept, the request
     * cannot be cancelled and still reports to liveData.
     */
    public Disposable register(WechatLoginDTO wechatDto, ActionLiveData<Response<WechatLoginDTO>> liveData) {
        return ICloudSdk.getAccountClient().register(wechatDto)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable bindWeChat(CheckPhoneQuery phoneQuery, ActionLiveData<Result> liveData) {
        return ICloudSdk.getAccountClient().bindWeChat(phoneQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable unBindWeChat(CheckPhoneQuery phoneQuery, ActionLiveData<Result> liveData) {
        return ICloudSdk.getAccountClient().unBindWeChat(phoneQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }
}
