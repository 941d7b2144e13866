/*
 * Issues the visitor-audit requests for a screen: fetching visitor applications, approving or
 * rejecting one application, listing houses and checking a person's pass code. Each public method
 * builds one cloud SDK Single, runs it off the main thread, delivers the outcome on the main
 * thread and hands the subscription to putDisposable. Results never return to the caller. Each
 * request posts to its own ActionLiveData, which the screen reads through the matching getter, so
 * the screen has to observe that field to see a reply or an error.
 */
package com.smart.cloud.live.visitor.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VistorAuditQuery;
import com.smart.sdk.iowner.entity.VistorRecordDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VisitorAuditViewModel extends BaseViewModel {
    /**
     * Written only by queryVisitorApplyList. A failed request lands here as an exception rather
     * than as a Response.
     */
    private ActionLiveData<Response<Page<VistorRecordDTO>>> visitorAuditAllList = ActionLiveData.newIntance();

    public ActionLiveData<Response<Page<VistorRecordDTO>>> getVisitorAuditAllList() {
        return visitorAuditAllList;
    }

    /**
     * Approval and rejection report on separate fields, so an observer can tell which action a
     * Result belongs to.
     */
    private ActionLiveData<Result> passResult = ActionLiveData.newIntance();
    private ActionLiveData<Result> rejectVisitorResult = ActionLiveData.newIntance();

    public ActionLiveData<Result> getPassResult() {
        return passResult;
    }

    public ActionLiveData<Result> getRejectVisitorResult() {
        return rejectVisitorResult;
    }

    /**
     * Filled by queryHouseList with the fixed first page of houses.
     */
    private final ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    public VisitorAuditViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the reply to checkPersonPassPermissions, a Response carrying a String.
     */
    private final ActionLiveData<Response<String>> checkPersonPassPermissionsLiveData = ActionLiveData.newIntance();

    public ActionLiveData<Response<String>> getCheckPersonPassPermissionsLiveData() {
        return checkPersonPassPermissionsLiveData;
    }

    /**
     * The query object is sent unchanged, so paging and filtering are whatever the caller set on
     * it.
     */
    public void queryVisitorApplyList(VistorAuditQuery vistorAuditQuery) {
        putDisposable(ICloudSdk.getVistorClient().queryVistorApplyList(vistorAuditQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    // With a Single's two-argument subscribe, exactly one of result and throwable
                    // is set, so this test chooses between the error and success paths.
                    if (throwable != null) {
                        visitorAuditAllList.postException(throwable);
                    } else {
                        visitorAuditAllList.postChanged(result);
                    }
                }));
    }

    /**
     * Sends the caller's whole record to the server unchanged.
     */
    public void agreeVisitorApply(VistorRecordDTO vistorRecordDTO) {
        putDisposable(ICloudSdk.getVistorClient().agreeVistorApply(vistorRecordDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        passResult.postException(throwable);
                    } else {
                        passResult.postChanged(result);
                    }
                }));
    }

    /**
     * Unlike approval, this builds a fresh record holding only the visit id and the reject reason,
     * so no other fields from the screen are sent.
     */
    public void rejectVisitorApply(String visitId, String reason) {
        VistorRecordDTO vistorRecordDTO = new VistorRecordDTO();
        vistorRecordDTO.setVisitId(visitId);
        vistorRecordDTO.setRejectReason(reason);
        putDisposable(ICloudSdk.getVistorClient().rejectVistorApply(vistorRecordDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        rejectVisitorResult.postException(throwable);
                    } else {
                        rejectVisitorResult.postChanged(result);
                    }
                }));
    }

    /**
     * Requests page 1 with a page size of 100 and status "2". A user with more than 100 matching
     * houses gets only the first 100 here.
     */
    public void queryHouseList() {
        HouseQuery query = new HouseQuery();
        query.setCurrent(1L);
        query.setSize(100L);
        query.setStatus(String.valueOf(2));
        // Here observeOn comes before subscribeOn. In RxJava the position of subscribeOn does not
        // change where the upstream runs, so the request still runs on the io scheduler and the
        // result still arrives on the main thread.
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        houseData.postException(throwable);
                    } else {
                        houseData.postChanged(result);
                    }
                }));
    }

    public void checkPersonPassPermissions(String personPassCode) {
        // The person id is read from the user cache at call time, so the check uses whichever
        // project user is current when this method runs.
        String personId = UserCache.getCurProjectUserInfo().getPersonId();
        // Runs on the app's network executor instead of the shared io scheduler that the other
        // requests in this class use.
        putDisposable(ICloudSdk.getProjectClient().checkPersonPassPermissions(personId, personPassCode)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((stringResponse, throwable) -> {
                    if (throwable != null) {
                        checkPersonPassPermissionsLiveData.postException(throwable);
                    } else {
                        checkPersonPassPermissionsLiveData.postChanged(stringResponse);
                    }
                }));
    }

}
