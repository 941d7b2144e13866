/*
 * Exposes the common-functions screen's state as LiveData holders and forwards each request to
 * CommonFunctionRepository or CommonDeviceDaoWrapper. Each request method passes its matching
 * holder into the repository, which fills it, and hands the repository's return value to the
 * inherited putDisposable. Callers read a holder through its getter and then trigger the matching
 * request method. The menu and device subscriptions return the repository's or DAO wrapper's
 * LiveData unchanged. handleCommonMenuData does not return its output; it goes into
 * commonMenuEntity.
 */
package com.smart.cloud.live.mainv2.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.db.entity.MenuEntity;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;
import com.smart.sdk.iowner.entity.DeviceBriefInfoDTO;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import java.util.List;

import javax.inject.Inject;

/**
 * @description 通用功能ViewModel
 */
public class CommonFunctionViewModel extends BaseViewModel {

    /**
     * 常用功能菜单
     */
    private final MutableLiveData<List<MenuVO>> commonMenuEntity = new MutableLiveData<>();
    /**
     * 待办列表
     */
    private final ActionLiveData<Response<List<UndoneDTO>>> undoneListLiveData = ActionLiveData.newIntance();
    /**
     * 项目配置
     */
    private final ActionLiveData<Response<ProjectConfigDTO>> projectConfigLiveData = ActionLiveData.newIntance();
    /**
     * 远程叫梯
     */
    private final ActionLiveData<Response<Boolean>> callElevatorLiveData = ActionLiveData.newIntance();
    /**
     * 远程开门
     */
    private final ActionLiveData<Result> unlockLiveData = ActionLiveData.newIntance();
    /**
     * 所有可显示的常用设备
     */
    private final ActionLiveData<List<CommonDeviceEntity>> allCommonDeviceLiveData = ActionLiveData.newIntance();
    /**
     * 设备简要信息
     */
    private final ActionLiveData<Response<List<DeviceBriefInfoDTO>>> deviceBriefInfoLiveData = ActionLiveData.newIntance();

    /**
     * Every request method below delegates here and passes in the holder the repository should
     * fill.
     */
    private final CommonFunctionRepository commonFunctionRepository;
    /**
     * Used only for the live common-device subscription; the one-shot device query goes through
     * the repository instead.
     */
    private final CommonDeviceDaoWrapper commonDeviceDaoWrapper;

    /**
     * Built through CommonFunctionViewModel_Factory; the Application is passed on to
     * BaseViewModel.
     */
    @Inject
    public CommonFunctionViewModel(Application application, CommonFunctionRepository commonFunctionRepository, CommonDeviceDaoWrapper commonDeviceDaoWrapper) {
        super(application);
        this.commonFunctionRepository = commonFunctionRepository;
        this.commonDeviceDaoWrapper = commonDeviceDaoWrapper;
    }

    /**
     * The mutable type is exposed, so views can also write the menu list; inside this class it is
     * filled only through the repository in handleCommonMenuData.
     */
    public MutableLiveData<List<MenuVO>> getCommonMenuEntity() {
        return commonMenuEntity;
    }

    public ActionLiveData<Response<List<UndoneDTO>>> getUndoneListLiveData() {
        return undoneListLiveData;
    }

    public ActionLiveData<Response<ProjectConfigDTO>> getProjectConfigLiveData() {
        return projectConfigLiveData;
    }

    public ActionLiveData<Response<Boolean>> getCallElevatorLiveData() {
        return callElevatorLiveData;
    }

    public ActionLiveData<Result> getUnlockLiveData() {
        return unlockLiveData;
    }

    public ActionLiveData<List<CommonDeviceEntity>> getAllCommonDeviceLiveData() {
        return allCommonDeviceLiveData;
    }

    public ActionLiveData<Response<List<DeviceBriefInfoDTO>>> getDeviceBriefInfoLiveData() {
        return deviceBriefInfoLiveData;
    }

    /**
     * 订阅常用菜单变化
     */
    public LiveData<List<MenuEntity>> liveDataCommonMenu() {
        // Returns the repository's LiveData unchanged, so no subscription is registered with
        // putDisposable. Its List<MenuEntity> is the same type that handleCommonMenuData takes.
        return commonFunctionRepository.liveDataCommonMenu();
    }

    /**
     * 处理常用菜单数据
     *
     * @param localMenuList 本地库菜单数据
     */
    public void handleCommonMenuData(final List<MenuEntity> localMenuList) {
        // Nothing is returned and no disposable is kept here; the processed menus arrive through
        // commonMenuEntity, which the repository fills.
        commonFunctionRepository.handleCommonMenuData(commonMenuEntity, localMenuList);
    }

    /**
     * 订阅常用设备变化
     */
    public LiveData<List<CommonDeviceEntity>> liveDataCommonDevice() {
        return commonDeviceDaoWrapper.liveDataCommonDevice();
    }

    /**
     * 请求待办列表
     */
    public void requestUndoneList() {
        // The repository posts the outcome to undoneListLiveData; the returned value is kept
        // through putDisposable, as in every request method here.
        putDisposable(commonFunctionRepository.requestUndoneList(undoneListLiveData));
    }

    /**
     * 请求项目配置
     */
    public void requestProjectConfig() {
        putDisposable(commonFunctionRepository.requestProjectConfig(projectConfigLiveData));
    }

    /**
     * 请求远程叫梯
     *
     * @param houseId 房屋Id
     */
    public void requestCallElevator(String houseId) {
        putDisposable(commonFunctionRepository.requestCallElevator(callElevatorLiveData, houseId));
    }

    /**
     * 远程开门
     */
    public void requestUnlock(String deviceId, String channelNo) {
        // Argument order differs from the other calls: the device id and channel come first and
        // the result holder comes last.
        putDisposable(commonFunctionRepository.requestUnlock(deviceId, channelNo, unlockLiveData));
    }

    /**
     * 查询所有可显示的常用设备
     */
    public void queryAllEnableShowDevice() {
        putDisposable(commonFunctionRepository.queryAllEnableShowDevice(allCommonDeviceLiveData));
    }

    /**
     * 查询设备简要信息
     *
     * @param commonDeviceEntityList 常用设备
     */
    public void queryDeviceBrieInfo(final List<CommonDeviceEntity> commonDeviceEntityList) {
        // The device list is passed through unchanged; handling of an empty or null list is left
        // to the repository.
        putDisposable(commonFunctionRepository.queryDeviceBrieInfo(commonDeviceEntityList, deviceBriefInfoLiveData));
    }

}
