/*
 * Backs the intercom-activation screens, covering the house list, the owner's houses, the
 * call-application list and details, confirming access, applying for it and revoking it. The house
 * list is fetched straight from the cloud SDK, as in ExclusiveKeeperViewModel. Each of the other
 * six requests is delegated to the injected IntercomActivateRepository. The repository receives
 * the LiveData to fill and returns the subscription, which is registered with putDisposable.
 * Results therefore reach the UI only through the getters, never as return values.
 */
package com.smart.cloud.live.intercom.rtc.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.house.trtc.IntercomActivateRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IntercomActivateViewModel extends BaseViewModel {
    /**
     * The only route for six of the seven requests; each repository method both starts the request
     * and writes the outcome into the LiveData it is given.
     */
    private final IntercomActivateRepository repository;

    private final ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<HouseDTO>>> ownerHouseLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<HouseTrtcDTO>>> houseTrtcListLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<HouseTrtcDTO>> houseTrtcViewLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> houseTrtcActivateLiveData = ActionLiveData.newIntance();
    /**
     * Apply and revoke expose a bare Result rather than a Response wrapper, so their observers
     * read a different shape than the other five streams.
     */
    private final ActionLiveData<Result> houseTrtcApplyLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> houseTrtcRevokeLiveData = ActionLiveData.newIntance();

    /**
     * Marked for injection, so instances come from IntercomActivateViewModel_Factory with the
     * Application and the repository supplied by providers.
     */
    @Inject
    public IntercomActivateViewModel(Application application, IntercomActivateRepository repository) {
        super(application);
        this.repository = repository;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    public ActionLiveData<Response<List<HouseDTO>>> getOwnerHouseLiveData() {
        return ownerHouseLiveData;
    }

    public ActionLiveData<Response<Page<HouseTrtcDTO>>> getHouseTrtcListLiveData() {
        return houseTrtcListLiveData;
    }

    public ActionLiveData<Response<HouseTrtcDTO>> getHouseTrtcViewLiveData() {
        return houseTrtcViewLiveData;
    }

    public ActionLiveData<Response<Boolean>> getHouseTrtcActivateLiveData() {
        return houseTrtcActivateLiveData;
    }

    public ActionLiveData<Result> getHouseTrtcApplyLiveData() {
        return houseTrtcApplyLiveData;
    }

    public ActionLiveData<Result> getHouseTrtcRevokeLiveData() {
        return houseTrtcRevokeLiveData;
    }

    /**
     * 查询用户房屋列表
     */
    public void queryHouseList() {
        // Same fixed query as the exclusive-keeper screen: first page, up to 100 houses, status
        // string "2".
        HouseQuery houseQuery = new HouseQuery()
                .setCurrent(1L)
                .setSize(100L)
                .setStatus(String.valueOf(2));

        putDisposable(ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        houseData.postException(throwable);
                    } else {
                        houseData.postChanged(response);
                    }
                }));
    }

    /**
     * 获取业主房屋信息
     */
    public void requestOwnerHouse() {
        // Passes the LiveData into the repository rather than taking data back, so the owner's
        // houses arrive only through getOwnerHouseLiveData.
        putDisposable(repository.requestOwnerHouse(ownerHouseLiveData));
    }

    /**
     * 查询房屋通话申请列表
     */
    public void requestHouseTrtcList(HouseQuery houseQuery) {
        // The caller builds houseQuery, so paging and filters for the application list are set by
        // the caller, not here.
        putDisposable(repository.requestHouseTrtcList(houseTrtcListLiveData, houseQuery));
    }

    /**
     * 房屋通话申请详情
     */
    public void requestHouseTrtcView(String id, String deviceId) {
        // Both the application id and deviceId are forwarded together; the detail goes to
        // houseTrtcViewLiveData.
        putDisposable(repository.requestHouseTrtcView(houseTrtcViewLiveData, id, deviceId));
    }

    /**
     * 开通通话权限
     */
    public void requestHouseTrtcConfirmOpen(HouseTrtcDTO houseTrtcDTO) {
        // Confirming access reports a Boolean-wrapped Response, unlike apply and revoke, which
        // report a Result.
        putDisposable(repository.requestHouseTrtcConfirmOpen(houseTrtcActivateLiveData, houseTrtcDTO));
    }

    /**
     * 申请开通网络对讲权限
     */
    public void requestHouseTrtcApply(HouseTrtcDTO houseTrtcDTO) {
        putDisposable(repository.requestHouseTrtcApply(houseTrtcApplyLiveData, houseTrtcDTO));
    }

    /**
     * 取消授权
     */
    public void requestHouseTrtcRevoke(List<String> idList) {
        // Takes a list, so several authorisations can be revoked in one request with a single
        // Result posted.
        putDisposable(repository.requestHouseTrtcRevoke(houseTrtcRevokeLiveData, idList));
    }
}
