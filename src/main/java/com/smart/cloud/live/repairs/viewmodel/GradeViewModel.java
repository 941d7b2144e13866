/*
 * Submits a score for a complaint record or a repair record through the property client, and
 * reports the outcome through one shared ActionLiveData. Each call builds its DTO, runs the
 * request on the IO scheduler, delivers the callback on the Android main thread, and hands the
 * subscription to putDisposable. Both methods post into the same appraiseResult, so an observer
 * cannot tell which kind of appraisal produced a given Result.
 */
package com.smart.cloud.live.repairs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ComplainAppraiseDTO;
import com.smart.sdk.iowner.entity.RepairAppraiseDTO;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 打分
 */
public class GradeViewModel extends BaseViewModel {

    /**
     * Shared by both appraisal methods. It is created in the constructor, so it is non-null once
     * the view model exists and observers may subscribe before any call.
     */
    private ActionLiveData<Result> appraiseResult;

    public GradeViewModel(@NonNull Application application) {
        super(application);
        appraiseResult = ActionLiveData.newIntance();
    }

    public ActionLiveData<Result> getAppraiseResult() {
        return appraiseResult;
    }

    /**
     * 投诉评分
     *
     * @param complaintId
     * @param score
     */
    public void appraiseComplainRecord(String complaintId, int score) {
        ComplainAppraiseDTO complainAppraiseDTO = new ComplainAppraiseDTO();
        complainAppraiseDTO.setComplaintId(complaintId)
                .setScore(score);
        // A non-null throwable goes to postException; otherwise the Result is posted with
        // postChanged. Success and failure both reach the same observer.
        putDisposable(ICloudSdk.getPropertyClient()
                .appraiseComplainRecord(complainAppraiseDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultResponse, throwable) -> {
                    if (null != throwable) {
                        appraiseResult.postException(throwable);
                    } else appraiseResult.postChanged(resultResponse);
                }));
    }

    /**
     * 报修评分
     *
     * @param repairId
     * @param score
     */
    public void appraiseRepairRecord(String repairId, int score) {
        RepairAppraiseDTO repairAppraiseDTO = new RepairAppraiseDTO();
        repairAppraiseDTO.setRepairId(repairId)
                .setScore(score);

        // Follows the same flow as the complaint appraisal and differs only in the DTO and the
        // endpoint called.
        putDisposable(ICloudSdk.getPropertyClient()
                .appraiseRepairRecord(repairAppraiseDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultResponse, throwable) -> {
                    if (null != throwable) {
                        appraiseResult.postException(throwable);
                    } else appraiseResult.postChanged(resultResponse);
                }));
    }
}
