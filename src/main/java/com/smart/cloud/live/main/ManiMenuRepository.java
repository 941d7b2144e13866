/*
 * Sends the main menu's ICloudSdk network requests: the pass-permission check, the cloud address,
 * the share QR code and the house list. Each method subscribes on a scheduler built from
 * AppExecutors.networkIO(). A success goes to the caller's ActionLiveData through postChanged and
 * an error through postException. Each method returns the Disposable so the caller can cancel the
 * request. None of the methods sets observeOn, so values are posted from the network thread.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.QrCodeQuery;
import com.smart.sdk.iowner.entity.Response;

import dagger.Module;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@Module
public class ManiMenuRepository extends BaseRepository {

    @Inject
    public ManiMenuRepository(Application application) {
        super(application);
    }

    public Disposable checkPersonPassPermissions(ActionLiveData<Response<String>> data, String permissionCode) {
        // Calls getCurProjectUserInfo twice. When there is no current project user, the person id
        // falls back to an empty string and the request is still sent.
        String personId = UserCache.getCurProjectUserInfo() != null ? UserCache.getCurProjectUserInfo().getPersonId() : "";

        return ICloudSdk.getProjectClient().checkPersonPassPermissions(personId, permissionCode)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(data::postChanged, data::postException);
    }

    public Disposable requestMyCloudAddress(ActionLiveData<Response<String>> data) {
        return ICloudSdk.getMyCloudClient().queryMyCloudAddress()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(data::postChanged, data::postException);
    }

    public Disposable queryShareQrCode(String effectiveTime, String count, ActionLiveData<Response<QRCodeDTO>> data) {
        QrCodeQuery params = new QrCodeQuery().setEffectiveTime(effectiveTime).setCount(count);
        return ICloudSdk.getAccessClient().getQRCode(params)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(data::postChanged, data::postException);
    }

    public Disposable queryHouseList(ActionLiveData<Response<Page<HouseDTO>>> data) {
        // Always asks for page 1, at most 100 houses and status "2". Any matching houses beyond
        // the first 100 are never fetched.
        HouseQuery houseQuery = new HouseQuery().setCurrent(1L).setSize(100L).setStatus(String.valueOf(2));
        return ICloudSdk.getHouseClient().queryHouseList(houseQuery).subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(data::postChanged, data::postException);
    }
}
