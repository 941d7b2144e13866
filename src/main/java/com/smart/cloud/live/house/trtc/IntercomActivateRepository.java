/*
 * Wraps the house client calls of ICloudSdk for listing the owner's houses and for viewing,
 * applying, confirming and revoking intercom entries. Each method runs its request on the
 * networkIO executor, switches to the main thread, and passes the response to the given live
 * data's postChanged or any error to its postException. The returned Disposable belongs to the
 * caller, and disposing it stops delivery to the live data.
 */
package com.smart.cloud.live.house.trtc;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class IntercomActivateRepository extends BaseRepository {
    /**
     * Built by injection with the Application, which is handed to BaseRepository.
     */
    @Inject
    public IntercomActivateRepository(Application application) {
        super(application);
    }

    public Disposable requestOwnerHouse(final ActionLiveData<Response<List<HouseDTO>>> liveData) {
        return ICloudSdk.getHouseClient().requestOwnerHouse()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * query is passed through unchanged, and the result is one Page of entries.
     */
    public Disposable requestHouseTrtcList(final ActionLiveData<Response<Page<HouseTrtcDTO>>> liveData, HouseQuery query) {
        return ICloudSdk.getHouseClient().requestHouseTrtcList(query)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Fetches a single entry identified by parentId and houseId.
     */
    public Disposable requestHouseTrtcView(final ActionLiveData<Response<HouseTrtcDTO>> liveData, String parentId, String houseId) {
        return ICloudSdk.getHouseClient().requestHouseTrtcView(parentId, houseId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Reports a Boolean wrapped in a Response, unlike apply and revoke, which report a plain
     * Result.
     */
    public Disposable requestHouseTrtcConfirmOpen(final ActionLiveData<Response<Boolean>> liveData, HouseTrtcDTO houseTrtcDTO) {
        return ICloudSdk.getHouseClient().requestHouseTrtcConfirmOpen(houseTrtcDTO)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Sends the given entry as an application and reports back only the Result.
     */
    public Disposable requestHouseTrtcApply(final ActionLiveData<Result> liveData, HouseTrtcDTO houseTrtcDTO) {
        return ICloudSdk.getHouseClient().requestHouseTrtcApply(houseTrtcDTO)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }


    /**
     * Revokes every entry whose id is in idList through a single client call.
     */
    public Disposable requestHouseTrtcRevoke(final ActionLiveData<Result> liveData, List<String> idList) {
        return ICloudSdk.getHouseClient().requestHouseTrtcRevoke(idList)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }
}
