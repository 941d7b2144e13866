/*
 * Handles the personal info screen: fetching the user center profile, saving edits, uploading an
 * avatar file, and writing a profile into the local user table. The three network calls run on the
 * network executor and report on separate holders. updateUserInfo writes synchronously through a
 * new UserDaoWrapper keyed on the cached phone. Nothing here ties the calls together, so the
 * caller decides when a fetched profile is stored locally.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.UserInfoModify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PersonInfoViewModel extends BaseViewModel {

    private ActionLiveData<Response<UserInfoDTO>> userInfoResult = ActionLiveData.newIntance();
    private ActionLiveData<Result> setUserResult = ActionLiveData.newIntance();
    /**
     * Receives the FileUrlDTO from uploadAvatarFile. No method here passes that value on to
     * setUserCenterInfo.
     */
    private ActionLiveData<Response<FileUrlDTO>> uploadAvatarLivedata = ActionLiveData.newIntance();


    public PersonInfoViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<UserInfoDTO>> getUserInfoResult() {
        return userInfoResult;
    }

    public ActionLiveData<Result> getSetUserResult() {
        return setUserResult;
    }

    public ActionLiveData<Response<FileUrlDTO>> getUploadAvatarLivedata() {
        return uploadAvatarLivedata;
    }

    /**
     * 查询用户信息
     */
    public void queryUserCenterInfo(){
        // The profile goes only to userInfoResult and the local table is not touched; storing it
        // locally takes a separate updateUserInfo call.
        putDisposable(ICloudSdk.getUserClient().requestUserCenterInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                userInfoResult.postException(e);
                            } else {
                                userInfoResult.postChanged(response);
                            }
                        }
                )
        );
    }

    /**
     * 修改用户信息
     */
    public void setUserCenterInfo(UserInfoModify userCenterInfo){
        // Sends the caller's UserInfoModify unchanged and reports only a Result, not the updated
        // profile.
        putDisposable(ICloudSdk.getUserClient().modifyUserInfo(userCenterInfo)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                            if (e != null) {
                                setUserResult.postException(e);
                            } else {
                                setUserResult.postChanged(result);
                            }
                        }
                )
        );
    }

    public void uploadAvatarFile(File file){
        // The file is passed as is, and the response carries the file reference the client
        // returns.
        putDisposable(ICloudSdk.getUserClient().uploadAvatarFile(file)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                            if (e != null) {
                                uploadAvatarLivedata.postException(e);
                            } else {
                                uploadAvatarLivedata.postChanged(response);
                            }
                        }
                )
        );
    }

    /**
     * 更新user数据
     */
    public void updateUserInfo(UserInfoDTO userInfoDTO){
        // Builds a new wrapper on every call and keys the update on the phone UserCache holds at
        // call time. The write runs on the caller's thread.
        new UserDaoWrapper(getApplication()).updateUserInfo(UserCache.getUserPhone(),userInfoDTO);
    }

}
