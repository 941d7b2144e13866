/*
 * Runs remote queries for the community screen through ICloudSdk clients on the networkIO
 * executor. Each method takes the caller's ActionLiveData, posts success through postChanged and
 * errors through postException, and returns the Disposable so the caller can cancel the request.
 * queryUserHouseStatus can chain a second house query, depending on the total that the first query
 * returns.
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
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@dagger.Module
public class MainCommunityRepository extends BaseRepository {
    @Inject
    public MainCommunityRepository(Application application) {
        super(application);
    }

    /**
     * The Disposable is returned rather than kept, so the caller owns cancellation.
     */
    public Disposable queryUnreadNotice(ActionLiveData<Response<NoticeDTO>> liveData) {
        return ICloudSdk.getInformationClient()
                .queryUnreadNotice()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable checkPersonPassPermissions(ActionLiveData<Response<String>> liveData) {
        // When there is no current project user info, an empty person id is sent instead of
        // failing with a null dereference.
        String personId = UserCache.getCurProjectUserInfo() == null
                ? ""
                : UserCache.getCurProjectUserInfo().getPersonId();

        return ICloudSdk.getProjectClient()
                .checkPersonPassPermissions(personId, null)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable queryPassHouseList(ActionLiveData<Response<Page<HouseDTO>>> liveData) {
        // Asks for houses with status "2" and a page size of 2; each call builds a new query
        // object.
        HouseQuery houseQuery = new HouseQuery()
                .setStatus(String.valueOf(2))
                .setSize(2L);

        return ICloudSdk.getHouseClient()
                .queryHouseList(houseQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Posts to the LiveData once, from either the first query or the fallback query, so observers
     * see a single result per call.
     */
    public Disposable queryUserHouseStatus(ActionLiveData<Response<Page<HouseDTO>>> liveData) {
        HouseQuery houseQuery = new HouseQuery()
                .setStatus(String.valueOf(2))
                .setSize(2L);

        return ICloudSdk.getHouseClient()
                .queryHouseList(houseQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(response -> {
                    // A failed response or one without data is posted as is, so observers must
                    // check isSuccess themselves.
                    if (!response.isSuccess() || response.getData() == null) {
                        liveData.postChanged(response);
                    } else if (response.getData().getTotal() > 0) {
                        liveData.postChanged(response);
                    } else {
                        // no houses with status 2, fall back to status 1
                        houseQuery.setStatus(String.valueOf(1))
                                .setSize(1L);
                        // This second request has no subscribeOn, so it is subscribed on the
                        // thread that delivered the first response; its Disposable is not kept, so
                        // disposing the returned one cancels only the first request.
                        ICloudSdk.getHouseClient()
                                .queryHouseList(houseQuery)
                                .subscribe(liveData::postChanged, liveData::postException);
                    }
                }, liveData::postException);
    }

    /**
     * The Boolean inside the Response is passed through unchanged; observers read it to decide
     * whether to show the dialog.
     */
    public Disposable requestHouseTrtcShowDialog(ActionLiveData<Response<Boolean>> liveData) {
        return ICloudSdk.getHouseClient()
                .requestHouseTrtcShowDialog()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }
}
