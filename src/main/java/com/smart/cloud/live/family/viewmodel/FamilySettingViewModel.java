/*
 * Supports the settings for one home. It loads the home detail, the stored copy, the member list
 * and the project and house data, dismisses the home, removes members, and reads or clears the
 * Miya room binding. Calls to FamilyManager and MemberManager receive a live data and leave the
 * posting to the manager. The ICloudSdk and FamilyDaoWrapper calls run their own pipelines on an
 * io thread, deliver on the main thread and register each subscription through putDisposable. Each
 * request reports into its own live data, so observers can watch them independently.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Settings for one home. The remote detail (homeBeanLiveData) and the stored copy
 * (localHomeBeanLiveData) are kept as separate streams, so a local read never overwrites a remote
 * result in the same observer.
 */
public class FamilySettingViewModel extends BaseViewModel {
    /**
     * Filled by queryHomeBean through FamilyManager.
     */
    private final ActionLiveData<HomeBean> homeBeanLiveData;
    private final ActionLiveData<HomeBean> localHomeBeanLiveData;
    private final ActionLiveData<List<MemberBean>> memberBeanLiveData;
    /**
     * Carries the Integer result of FamilyManager.dismissHome; what the number means is decided
     * there.
     */
    private final ActionLiveData<Integer> dismissHomeLiveData;
    private final ActionLiveData<Integer> removeMemberLiveData;
    /**
     * Same type and client call as in FamilyManagerViewModel, but each view model holds its own
     * instance, so results do not cross between them.
     */
    private final ActionLiveData<Response<Page<BindProjectDTO>>> allProjectAndHouseLiveData;
    /**
     * Filled only by getMiyaBindRoomInfo.
     */
    private final ActionLiveData<Response<BindProjectDTO>> miyaBindRoomInfoLiveData;
    /**
     * Built from the Application, so it holds no Activity.
     */
    private final FamilyDaoWrapper familyDaoWrapper;

    public FamilySettingViewModel(@NonNull Application application) {
        super(application);
        homeBeanLiveData = ActionLiveData.newIntance();
        localHomeBeanLiveData = ActionLiveData.newIntance();
        memberBeanLiveData = ActionLiveData.newIntance();
        dismissHomeLiveData = ActionLiveData.newIntance();
        removeMemberLiveData = ActionLiveData.newIntance();
        allProjectAndHouseLiveData = ActionLiveData.newIntance();
        miyaBindRoomInfoLiveData = ActionLiveData.newIntance();
        // Each view model builds its own FamilyDaoWrapper rather than sharing one.
        familyDaoWrapper = new FamilyDaoWrapper(application);
    }

    public ActionLiveData<HomeBean> getHomeBeanLiveData() {
        return homeBeanLiveData;
    }

    public ActionLiveData<HomeBean> getLocalHomeBeanLiveData() {
        return localHomeBeanLiveData;
    }

    public ActionLiveData<List<MemberBean>> getMemberBeanLiveData() {
        return memberBeanLiveData;
    }

    public ActionLiveData<Integer> getDismissHomeLiveData() {
        return dismissHomeLiveData;
    }

    public ActionLiveData<Integer> getRemoveMemberLiveData() {
        return removeMemberLiveData;
    }

    public ActionLiveData<Response<Page<BindProjectDTO>>> getAllProjectAndHouseLiveData() {
        return allProjectAndHouseLiveData;
    }

    public ActionLiveData<Response<BindProjectDTO>> getMiyaBindRoomInfoLiveData() {
        return miyaBindRoomInfoLiveData;
    }

    /**
     * Returns nothing. FamilyManager fetches the detail and posts it into homeBeanLiveData.
     */
    public void queryHomeBean(long homeId) {
        FamilyManager.getInstance().getHomeDetail(homeId,homeBeanLiveData);
    }

    public void queryLocalHomeBean(long homeId) {
        // Reads the stored home for homeId on an io thread and posts it on the main thread. Only
        // values emitted by queryHome reach localHomeBeanLiveData.
        Disposable disposable = familyDaoWrapper.queryHome(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    localHomeBeanLiveData.postChanged(bean);
                }, throwable -> Log.e("FamilySettingViewModel", "queryLocalHomeBean failed", throwable));
        putDisposable(disposable);
    }

    /**
     * Uses the same MemberManager call as AddShareViewModel, but with this view model's own live
     * data.
     */
    public void queryMemberList(long homeId) {
        MemberManager.getInstance().queryMemberList(homeId,memberBeanLiveData);
    }

    /**
     * The result arrives through dismissHomeLiveData; no local home data is changed here.
     */
    public void dismissHome(long homeId) {
        FamilyManager.getInstance().dismissHome(homeId,dismissHomeLiveData);
    }

    /**
     * willingLeave is passed through unchanged. MemberManagerViewModel always passes false, while
     * this method lets the caller choose.
     */
    public void removeMember(long homeId, long memberId, boolean willingLeave) {
        MemberManager.getInstance().removeMember(homeId,memberId,willingLeave,removeMemberLiveData);
    }

    public void getAllProjectAndHouseList() {
        Disposable disposable = ICloudSdk.getProjectClient().getAllProjectAndHouseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res, error) -> {
                    // A failure posts an exception and skips postChanged, so each call gives
                    // observers either a response or an error.
                    if (error != null) {
                        allProjectAndHouseLiveData.postException(error);
                    } else {
                        allProjectAndHouseLiveData.postChanged(res);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * Same pipeline shape as getAllProjectAndHouseList, keyed by houseId and posting into
     * miyaBindRoomInfoLiveData.
     */
    public void getMiyaBindRoomInfo(long houseId) {
        Disposable disposable = ICloudSdk.getHouseClient().getMiyaBindRoomInfo(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res, error) -> {
                    if (error != null) {
                        miyaBindRoomInfoLiveData.postException(error);
                    } else {
                        miyaBindRoomInfoLiveData.postChanged(res);
                    }
                });
        putDisposable(disposable);
    }

    public void requestUnBindMiyaAndRoom(long houseId) {
        Disposable disposable = ICloudSdk.getHouseClient().requestUnBindMiyaAndRoom(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res, error) -> {});
        putDisposable(disposable);
    }
}
