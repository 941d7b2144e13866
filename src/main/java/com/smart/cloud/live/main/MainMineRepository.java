/*
 * Runs the personal page queries for unread notices and the user's house info through ICloudSdk on
 * the networkIO executor. Each method posts to the caller's ActionLiveData and returns the
 * Disposable, so cancellation stays with the caller.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class MainMineRepository extends BaseRepository {
    @Inject
    public MainMineRepository(Application application) {
        super(application);
    }

    /**
     * Matches MainCommunityRepository.queryUnreadNotice; results are posted from the network
     * thread.
     */
    public Disposable queryUnreadNotice(ActionLiveData<Response<NoticeDTO>> liveData) {
        return ICloudSdk.getInformationClient()
                .queryUnreadNotice()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable requestUserHouseInfo(ActionLiveData<Response<List<UserHouseInfoDTO>>> liveData) {
        // Requests the first page with up to 100 entries, so any houses beyond the first 100 are
        // not returned.
        HouseQuery query = new HouseQuery()
                .setCurrent(1L)
                .setSize(100L);

        return ICloudSdk.getHouseClient()
                .requestUserHouseInfo(query)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseList, throwable) -> {
                    if (throwable != null) {
                        liveData.postException(throwable);
                    } else {
                        liveData.postChanged(responseList);
                    }
                });
    }
}
