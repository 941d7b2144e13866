/*
 * Supplies the home screen's common-function data. It makes network calls for undone items,
 * project config, elevator calls, unlocking and device status, and it runs local menu and device
 * queries; each call runs on a background scheduler and reports through the caller's
 * ActionLiveData, and the caller owns the returned Disposable. handleCommonMenuData turns the
 * saved common-menu rows into up to four MenuVO items, topping up from MenuUtils' full menu list.
 * It remembers the last posted list and project id so an unchanged list is not posted again. When
 * no rows are saved it writes a default set through insertDefaultMenu instead.
 */
package com.smart.cloud.live.mainv2.repository;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.db.entity.MenuEntity;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DeviceBriefInfoDTO;
import com.smart.sdk.iowner.entity.DeviceStatusQuery;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import dagger.Module;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

@Module
public class CommonFunctionRepository extends BaseRepository {

    /**
     * Both DAO wrappers are field-injected after the constructor returns, so they are still null
     * inside the constructor and any code it calls.
     */
    @Inject
    MenuDaoWrapper menuDaoWrapper;
    @Inject
    CommonDeviceDaoWrapper commonDeviceDaoWrapper;

    @Inject
    public CommonFunctionRepository(Application application) {
        super(application);
    }

    /**
     * Last list posted by handleCommonMenuData; while it is null, equalsMenuList returns false, so
     * the first computed list is always posted.
     */
    private List<MenuVO> lastMenuList;
    /**
     * Project id current at the last post; switching projects makes equalsMenuList false even when
     * the menu ids are identical.
     */
    private String lastProjectId = "";

    /**
     * Passes the DAO's LiveData straight through, so observers see database changes without a new
     * call.
     */
    public LiveData<List<MenuEntity>> liveDataCommonMenu() {
        return menuDaoWrapper.liveDataCommonMenu();
    }

