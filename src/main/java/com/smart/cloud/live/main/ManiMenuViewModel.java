/*
 * Backs the main menu screen with six ActionLiveData streams, created once in the constructor and
 * exposed through getters for observers. The permission check, cloud address, share QR code and
 * house list go through ManiMenuRepository. Help-center domains go through the TuyaUserManager
 * singleton. Saving a menu operation calls ICloudSdk's biz client directly. Every request that
 * returns a Disposable is registered with putDisposable. queryAllBizDomains only hands its live
 * data to the manager, so nothing is tracked for it.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ManiMenuViewModel extends BaseViewModel {

    private final ActionLiveData<Response<String>> checkPersonPassPermissionsLiveData;
    private final ActionLiveData<Response<String>> myCloudAddressLiveData;
    private final ActionLiveData<String> helpCenterLiveData;
    private final ActionLiveData<Response<QRCodeDTO>> shareQrCodeLiveData;
    private final ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData;
    private final ActionLiveData<Result> saveMenuOperateLiveData;
    private final ManiMenuRepository maniMenuRepository;

    @Inject
    public ManiMenuViewModel(Application application, ManiMenuRepository maniMenuRepository) {
        super(application);
        checkPersonPassPermissionsLiveData = ActionLiveData.newIntance();
        myCloudAddressLiveData = ActionLiveData.newIntance();
        helpCenterLiveData = ActionLiveData.newIntance();
        shareQrCodeLiveData = ActionLiveData.newIntance();
        houseListLiveData = ActionLiveData.newIntance();
        saveMenuOperateLiveData = ActionLiveData.newIntance();
        this.maniMenuRepository = maniMenuRepository;
    }

    public ActionLiveData<Response<String>> getCheckPersonPassPermissionsLiveData() {
        return checkPersonPassPermissionsLiveData;
    }

    public ActionLiveData<Response<String>> getMyCloudAddressLiveData() {
        return myCloudAddressLiveData;
    }

    public ActionLiveData<String> getHelpCenterLiveData() {
        return helpCenterLiveData;
    }

    public ActionLiveData<Response<QRCodeDTO>> getShareQrCodeLiveData() {
        return shareQrCodeLiveData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }

    public ActionLiveData<Result> getSaveMenuOperateLiveData() {
        return saveMenuOperateLiveData;
    }

    /**
     * The repository fills in the person id from UserCache, so only the permission code comes from
     * the caller.
     */
    public void checkPersonPassPermissions(String permissionCode) {
        putDisposable(maniMenuRepository.checkPersonPassPermissions(checkPersonPassPermissionsLiveData, permissionCode));
    }

    public void requestMyCloudAddress() {
        putDisposable(maniMenuRepository.requestMyCloudAddress(myCloudAddressLiveData));
    }

    public void queryAllBizDomains() {
        TuyaUserManager.getInstance().queryAllBizDomains(helpCenterLiveData);
    }

    /**
     * effectiveTime and count pass through unchanged as strings; the repository places them into a
     * QrCodeQuery.
     */
    public void queryShareQrCode(String effectiveTime, String count) {
        putDisposable(maniMenuRepository.queryShareQrCode(effectiveTime, count, shareQrCodeLiveData));
    }

    public void queryHouseList() {
        putDisposable(maniMenuRepository.queryHouseList(houseListLiveData));
    }

    public void requestSaveMenuOperate(String menuId, String operateType) {
        // Unlike the repository calls, this chain subscribes on Schedulers.io() and observes on
        // the main thread. The callback below therefore runs on the UI thread.
        putDisposable(ICloudSdk.getBizClient().requestSaveMenuOperate(menuId, operateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                    // The two-argument subscribe callback receives exactly one non-null value: the
                    // error on failure or the result on success. This null check picks which one
                    // to post.
                    if (e != null) {
                        saveMenuOperateLiveData.postException(e);
                    } else {
                        saveMenuOperateLiveData.postChanged(result);
                    }
                }));
    }


}
