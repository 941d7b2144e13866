/*
 * Runs household audit, identity check, house member and user lookup requests against the cloud
 * SDK, and hands each result to its own ActionLiveData for the screen to observe. Each public
 * query method builds one RxJava chain. The SDK call runs on the io scheduler, the callback moves
 * to the main thread, and the subscription is passed to putDisposable. Observers take a LiveData
 * from its getter, and the matching query method later posts to it through postChanged with the
 * response or postException with the error. The five request streams share no fields, so their
 * calls may come in any order or be repeated.
 */
package com.smart.cloud.live.identity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditQuery;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserDetailDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HouseholdAuditViewModel extends BaseViewModel {

    /**
     * Receives one page of audit records per queryIdentityList call. Each of the five
     * ActionLiveData fields is written only by its own query method.
     */
    private final ActionLiveData<Response<Page<HouseholdAuditRecordDTO>>> responseIdentityRecord = ActionLiveData.newIntance();
    private final ActionLiveData<Response<HouseholdAuditDetailDTO>> queryIdentityDetail = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<HouseResidentDTO>>> queryHouseMember = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String>> personVerify = ActionLiveData.newIntance();
    private final ActionLiveData<Response<UserDetailDTO>> queryUserInfoByPhoneLiveData = ActionLiveData.newIntance();

    /**
     * Unlike the fields above, this refresh signal is not filled by any query here; callers set
     * and read it directly through getRefreshData.
     */
    private final MutableLiveData<String> refreshData = new MutableLiveData<>();

    public HouseholdAuditViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseholdAuditRecordDTO>>> getResponseIdentityRecord() {
        return responseIdentityRecord;
    }

    public ActionLiveData<Response<HouseholdAuditDetailDTO>> getQueryIdentityDetail() {
        return queryIdentityDetail;
    }

    public ActionLiveData<Response<String>> getPersonVerify() {
        return personVerify;
    }

    public ActionLiveData<Response<List<HouseResidentDTO>>> getQueryHouseMember() {
        return queryHouseMember;
    }

    public ActionLiveData<Response<UserDetailDTO>> getQueryUserInfoByPhoneLiveData() {
        return queryUserInfoByPhoneLiveData;
    }

    /**
     * Sends the filter in queryParam to the identity client and delivers the resulting page of
     * audit records to responseIdentityRecord.
     */
    public void queryIdentityList(HouseholdAuditQuery queryParam) {
        putDisposable(ICloudSdk.getIdentityClient()
                .queryIdentityList(queryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pageResponse, throwable) -> {
                    // The two-argument subscribe of a Single receives either a value or an error,
                    // never both, so this branch picks which kind of notification observers get.
                    // The same pattern repeats in every query method below.
                    if (throwable != null) {
                        responseIdentityRecord.postException(throwable);
                    } else {
                        responseIdentityRecord.postChanged(pageResponse);
                    }
        }));
    }

    /**
     * Fetches the audit detail for one identityId and posts it to queryIdentityDetail, whose
     * getter is getQueryIdentityDetail.
     */
    public void queryIdentityDetail(String identityId) {
        putDisposable(ICloudSdk.getIdentityClient()
                .queryIdentityDetail(identityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((detailResponse, throwable) -> {
                    if (throwable != null) {
                        queryIdentityDetail.postException(throwable);
                    } else {
                        queryIdentityDetail.postChanged(detailResponse);
                    }
        }));
    }

    /**
     * Submits a person verification request and reports the string response, or the failure,
     * through personVerify.
     */
    public void personVerify(PersonVerifyQuery request) {
        putDisposable(ICloudSdk.getIdentityClient()
                .personVerify(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((stringResponse, throwable) -> {
                    if (throwable != null) {
                        personVerify.postException(throwable);
                    } else {
                        personVerify.postChanged(stringResponse);
                    }
        }));
    }

    /**
     * Uses the house client rather than the identity client to list the residents of houseId,
     * posting the list to queryHouseMember.
     */
    public void queryMemberByHouseId(String houseId) {
        putDisposable(ICloudSdk.getHouseClient()
                .queryMemberByHouseId(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((listResponse, throwable) -> {
                    if (throwable != null) {
                        queryHouseMember.postException(throwable);
                    } else {
                        queryHouseMember.postChanged(listResponse);
                    }
        }));
    }

    /**
     * Looks up a user's details by phone through the user client. A failed lookup reaches
     * observers through postException instead of being thrown to the caller.
     */
    public void queryUserInfoByPhone(String phone) {
        putDisposable(ICloudSdk.getUserClient()
                .queryUserInfoByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((userDetailDTOResponse, throwable) -> {
                    if (throwable != null) {
                        queryUserInfoByPhoneLiveData.postException(throwable);
                    } else {
                        queryUserInfoByPhoneLiveData.postChanged(userDetailDTOResponse);
                    }
                }));
    }

    public MutableLiveData<String> getRefreshData() {
        return refreshData;
    }
}