    /**
     * Runs on the shared network executor; the response, successful or not, goes to postChanged
     * and only a thrown error goes to postException.
     */
    public Disposable requestUndoneList(ActionLiveData<Response<List<UndoneDTO>>> liveData) {
        return ICloudSdk.getUndoneClient().queryUndoneList()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable requestProjectConfig(ActionLiveData<Response<ProjectConfigDTO>> liveData) {
        return ICloudSdk.getProjectClient().queryProjectConfigInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Same delivery pattern as the other network requests, keyed by the given house id.
     */
    public Disposable requestCallElevator(ActionLiveData<Response<Boolean>> liveData, String houseId) {
        return ICloudSdk.getProjectClient().queryCallElevator(houseId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable requestUnlock(String deviceId, String channelNo, ActionLiveData<Result> liveData) {
        // The unlock type is fixed at "1" for every request made here.
        String unlockType = String.valueOf(1);
        // Falls back to an empty person id when no current-project user info is cached.
        String personId = UserCache.getCurProjectUserInfo() == null ? "" : UserCache.getCurProjectUserInfo().getPersonId();
        return ICloudSdk.getAccessClient().requestUnlock(deviceId, unlockType, personId, channelNo)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Database read on the RxJava io scheduler rather than the network executor.
     */
    public Disposable queryAllEnableShowDevice(ActionLiveData<List<CommonDeviceEntity>> liveData) {
        return commonDeviceDaoWrapper.queryAllEnableShowDevice()
                .subscribeOn(Schedulers.io())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Queries online status for the given entities and writes the result back into those same
     * entity objects before persisting them.
     */
    public Disposable queryDeviceBrieInfo(List<CommonDeviceEntity> deviceList, ActionLiveData<Response<List<DeviceBriefInfoDTO>>> liveData) {
        DeviceStatusQuery deviceStatusQuery = new DeviceStatusQuery();
        List<String> deviceIdList = new ArrayList<>();
        List<String> roomIDList = new ArrayList<>();
        // Entities with a device id are queried by device; those without one but with a room id
        // are queried by house; entities with neither are left out of the query.
        deviceList.stream().forEach(deviceEntity -> {
            if (!TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                deviceIdList.add(deviceEntity.getDeviceId());
            } else if (!TextUtils.isEmpty(deviceEntity.getRoomId())) {
                roomIDList.add(deviceEntity.getRoomId());
            }
        });

        deviceStatusQuery.setDeviceIdList(deviceIdList);
        deviceStatusQuery.setHouseIdList(roomIDList);
        return ICloudSdk.getAccessClient().queryDeviceBrieInfo(deviceStatusQuery)
                .subscribeOn(Schedulers.io()).subscribe(deviceResponse -> {
                    if (deviceResponse.isSuccess()) {
                        List<DeviceBriefInfoDTO> brieInfoDTOList = deviceResponse.getData();
                        deviceList.stream().forEach(deviceEntity -> {
                            DeviceBriefInfoDTO deviceBriefInfoDTO;
                            if (!TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                                // Device-keyed entities match a result by device id; the first
                                // match wins.
                                deviceBriefInfoDTO = brieInfoDTOList.stream()
                                        .filter(briefInfoDTO -> deviceEntity.getDeviceId().equals(briefInfoDTO.getDeviceId())).findFirst().orElse(null);
                            } else {
                                // Room-keyed entities match on the result's house id; an entity
                                // with neither id has a null room id, never matches, and so ends
                                // up hidden.
                                deviceBriefInfoDTO = brieInfoDTOList.stream()
                                        .filter(briefInfoDTO -> deviceEntity.getRoomId() != null && deviceEntity.getRoomId().equals(briefInfoDTO.getHouseId())).findFirst().orElse(null);
                            }
                            // No matching result means the device is hidden (show = 0) and its
                            // online flag is left unchanged.
                            if (deviceBriefInfoDTO == null) {
                                deviceEntity.setShow(0);
                            } else {
                                // Online only when the status is exactly "1"; any other value,
                                // including null, gives 0.
                                deviceEntity.setOnline("1".equals(deviceBriefInfoDTO.getDstatus()) ? 1 : 0);
                            }
                        });
                        // Runs on the io thread inside the subscriber, and only for successful
                        // responses.
                        commonDeviceDaoWrapper.batchUpdateCommonDevices(deviceList);
                    }
                    // Failed responses are still posted as values, so callers must check isSuccess
                    // themselves.
                    liveData.postChanged(deviceResponse);
                }, liveData::postException);
    }

    /**
     * All work runs on the disk IO executor, and results reach the UI only through postValue.
     */
    public void handleCommonMenuData(MutableLiveData<List<MenuVO>> newMenuLiveData, List<MenuEntity> entityList) {
        AppExecutors.diskIO().execute(() -> {
            List<MenuVO> allMenuList = MenuUtils.getInstance().getMenuList();
            // With no menus known at all, an empty list is remembered and posted, along with the
            // current project id.
            if (allMenuList == null || allMenuList.size() == 0) {
                lastMenuList = new ArrayList<>();
                lastProjectId = ICloudSdk.getProjectClient().getCurrentProjectId();
                newMenuLiveData.postValue(lastMenuList);
                return;
            }

            if (entityList == null || entityList.size() == 0) {
                // No saved common menus yet: start from the default menu ids
                List<MenuVO> defaultMenuList = allMenuList.stream()
                        .filter(menu -> {
                            int id = menu.getId();
                            // Picks the four fixed default ids present in the full list and orders
                            // them by sort value, highest first.
                            return id == 47 ||
                                    id == 34 ||
                                    id == 46 ||
                                    id == 28;
                        }).sorted(Comparator.comparingInt(MenuVO::getSort).reversed())
                        .collect(Collectors.toList());

                // Example: if only three of the four default ids exist, subSize is 1 and one more
                // menu is appended.
                int subSize = 4 - defaultMenuList.size();
                if (subSize > 0) {
                    defaultMenuList.addAll(
                            allMenuList.stream()
                                    .filter(menu -> {
                                        int id = menu.getId();
                                        // A filler menu must have a parent id other than -1, must
                                        // not already be chosen, and must not be excluded by
                                        // isNotCountClick.
                                        return menu.getParentId() != -1 && getMenuVO(defaultMenuList, id) == null && !MenuUtils.getInstance().isNotCountClick(id);
                                    })
                                    .limit(subSize)
                                    .collect(Collectors.toList())
                    );
                }

                // Persists the defaults and posts nothing here; newMenuLiveData is not updated in
                // this branch.
                insertDefaultMenu(defaultMenuList);
                return;
            }

            List<MenuVO> menuVOList = new ArrayList<>();
            // The filter collects the matching menus into menuVOList while the limited stream is counted
            Stream<MenuEntity> entityStream = entityList.stream()
                    .filter(entity -> {
                        MenuVO menuVO = MenuUtils.getInstance().getMenuVO(entity.getMenuId());
                        if (menuVO != null) {
                            menuVOList.add(menuVO);
                        }
                        return menuVO != null;
                    });
            // limit(4) stops pulling after four matches, so at most four saved rows become
            // MenuVOs. Example: two resolvable rows give count 2 and subSize 2.
            long subSize = 4 - entityStream.limit(4).count();
            if (subSize > 0) {
                // Filler menus follow the saved ones, in the order of the full menu list.
                menuVOList.addAll(allMenuList.stream()
                        .filter(menu -> {
                            int id = menu.getId();
                            return menu.getParentId() != -1 && getMenuVO(menuVOList, id) == null && !MenuUtils.getInstance().isNotCountClick(id);
                        })
                        .limit(subSize)
                        .collect(Collectors.toList()));
            }
            // Posts only when the ids, their order or the current project differ from the last
            // post.
            if (!equalsMenuList(lastMenuList, menuVOList)) {
                lastProjectId = ICloudSdk.getProjectClient().getCurrentProjectId();
                lastMenuList = menuVOList;
                newMenuLiveData.postValue(menuVOList);
            }
        });
    }

    /**
     * Timestamps are millis minus the index, so the first item gets the newest stamp. Example: at
     * millis 1000, four items get 1000, 999, 998 and 997.
     */
    public void insertDefaultMenu(List<MenuVO> defaultMenuList) {
        long millis = System.currentTimeMillis();
        List<MenuEntity> menuEntityList = new ArrayList<>();
        for (int i = 0; i < defaultMenuList.size(); i++) {
            MenuVO menuVO = defaultMenuList.get(i);
            MenuEntity entity = new MenuEntity(menuVO.getId(), menuVO.getParentId(), menuVO.getActivityName(), menuVO.getMenuName());
            entity.setPhoneNumber(UserCache.getUserPhone());
            entity.setProjectId(ICloudSdk.getProjectClient().getCurrentProjectId());
            entity.setTimeStamp(millis - i);
            menuEntityList.add(entity);
        }
        menuDaoWrapper.insertDefaultMenu(menuEntityList);
    }

    /**
     * Linear search by id; returns null for a null or empty list or when no id matches.
     */
    private MenuVO getMenuVO(List<MenuVO> parent, int id) {
        if (parent == null || parent.size() == 0) {
            return null;
        }
        return parent.stream().filter(menuVO -> menuVO.getId() == id).findFirst().orElse(null);
    }

    /**
     * Lists are equal only when the current project still equals lastProjectId and both lists hold
     * the same ids in the same order; a null list on either side gives false.
     */
    private Boolean equalsMenuList(List<MenuVO> oldMenuVOList, List<MenuVO> newMenuVOList) {
        if (oldMenuVOList == null || newMenuVOList == null) {
            return false;
        }
        boolean equals = ICloudSdk.getProjectClient().getCurrentProjectId().equals(lastProjectId) && oldMenuVOList.size() == newMenuVOList.size();
        if (equals) {
            for (int i = 0; i < oldMenuVOList.size(); i++) {
                if (oldMenuVOList.get(i).getId() != newMenuVOList.get(i).getId()) {
                    equals = false;
                    break;
                }
            }
        }
        return equals;
    }
}
