/*
 * Loads the main screen's remote state and hands it to LiveData. It covers the service expiry
 * check, which chains into the menu-permission request; the project list, which also stores a
 * default project locally; the current user's profile, cached in UserCache; logout verification;
 * downloading the uni-app resource; and a persisted flag for ignoring the permission hint. Network
 * results arrive on background schedulers and are posted, so observers receive them on the main
 * thread.
 */
package com.smart.cloud.live.mainv2.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.dao.AppParamDao;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.util.FileUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ResourceVersion;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserLogoutVerifyInfo;

import dagger.Module;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@Module
public class MainRepository extends BaseRepository {
    private final ProjectDaoWrapper projectDaoWrapper;
    private final AppParamDao appParamDao;

    @Inject
    public MainRepository(Application application, ProjectDaoWrapper projectDaoWrapper) {
        super(application);
        this.projectDaoWrapper = projectDaoWrapper;
        // The app-param DAO comes from the database singleton rather than injection, so it is
        // ready as soon as construction ends.
        appParamDao = AppDatabase.getInstance(getApplication()).appParamDao();
    }

    public Disposable queryServerExpire(ActionLiveData<Throwable> actionLiveData, MutableLiveData<List<MenuVO>> menuListLiveData) {
        // Clears any earlier service info first, so a failed or pending check leaves MenuUtils
        // with null.
        MenuUtils.getInstance().setOwnerServiceDTO(null);
        String serviceId = "YZ";
        return ICloudSdk.getProjectClient().queryServerExpire(serviceId)
                .subscribeOn(Schedulers.io())
                .subscribe(ownerServiceDTOResponse -> {
                    if (ownerServiceDTOResponse.isSuccess()) {
                        MenuUtils.getInstance().setOwnerServiceDTO(ownerServiceDTOResponse.getData());
                        // The menu request starts only after a successful expiry response has been
                        // stored.
                        requestMenuList(actionLiveData, menuListLiveData);
                    } else {
                        actionLiveData.postError(ownerServiceDTOResponse.getCode(), ownerServiceDTOResponse.getMsg());
                    }
                }, actionLiveData::postException);
    }


    public Disposable requestMenuList(ActionLiveData<Throwable> actionLiveData, MutableLiveData<List<MenuVO>> menuListLiveData) {
        // A one-element array lets the map lambda replace the list while the subscriber reads the
        // same slot.
        final List<MenuVO>[] menuList = new List[]{new ArrayList<>()};
        return ICloudSdk.getProjectClient().queryNewMenuPermission()
                .map(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        response.getData().stream().forEach(menuDTO -> {
                            // For that one fixed phone number, the top-level menu with id "58" and
                            // its children are skipped; every other user gets all menus.
                            if (!"13000000000".equals(UserCache.getUserPhone()) || !String.valueOf(58).equals(menuDTO.getId())) {
                                menuList[0].add(new MenuVO(menuDTO));
                                if (menuDTO.getChildren() != null) {
                                    // Children are flattened into the same list right after their
                                    // parent.
                                    menuDTO.getChildren().stream().forEach(menu -> menuList[0].add(new MenuVO(menu)));
                                }
                            }
                        });

                        // Keeps only the menus for which getInvalidMenu returns true.
                        menuList[0] = menuList[0].stream().filter(MenuVO::getInvalidMenu).collect(Collectors.toList());
                    }
                    return response;
                })
                .subscribeOn(Schedulers.io()).subscribe(response -> {
                    // On failure the error is posted, and then an empty list is still stored in
                    // MenuUtils and posted.
                    if (!response.isSuccess()) {
                        actionLiveData.postError(response.getCode(), response.getMsg());
                    }
                    // Stores the list in MenuUtils before posting, so readers triggered by the
                    // post see the new list.
                    MenuUtils.getInstance().setMenuList(menuList[0]);
                    menuListLiveData.postValue(menuList[0]);
                }, actionLiveData::postException);
    }

    public LiveData<ProjectEntity> requestLocalCurrentProject() {
        return projectDaoWrapper.queryCurrentProject();
    }

    public Disposable requestAllProjectList(ActionLiveData<Throwable> actionLiveData,
                                            MutableLiveData<List<ProjectDTO>> allProjectList) {
        return ICloudSdk.getProjectClient().getAutoProjectList()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                        List<ProjectDTO> projectDTOList = response.getData();
                        // The default project is the first with enable == 2; otherwise it is the
                        // first in the list, which the size check guarantees exists.
                        ProjectDTO defaultProjectDTO = projectDTOList.stream()
                                .filter(bean -> bean.getEnable() == 2).findFirst()
                                .orElse(projectDTOList.get(0));
                        projectDaoWrapper.insertOrUpdate(new ProjectEntity(defaultProjectDTO));
                    }
                    // A successful response is posted even when its data is null or empty.
                    if (!response.isSuccess()) {
                        actionLiveData.postError(response.getCode(), response.getMsg());
                    } else {
                        allProjectList.postValue(response.getData());
                    }
                }, actionLiveData::postException);
    }

    public Disposable requestCurrentProjectUserInfo() {
        return ICloudSdk.getUserClient().queryUserInfoByPhone()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe((response, throwable) -> {
                    // The subscriber receives both outcomes; a transport error arrives as a null
                    // response, and any failure clears the cached user info.
                    if (response == null || !response.isSuccess() || response.getData() == null) {
                        UserCache.setCurProjectUserInfo(null);
                        return;
                    }
                    // A user id of 0 triggers a save of the person id, and that request's result
                    // is ignored.
                    if (response.getData().getUserId() == 0) {
                        ICloudSdk.getUserClient()
                                .saveUserId(response.getData().getPersonId())
                                .subscribe((resp, error) -> {
                                });
                    }
                    UserCache.setCurProjectUserInfo(response.getData());
                });
    }

    public Disposable verifyUserLogout(ActionLiveData<Response<UserLogoutVerifyInfo>> actionLiveData) {
        return ICloudSdk.getUserClient().verifyUserLogout(UserCache.getUserPhone())
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(actionLiveData::postChanged, actionLiveData::postException);
    }

    public Disposable requestUniAppVersionInfo(ActionLiveData<ResourceVersion> actionLiveData) {
        return ICloudSdk.queryUniAppVersionInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(actionLiveData::postChanged, actionLiveData::postException);
    }

    public Disposable downLoadUniAppWgtFile(ActionLiveData<ResponseBody> actionLiveData) {
        return ICloudSdk.downLoadUniAppFile()
                .subscribeOn(Schedulers.io())
                .subscribe(actionLiveData::postChanged, actionLiveData::postException);
    }

    /**
     * Writes the downloaded body into dir/file on the io scheduler and reports through postChanged
     * and postException.
     */
    public Disposable saveDownLoadFile(ResponseBody responseBody, File dir, String file, ActionLiveData<String> actionLiveData) {
        return FileUtils.writeFileToDisk(responseBody, dir, file)
                .subscribeOn(Schedulers.io())
                .subscribe(actionLiveData::postChanged, actionLiveData::postException);
    }

    /**
     * Reads the stored flag on the network executor.
     */
    public Disposable queryIgnorePermission(ActionLiveData<Boolean> actionLiveData) {
        return appParamDao.queryIgnorePermission()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(actionLiveData::postChanged, actionLiveData::postException);
    }

    /**
     * Runs on the caller's thread, because no scheduler is applied here.
     */
    public void ignorePermissionHint() {
        appParamDao.saveIgnorePermission(true);
    }
}
