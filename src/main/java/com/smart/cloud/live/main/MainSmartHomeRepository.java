/*
 * Loads smart home scene and device usage data from local storage and from SceneManager. The scene
 * and device usage queries run on the diskIO executor and post to the caller's ActionLiveData. The
 * weekly usage query pads its results to one entry per day. The device usage wrapper is set by
 * field injection after construction, while the scene wrapper is built in the constructor from the
 * Application.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;
import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.util.DateUtils;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class MainSmartHomeRepository extends BaseRepository {
    /**
     * Set only after the constructor returns, so it is null inside the constructor and must not be
     * used there.
     */
    @Inject
    MiyaDeviceUseWrapper miyaDeviceUseWrapper;
    /**
     * The number of milliseconds in one day, 86,400,000, which is the step between day starts in
     * queryWeekDeviceUseNumber.
     */
    private final int timeInterval = 24 * 60 * 60 * 1000;
    private final SceneDaoWrapper sceneDaoWrapper;

    @Inject
    public MainSmartHomeRepository(Application application) {
        super(application);
        // Built from the Application instead of being injected, so each repository has its own
        // wrapper.
        sceneDaoWrapper = new SceneDaoWrapper(application);
    }

    /**
     * Returns no Disposable; SceneManager receives the LiveData and is responsible for posting to
     * it.
     */
    public void requestSceneList(long homeId, ActionLiveData<List<SceneBean>> liveData) {
        SceneManager.getInstance().getSceneList(homeId, liveData);
    }

    public Disposable getLocalSceneList(long homeId, ActionLiveData<List<SceneBean>> liveData) {

        return sceneDaoWrapper.querySceneList(homeId)
                .subscribeOn(Schedulers.from(AppExecutors.diskIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Both bounds are computed once and reused in the query and in the padding loop, so the two
     * always cover the same range.
     */
    public Disposable queryWeekDeviceUseNumber(long deviceId, ActionLiveData<List<MiyaDeviceUseEntity>> liveData) {

        long startTime = DateUtils.getCurrentWeek(2);
        long endTime = DateUtils.getCurrentWeek(1);

        return miyaDeviceUseWrapper.queryWeekDeviceUseNumber(deviceId, startTime, endTime)
                .subscribeOn(Schedulers.from(AppExecutors.diskIO()))
                .subscribe(miyaDeviceUseEntities -> {
                    // one entry per day; days without a record get an empty entity
                    List<MiyaDeviceUseEntity> entiryList = new ArrayList<>();
                    // The loop includes both ends: if endTime equals startTime plus 6 times
                    // 86,400,000, it produces 7 entries, and if startTime is after endTime, it
                    // posts an empty list.
                    for (long dayStart = startTime; dayStart <= endTime; dayStart += timeInterval) {
                        boolean isHasDate = false;
                        for (int n = 0; n < miyaDeviceUseEntities.size(); n++) {
                            // Matching needs the exact millisecond value, so a record stamped
                            // partway through a day gets no match, and that day gets an empty
                            // entity.
                            if (miyaDeviceUseEntities.get(n).getTimestamp() == dayStart) {
                                isHasDate = true;
                                entiryList.add(miyaDeviceUseEntities.get(n));
                                // Only the first record for a given day is used; later duplicates
                                // with the same timestamp are skipped.
                                break;
                            }
                        }

                        if (!isHasDate) {
                            entiryList.add(new MiyaDeviceUseEntity());
                        }
                    }

                    liveData.postChanged(entiryList);
                }, liveData::postException);

    }

    /**
     * Returns the wrapper's LiveData directly, with no date range or day padding, unlike
     * queryWeekDeviceUseNumber.
     */
    public LiveData<List<MiyaDeviceUseEntity>> liveDataWeekDeviceUseNumber(long deviceId) {

        return miyaDeviceUseWrapper.liveDataWeekDeviceUseNumber(deviceId);
    }


}
