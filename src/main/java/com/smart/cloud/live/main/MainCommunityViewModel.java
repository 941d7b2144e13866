/*
 * Connects the community screen to two repositories. Each request method passes one of the view
 * model's ActionLiveData fields into a repository call and hands the returned Disposable to
 * putDisposable. The screen observes the LiveData through the getters and triggers loads through
 * the request methods, so results arrive asynchronously after each request call.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import javax.inject.Inject;

public class MainCommunityViewModel extends BaseViewModel {
    /**
     * Provides the notice and house queries and the dialog flag.
     */
    private final MainCommunityRepository mainCommunityRepository;
    /**
     * Used only for the permission check; the person pass call goes here and not to
     * MainCommunityRepository's own method of the same name.
     */
    private final MainAccessRepository mainAccessRepository;

    /**
     * The LiveData fields are created once per view model and are never replaced, so observers can
     * attach before any request is made.
     */
    private final ActionLiveData<Response<NoticeDTO>> unreadNoticeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String>> checkPersonPassPermissionsLiveData = ActionLiveData.newIntance();
    /**
     * Both queryPassHouseList and queryUserHouseStatus post into this one LiveData, so observers
     * cannot tell which request produced a given value.
     */
    private final ActionLiveData<Response<Page<HouseDTO>>> passHouseListLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> showTrtcDialogLiveData = ActionLiveData.newIntance();

    @Inject
    public MainCommunityViewModel(Application application,
                                  MainCommunityRepository mainCommunityRepository,
                                  MainAccessRepository mainAccessRepository) {
        super(application);
        this.mainCommunityRepository = mainCommunityRepository;
        this.mainAccessRepository = mainAccessRepository;
    }

    public ActionLiveData<Response<NoticeDTO>> getUnreadNoticeLiveData() {
        return unreadNoticeLiveData;
    }

    public ActionLiveData<Response<String>> getCheckPersonPassPermissionsLiveData() {
        return checkPersonPassPermissionsLiveData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getPassHouseListLiveData() {
        return passHouseListLiveData;
    }

    public ActionLiveData<Response<Boolean>> getShowTrtcDialogLiveData() {
        return showTrtcDialogLiveData;
    }

    /**
     * Calling this again starts a new request, and each result is posted to the same LiveData.
     */
    public void queryUnreadNotice() {
        putDisposable(mainCommunityRepository.queryUnreadNotice(unreadNoticeLiveData));
    }

    public void checkPersonPassPermissions() {
        // Passes an empty string as the second argument to
        // MainAccessRepository.checkPersonPassPermissions.
        putDisposable(mainAccessRepository.checkPersonPassPermissions(checkPersonPassPermissionsLiveData, ""));
    }

    public void queryPassHouseList() {
        putDisposable(mainCommunityRepository.queryPassHouseList(passHouseListLiveData));
    }

    /**
     * Unlike queryPassHouseList, this can make a fallback status query when the first one returns
     * no houses.
     */
    public void queryUserHouseStatus() {
        putDisposable(mainCommunityRepository.queryUserHouseStatus(passHouseListLiveData));
    }

    public void requestHouseTrtcShowDialog() {
        putDisposable(mainCommunityRepository.requestHouseTrtcShowDialog(showTrtcDialogLiveData));
    }
}
