/*
 * Backs a house member screen: it loads a house's members, deletes a member, resends a bind
 * request and loads the house's bill. Each request method starts one SDK call on Schedulers.io,
 * delivers the callback on the main thread, and posts either the error or the reply into its own
 * ActionLiveData, read through the matching getter. Every subscription goes to putDisposable on
 * the base view model. After a delete or resend, refreshing the member list means calling
 * queryHousesMemberMessage again; nothing here does it.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.HouseArrearsDTO;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HouseMemberViewModel extends BaseViewModel {

    /**
     * Four separate streams, so a delete result never reaches an observer of the member list.
     */
    private final ActionLiveData<Response<List<HouseResidentDTO>>> housesMemberResult = ActionLiveData.newIntance();
    private final ActionLiveData<Result> addMemberAgainResult = ActionLiveData.newIntance();
    private final ActionLiveData<Result> delMemberResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<HouseArrearsDTO>> houseBillLiveData = ActionLiveData.newIntance();

    public HouseMemberViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<List<HouseResidentDTO>>> getHousesMemberResult() {
        return housesMemberResult;
    }

    public ActionLiveData<Result> getAddMemberAgainResult() {
        return addMemberAgainResult;
    }

    public ActionLiveData<Result> getDelMemberResult() {
        return delMemberResult;
    }

    public ActionLiveData<Response<HouseArrearsDTO>> getHouseBillLiveData() {
        return houseBillLiveData;
    }

    /**
     * 根据房屋id，查询该房屋的所有成员消息
     */
    public void queryHousesMemberMessage(String houseId) {
        // subscribeOn after observeOn still moves the request to the io scheduler; observeOn alone
        // decides that the callback runs on the main thread.
        Disposable disposable = ICloudSdk.getHouseClient().queryMemberByHouseId(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        housesMemberResult.postException(throwable);
                    } else {
                        housesMemberResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 删除房屋成员
     */
    public void deleteMember(String delId) {
        // delId is passed straight to requestDelHouseMember, and that SDK call decides which
        // identifier it must be.
        Disposable disposable = ICloudSdk.getHouseClient().requestDelHouseMember(delId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        delMemberResult.postException(throwable);
                    } else {
                        delMemberResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 增加房屋成员，发送多次
     */
    public void addHouseMemberAgain(BindHouseDTO bindHouseDTO) {
        // The result lands on addMemberAgainResult rather than a shared bind stream, so only
        // observers of this view model see it.
        Disposable disposable = ICloudSdk.getHouseClient().requestBindHouseAgain(bindHouseDTO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        addMemberAgainResult.postException(throwable);
                    } else {
                        addMemberAgainResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    public void getBillByHouseId(String houseId) {
        // The reply is a Response wrapping the house's HouseArrearsDTO.
        Disposable disposable = ICloudSdk.getHouseClient().getBillByHouseId(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        houseBillLiveData.postException(throwable);
                    } else {
                        houseBillLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }
}
