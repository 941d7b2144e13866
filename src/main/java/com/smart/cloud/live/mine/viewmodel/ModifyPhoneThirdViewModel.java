/*
 * Drives the last step of changing the phone number. It can request a QR code for the new number,
 * submit a code together with that number, and delete the locally saved project rows for the
 * cached phone. The two network calls report on separate holders, so observers can tell them
 * apart. The delete is a synchronous call on the DAO wrapper built once in the constructor.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPhoneThirdViewModel extends BaseViewModel {

    private final ActionLiveData<Response<Boolean>> modifyNewPhoneLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> phoneQRCodeLiveData = ActionLiveData.newIntance();

    /**
     * Created once per ViewModel from the application context and reused by every
     * deleteSelectedProject call.
     */
    private final ProjectDaoWrapper projectDaoWrapper;

    public ModifyPhoneThirdViewModel(Application application) {
        super(application);
        projectDaoWrapper = new ProjectDaoWrapper(getApplication());
    }

    public ActionLiveData<Response<Boolean>> getModifyNewPhoneLiveData() {
        return modifyNewPhoneLiveData;
    }

    public ActionLiveData<Response<Boolean>> getPhoneQRCodeLiveData() {
        return phoneQRCodeLiveData;
    }

    /**
     * 修改新手机号
     */
    public void modifyNewPhone(String code, String phone){
        // Both code and phone go to the client exactly as given; the response or error comes back
        // on the main thread through modifyNewPhoneLiveData.
        putDisposable(ICloudSdk.getUserClient()
                .modifyNewPhone(code,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        modifyNewPhoneLiveData.postException(e);
                    } else {
                        modifyNewPhoneLiveData.postChanged(response);
                    }
                }));
    }

    /**
     * 获取新手机号二维码
     */
    public void getNewPhoneQRCode(String phone){
        // This request is independent of modifyNewPhone and has its own holder, so a QR code
        // result never shows up as a phone-change result.
        putDisposable(ICloudSdk.getUserClient()
                .getNewPhoneQRCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        phoneQRCodeLiveData.postException(e);
                    } else {
                        phoneQRCodeLiveData.postChanged(response);
                    }
                }));
    }

    /**
     * 删除本地保存的项目信息
     */
    public void deleteSelectedProject(){
        // The rows deleted are keyed on whatever UserCache returns at call time. The outcome
        // therefore depends on whether the cached phone still holds the old number or already
        // holds the new one. The delete runs on the caller's thread.
        projectDaoWrapper.deleteByPhoneNumber(UserCache.getUserPhone());
    }
}
