/*
 * Holds the live data for third-party account registration, binding and unbinding, and forwards
 * each request to the injected repository together with the matching live data. The repository
 * starts the call and returns its subscription. That subscription is handed to putDisposable here,
 * so the view model keeps it, not the caller.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

import javax.inject.Inject;

public class BindThirdPartyAccountViewModel extends BaseViewModel {
    private final BindThirdPartyAccountRepository repository;

    private final ActionLiveData<Response<WechatLoginDTO>> registerLiveData = ActionLiveData.newIntance();

    private final ActionLiveData<Result> bindWeChatLiveData = ActionLiveData.newIntance();

    private final ActionLiveData<Result> unBindWeChatLivaData = ActionLiveData.newIntance();

    @Inject
    public BindThirdPartyAccountViewModel(Application application, BindThirdPartyAccountRepository repository) {
        super(application);
        this.repository = repository;
    }

    public ActionLiveData<Response<WechatLoginDTO>> getRegisterLiveData() {
        return registerLiveData;
    }

    public ActionLiveData<Result> getBindWeChatLiveData() {
        return bindWeChatLiveData;
    }

    public ActionLiveData<Result> getUnBindWeChatLivaData() {
        return unBindWeChatLivaData;
    }

    /**
     * Registration results arrive in registerLiveData as a Response wrapping the login object;
     * errors arrive there too.
     */
    public void register(WechatLoginDTO wechatDto) {
        putDisposable(repository.register(wechatDto, registerLiveData));
    }

    /**
     * Binding and unbinding report to separate holders, so an observer of one never sees the
     * other's result.
     */
    public void bindWXAccount(CheckPhoneQuery phoneQuery) {
        putDisposable(repository.bindWeChat(phoneQuery, bindWeChatLiveData));
    }

    public void unBindWXAccount(CheckPhoneQuery phoneQuery) {
        putDisposable(repository.unBindWeChat(phoneQuery, unBindWeChatLivaData));
    }
}
