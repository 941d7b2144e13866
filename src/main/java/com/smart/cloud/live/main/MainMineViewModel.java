/*
 * Backs the personal page with three ActionLiveData channels: unread notices, house info, and menu
 * save results. The first two requests go through MainMineRepository, while the menu save calls
 * ICloudSdk's biz client directly. Each Disposable goes to putDisposable, and results reach
 * observers through the getters.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MainMineViewModel extends BaseViewModel {
    /**
     * Provides the notice and house info queries; the menu save does not use it.
     */
    private final MainMineRepository mainMineRepository;

    /**
     * The LiveData fields are fixed for the view model's lifetime, so observers can attach at any
     * time.
     */
    private final ActionLiveData<Response<NoticeDTO>> unreadNoticeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<UserHouseInfoDTO>>> userHouseInfoLiveData = ActionLiveData.newIntance();
    /**
     * Holds the Result of the most recent menu save, or the exception if it failed.
     */
    private final ActionLiveData<Result> saveMenuOperateLiveData = ActionLiveData.newIntance();

    @Inject
    public MainMineViewModel(Application application, MainMineRepository mainMineRepository) {
        super(application);
        this.mainMineRepository = mainMineRepository;
    }

    public ActionLiveData<Response<NoticeDTO>> getUnreadNoticeLiveData() {
        return unreadNoticeLiveData;
    }

    public ActionLiveData<Response<List<UserHouseInfoDTO>>> getUserHouseInfoLiveData() {
        return userHouseInfoLiveData;
    }

    public ActionLiveData<Result> getSaveMenuOperateLiveData() {
        return saveMenuOperateLiveData;
    }

    public void queryUnreadNotice() {
        putDisposable(mainMineRepository.queryUnreadNotice(unreadNoticeLiveData));
    }

    /**
     * The repository delivers this result on the main thread.
     */
    public void requestUserHouseInfo() {
        putDisposable(mainMineRepository.requestUserHouseInfo(userHouseInfoLiveData));
    }

    /**
     * menuId and recommendOrHide are passed to the SDK unchanged, without validation.
     */
    public void requestSaveMenuOperate(String menuId, String recommendOrHide) {
        // This call runs on Schedulers.io instead of the networkIO executor that the repositories
        // use.
        putDisposable(ICloudSdk.getBizClient()
                .requestSaveMenuOperate(menuId, recommendOrHide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result, throwable) -> {
                    if (throwable != null) {
                        saveMenuOperateLiveData.postException(throwable);
                    } else {
                        saveMenuOperateLiveData.postChanged(result);
                    }
                }));
    }

}
