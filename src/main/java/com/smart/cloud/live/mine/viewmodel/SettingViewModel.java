/*
 * Runs the settings screen's account and preference requests against the cloud SDK and exposes
 * each outcome through its own ActionLiveData. Every request method builds an SDK call and
 * subscribes it on a background scheduler. It then routes one outcome into the matching live data:
 * postException on failure, postChanged on success. The subscription is handed to putDisposable
 * from BaseViewModel. Callers start a request method, then read its outcome by observing the
 * object returned by the paired getter.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.PasswordDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {
    /**
     * 登出
     */
    private ActionLiveData<Result> logoutResult = ActionLiveData.newIntance();
    /**
     * Receives the result of deleteSession; its getter returns this same instance each time, so an
     * observer registered once sees the outcome of every later call.
     */
    private ActionLiveData<Result> deleteSessionResult = ActionLiveData.newIntance();
    /**
     * Holds the Boolean response of queryHouseOpenTrtc only; the reply to modifyTrtcType goes to
     * modifyTRTCResult instead.
     */
    private final ActionLiveData<Response<Boolean>> openTRTCServiceLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Result> modifyTRTCResult = ActionLiveData.newIntance();
    /**
     * Shares its name with the modifyUserElderType method, which is the only request method here
     * that posts without first switching to the main thread.
     */
    private final ActionLiveData<Response<Boolean>> modifyUserElderType = ActionLiveData.newIntance();
    private final ActionLiveData<Result> saveMenuOperateLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<PasswordDTO>> getPasswordLiveData = ActionLiveData.newIntance();

    /**
     * Passes the Application to BaseViewModel; no request starts here, so nothing is posted until
     * a request method is called.
     */
    public SettingViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getLogoutResult() {
        return logoutResult;
    }

    public ActionLiveData<Result> getDeleteSessionResult() {
        return deleteSessionResult;
    }

    public ActionLiveData<Response<Boolean>> getOpenTRTCServiceLiveData() {
        return openTRTCServiceLiveData;
    }

    public ActionLiveData<Result> getModifyTRTCResult() {
        return modifyTRTCResult;
    }

    public ActionLiveData<Response<Boolean>> getModifyUserElderType() {
        return modifyUserElderType;
    }

    public ActionLiveData<Result> getSaveMenuOperateLiveData() {
        return saveMenuOperateLiveData;
    }

    public ActionLiveData<Response<PasswordDTO>> getGetPasswordLiveData() {
        return getPasswordLiveData;
    }

    /**
     * Each call starts a new, independent request; two calls made before the first finishes post
     * two outcomes, in the order they arrive on the main thread.
     */
    public void deleteSession() {
        putDisposable(ICloudSdk.getUmsClient().deleteSession()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    // The two-argument subscribe hands over either a result or a throwable, not
                    // both, so this check picks the single outcome to post.
                    if (throwable != null) {
                        deleteSessionResult.postException(throwable);
                    } else {
                        deleteSessionResult.postChanged(result);
                    }
                }));
    }

    /**
     * Follows the deleteSession pattern on the UserClient, with the Result landing in
     * logoutResult.
     */
    public void logout() {
        putDisposable(ICloudSdk.getUserClient().logout()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        logoutResult.postException(throwable);
                    } else {
                        logoutResult.postChanged(result);
                    }
                }));
    }

    public void queryHouseOpenTrtc() {
        putDisposable(ICloudSdk.getUserClient().queryHouseOpenTrtc()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        openTRTCServiceLiveData.postException(throwable);
                    } else {
                        openTRTCServiceLiveData.postChanged(result);
                    }
                }));
    }

    /**
     * authTRTC goes to the SDK unchanged; the current state is read separately through
     * queryHouseOpenTrtc.
     */
    public void modifyTrtcType(boolean authTRTC) {
        putDisposable(ICloudSdk.getUserClient().modifyTrtcType(authTRTC)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        modifyTRTCResult.postException(throwable);
                    } else {
                        modifyTRTCResult.postChanged(result);
                    }
                }));
    }

    /**
     * Uses separate success and error consumers instead of one BiConsumer, and no observeOn moves
     * them to the main thread as the other request methods do.
     */
    public void modifyUserElderType(boolean type) {
        putDisposable(ICloudSdk.getUserClient().modifyUserElderType(type)
                .subscribeOn(Schedulers.io())
                .subscribe(modifyUserElderType::postChanged, modifyUserElderType::postException));
    }

    /**
     * Subscribes on Schedulers.io() rather than AppExecutors.networkIO(), but still delivers on
     * the main thread; menuId and menuName go straight to the BizClient.
     */
    public void requestSaveMenuOperate(String menuId, String menuName) {
        putDisposable(ICloudSdk.getBizClient().requestSaveMenuOperate(menuId, menuName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        saveMenuOperateLiveData.postException(throwable);
                    } else {
                        saveMenuOperateLiveData.postChanged(result);
                    }
                }));
    }

    /**
     * Despite the get prefix this returns nothing; the PasswordDTO response arrives later through
     * getGetPasswordLiveData.
     */
    public void getPasswordExist() {
        putDisposable(ICloudSdk.getAccountClient().getPasswordExist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        getPasswordLiveData.postException(throwable);
                    } else {
                        getPasswordLiveData.postChanged(result);
                    }
                }));
    }

}
