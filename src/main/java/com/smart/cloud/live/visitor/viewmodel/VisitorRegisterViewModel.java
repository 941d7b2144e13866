/*
 * Backs the visitor registration flow: submitting an invitation, checking a face photo, loading
 * houses and car parks for the form, fetching one visit's detail record, and reading or setting
 * face authorisation. Each of the seven request methods pairs with one private ActionLiveData
 * field of matching type. The method builds a cloud SDK Single, subscribes on a background
 * scheduler and observes on the main thread. It then posts either the reply or the throwable to
 * its field, and putDisposable keeps the subscription. The calls are independent, and nothing here
 * orders them or shares state beyond the field each one writes.
 */
package com.smart.cloud.live.visitor.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.FaceAuthDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VistorRecordDetailDTO;
import com.smart.sdk.iowner.entity.VistorRegisterDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class VisitorRegisterViewModel extends BaseViewModel {
    /**
     * Each field below is posted to by one request method only, and observers read it through the
     * getter of the same name.
     */
    private final ActionLiveData<Result> registerResult = ActionLiveData.newIntance();
    /**
     * The verifyFace reply is a Response wrapping a Result, unlike registerResult, which carries a
     * bare Result.
     */
    private final ActionLiveData<Response<Result>> verifyFaceResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<CarParkingDTO>>> carParkingList = ActionLiveData.newIntance();
    private final ActionLiveData<Response<VistorRecordDetailDTO>> visitorPicLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<FaceAuthDTO>> queryFaceAuthLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> setFaceAuthLiveData = ActionLiveData.newIntance();

    public ActionLiveData<Result> getRegisterResult() {
        return registerResult;
    }

    public ActionLiveData<Response<Result>> getVerifyFaceResult() {
        return verifyFaceResult;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    public ActionLiveData<Response<List<CarParkingDTO>>> getCarParkingList() {
        return carParkingList;
    }

    public ActionLiveData<Response<VistorRecordDetailDTO>> getVisitorPicLiveData() {
        return visitorPicLiveData;
    }

    public ActionLiveData<Response<FaceAuthDTO>> getQueryFaceAuthLiveData() {
        return queryFaceAuthLiveData;
    }

    public ActionLiveData<Result> getSetFaceAuthLiveData() {
        return setFaceAuthLiveData;
    }

    public VisitorRegisterViewModel(Application application) {
        super(application);
    }

    /**
     * 请求访客登记
     */
    public void requestInviteVisitor(VistorRegisterDTO vistorRegisterDTO) {
        // The registration record goes to the server as the caller built it. On failure the
        // throwable is posted instead of a Result.
        putDisposable(ICloudSdk.getVistorClient().requestInviteVistor(vistorRegisterDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        registerResult.postException(throwable);
                    } else {
                        registerResult.postChanged(result);
                    }
                }));
    }

    /**
     * The file is handed to the SDK unchanged, and the outcome arrives on the main thread in
     * verifyFaceResult.
     */
    public void verifyFace(File file) {
        putDisposable(ICloudSdk.getAccessClient().verifyFace(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        verifyFaceResult.postException(throwable);
                    } else {
                        verifyFaceResult.postChanged(result);
                    }
                }));
    }

    /**
     * Uses the same fixed query as the audit view model: page 1, up to 100 houses, status "2".
     * Houses beyond the first 100 are not loaded.
     */
    public void queryHouseList() {
        HouseQuery query = new HouseQuery();
        query.setCurrent(1L);
        query.setSize(100L);
        query.setStatus(String.valueOf(2));
        // The observeOn-before-subscribeOn order still runs the request on io and delivers on the
        // main thread, because subscribeOn applies to the upstream wherever it is placed.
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

    public void requestCarParkList() {
        // The reply is a plain List rather than a Page, so the whole list comes in one reply with
        // no paging.
        putDisposable(ICloudSdk.getCarClient().requestCarParkList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        carParkingList.postException(throwable);
                    } else {
                        carParkingList.postChanged(result);
                    }
                }));
    }

    public void requestVisitorPic(String visitId) {
        // Looks up one visit by id and posts the full detail record, not a bare image, to
        // visitorPicLiveData.
        putDisposable(ICloudSdk.getVistorClient().getVisitorPic(visitId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        visitorPicLiveData.postException(throwable);
                    } else {
                        visitorPicLiveData.postChanged(result);
                    }
                }));
    }

    public void queryFaceAuthInfo() {
        // The face-auth calls run on the app's network executor rather than Schedulers.io, unlike
        // the other requests in this class.
        putDisposable(ICloudSdk.getAccessClient().queryFaceAuthInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        queryFaceAuthLiveData.postException(throwable);
                    } else {
                        queryFaceAuthLiveData.postChanged(result);
                    }
                }));
    }

    public void requestSetFaceAuth() {
        // Takes no arguments and reports on setFaceAuthLiveData. It shares the network executor
        // with queryFaceAuthInfo.
        putDisposable(ICloudSdk.getAccessClient().requestSetFaceAuth()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        setFaceAuthLiveData.postException(throwable);
                    } else {
                        setFaceAuthLiveData.postChanged(result);
                    }
                }));
    }
}
