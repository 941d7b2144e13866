/*
 * Collects the face-entry and door-access requests for one screen. These cover reading the user's
 * stored face data, with or without a person id; checking and setting whether face entry is
 * allowed; listing the door devices the user may open; uploading a face photo for quality
 * checking; and submitting face data. Every method follows one pattern: call the access client on
 * the network executor, return to the main thread, and send the value or the error to a dedicated
 * holder. The two face queries share queryFaceResult, so an observer cannot tell which one
 * produced a value.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.FaceAuthDTO;
import com.smart.sdk.iowner.entity.FaceDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class OpenDoorFaceViewModel extends BaseViewModel {

    /**
     * Both requestUserFace and requestFaceInfoByPersonId post here, in the order their requests
     * complete.
     */
    private final ActionLiveData<Response<FaceDTO>> queryFaceResult = ActionLiveData.newIntance();
    /**
     * Holds the answer to queryFaceAuthInfo. setFaceAuthLiveData is separate, so a query and a set
     * can be observed apart.
     */
    private final ActionLiveData<Response<FaceAuthDTO>> queryFaceAuthLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> setFaceAuthLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<DoorDeviceDTO>>> allDoorDeviceList = ActionLiveData.newIntance();
    private final ActionLiveData<Result> uploadFaceInfoResult = ActionLiveData.newIntance();
    /**
     * Filled by verifyFaceAndUpload with the uploaded photo's file reference. uploadFaceInfoResult
     * is the separate holder for the final submission.
     */
    private final ActionLiveData<Response<FileUrlDTO>> uploadFaceLiveData = ActionLiveData.newIntance();

    public OpenDoorFaceViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<FaceDTO>> getQueryFaceResult() {
        return queryFaceResult;
    }

    public ActionLiveData<Response<FaceAuthDTO>> getQueryFaceAuthLiveData() {
        return queryFaceAuthLiveData;
    }

    public ActionLiveData<Result> getSetFaceAuthLiveData() {
        return setFaceAuthLiveData;
    }

    public ActionLiveData<Response<List<DoorDeviceDTO>>> getAllDoorDeviceList() {
        return allDoorDeviceList;
    }

    public ActionLiveData<Result> getUploadFaceInfoResult() {
        return uploadFaceInfoResult;
    }

    public ActionLiveData<Response<FileUrlDTO>> getUploadFaceLiveData() {
        return uploadFaceLiveData;
    }

    /**
     * 查询用户人脸信息
     */
    public void requestUserFace(){

        // The first argument is the literal "1", the same value requestFaceInfoByPersonId sends;
        // the person id is the only difference between the two queries.
        putDisposable(ICloudSdk.getAccessClient().queryFaceInfo(String.valueOf(1))
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                queryFaceResult.postException(e);
                            } else {
                                queryFaceResult.postChanged(response);
                            }
                        }
                )
        );
    }

    /**
     * 根据personID查询用户人脸信息
     */
    public void requestFaceInfoByPersonId(String personId){

        // personId is forwarded unchecked, so a null or empty id reaches the client as is.
        putDisposable(ICloudSdk.getAccessClient().queryFaceInfoByPersonId(String.valueOf(1),personId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                queryFaceResult.postException(e);
                            } else {
                                queryFaceResult.postChanged(response);
                            }
                        }
                )
        );
    }

    /**
     * 查询是否允许录入人脸设备
     */
    public void queryFaceAuthInfo(){
        // The answer arrives as a FaceAuthDTO on queryFaceAuthLiveData, apart from the Result that
        // requestSetFaceAuth posts.
        putDisposable(ICloudSdk.getAccessClient().queryFaceAuthInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                queryFaceAuthLiveData.postException(e);
                            } else {
                                queryFaceAuthLiveData.postChanged(response);
                            }
                        }
                )
        );
    }

    /**
     * 设置人脸识别权限
     */
    public void requestSetFaceAuth(){
        // Takes no argument, so this method does not decide the value being set. The outcome is
        // only a Result.
        putDisposable(ICloudSdk.getAccessClient().requestSetFaceAuth()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                            if (e != null) {
                                setFaceAuthLiveData.postException(e);
                            } else {
                                setFaceAuthLiveData.postChanged(result);
                            }
                        }
                )
        );
    }

    //查询有权开的门禁设备列表
    public void queryAllDoorDeviceList(){
        // The device list comes back as one response holding a List rather than a Page, so there
        // is no paging parameter to pass.
        putDisposable(ICloudSdk.getAccessClient().queryAllDoorDeviceList()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                allDoorDeviceList.postException(e);
                            } else {
                                allDoorDeviceList.postChanged(response);
                            }
                        }
                )
        );
    }

    /**
     * 人脸录入提交
     */
    public void uploadUserFace(FaceDTO faceDTO){
        // Nothing here copies the FileUrlDTO from verifyFaceAndUpload into faceDTO; the caller
        // must build faceDTO completely before calling.
        putDisposable(ICloudSdk.getAccessClient().requestUploadFace(faceDTO)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                            if (e != null) {
                                uploadFaceInfoResult.postException(e);
                            } else {
                                uploadFaceInfoResult.postChanged(result);
                            }
                        }
                )
        );
    }

    /**
     * 人脸信息照片上传及人脸质量校验
     */
    public void verifyFaceAndUpload(File faceFile){
        // The file is handed to the client as is; its size, format and existence are not checked
        // here. Any error the client raises reaches uploadFaceLiveData through postException.
        putDisposable(ICloudSdk.getAccessClient().verifyFaceAndUpload(faceFile)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                uploadFaceLiveData.postException(e);
                            } else {
                                uploadFaceLiveData.postChanged(response);
                            }
                        }
                )
        );
    }
}
