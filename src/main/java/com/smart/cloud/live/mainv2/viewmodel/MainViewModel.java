/*
 * Holds the main screen's LiveData outputs and starts each matching operation through
 * MainRepository, handing the returned value to the inherited putDisposable. The menu,
 * service-expiry and project requests also receive the inherited errorLiveData, so their failures
 * go there rather than into a dedicated holder. The uni-app update runs as separate calls:
 * requestUniAppVersionInfo, downLoadUniAppWgtFile, whose ResponseBody lands in
 * downloadFileLiveData, and saveDownLoadFile, which takes such a body. requestSaveMenuOperate is
 * the only method that calls the SDK directly instead of the repository.
 */
package com.smart.cloud.live.mainv2.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.repository.MainRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;
import com.smart.sdk.iowner.entity.ResourceVersion;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserLogoutVerifyInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * @description 主页ViewModel
 */
public class MainViewModel extends BaseViewModel {

    /**
     * 请求业主服务过期
     */
    private final ActionLiveData<Response<ProjectServiceDTO>> ownerServiceExpireLiveData = ActionLiveData.newIntance();
    /**
     * 菜单列表
     */
    private final MutableLiveData<List<MenuVO>> menuVOList = new MutableLiveData<>();
    /**
     * 所有项目
     */
    private final MutableLiveData<List<ProjectDTO>> allProjectList = new MutableLiveData<>();
    /**
     * 校验退出
     */
    private final ActionLiveData<Response<UserLogoutVerifyInfo>> verifyLogoutLiveData = ActionLiveData.newIntance();

    /**
     * 获取uni-app资源版本信息
     */
    private final ActionLiveData<ResourceVersion> uniVersionInfoLiveData = ActionLiveData.newIntance();

    /**
     * 下载uni-app wgt文件
     */
    private final ActionLiveData<ResponseBody> downloadFileLiveData = ActionLiveData.newIntance();
    /**
     * 保存下载的wgt文件
     */
    private final ActionLiveData<String> saveDownLoadFileLiveData = ActionLiveData.newIntance();
    /**
     * 查询是否权限引导
     */
    private final ActionLiveData<Boolean> queryPermissionHintLivaData = ActionLiveData.newIntance();
    /**
     * 保存菜单操作
     */
    private final ActionLiveData<Result> saveMenuOperateLiveData = ActionLiveData.newIntance();

    /**
     * Every request except requestSaveMenuOperate goes through this repository.
     */
    private final MainRepository mainRepository;

    @Inject
    public MainViewModel(Application application, MainRepository mainRepository) {
        super(application);
        this.mainRepository = mainRepository;
    }

    public ActionLiveData<Response<ProjectServiceDTO>> getOwnerServiceExpireLiveData() {
        return ownerServiceExpireLiveData;
    }

    public MutableLiveData<List<MenuVO>> getMenuVOList() {
        return menuVOList;
    }

    public MutableLiveData<List<ProjectDTO>> getAllProjectList() {
        return allProjectList;
    }

    public ActionLiveData<Response<UserLogoutVerifyInfo>> getVerifyLogoutLiveData() {
        return verifyLogoutLiveData;
    }

    public ActionLiveData<ResourceVersion> getUniVersionInfoLiveData() {
        return uniVersionInfoLiveData;
    }

    public ActionLiveData<ResponseBody> getDownloadFileLiveData() {
        return downloadFileLiveData;
    }

    public ActionLiveData<String> getSaveDownLoadFileLiveData() {
        return saveDownLoadFileLiveData;
    }

    public ActionLiveData<Boolean> getQueryPermissionHintLivaData() {
        return queryPermissionHintLivaData;
    }

    public ActionLiveData<Result> getSaveMenuOperateLiveData() {
        return saveMenuOperateLiveData;
    }

    /**
     * 请求主页菜单
     */
    public void requestMenuList() {
        // The repository writes results into menuVOList; errors go to errorLiveData, which is
        // inherited from BaseViewModel because this class does not declare it.
        putDisposable(mainRepository.requestMenuList(errorLiveData, menuVOList));
    }

    /**
     * 请求业主服务到期提醒
     */
    public void queryOwnerServerExpire() {
        putDisposable(mainRepository.queryServerExpire(errorLiveData, menuVOList));
    }

    /**
     * 请求本地当前项目
     */
    public LiveData<ProjectEntity> requestLocalCurrentProject() {
        // Returns the repository's LiveData directly, so nothing is registered with putDisposable.
        return mainRepository.requestLocalCurrentProject();
    }

    /**
     * 请求所有项目
     */
    public void requestAllProjectList() {
        // Projects land in allProjectList; failures go to the shared errorLiveData.
        putDisposable(mainRepository.requestAllProjectList(errorLiveData, allProjectList));
    }

    /**
     * 请求当前项目用户信息
     */
    public void requestCurrentProjectUserInfo() {
        // No holder is passed, so this view model exposes no result for this call; any effect
        // happens inside the repository.
        putDisposable(mainRepository.requestCurrentProjectUserInfo());
    }

    /**
     * 校验退出登录
     */
    public void verifyUserLogout() {
        putDisposable(mainRepository.verifyUserLogout(verifyLogoutLiveData));
    }

    /**
     * 请求uni版本信息
     */
    public void requestUniAppVersionInfo() {
        putDisposable(mainRepository.requestUniAppVersionInfo(uniVersionInfoLiveData));
    }

    /**
     * 下载uni_app最新的wgt文件
     */
    public void downLoadUniAppWgtFile() {
        // The download arrives in downloadFileLiveData as a raw OkHttp ResponseBody, which can be
        // consumed only once, so it should be read only when it is passed to saveDownLoadFile.
        putDisposable(mainRepository.downLoadUniAppWgtFile(downloadFileLiveData));
    }

    /**
     * 保存下载文件
     *
     * @param responseBody 下载文件数据
     * @param saveDir      保存目录
     * @param fileName     保存文件名
     */
    public void saveDownLoadFile(ResponseBody responseBody, File saveDir, String fileName) {
        // The body is written under saveDir with the given fileName; the outcome is posted to
        // saveDownLoadFileLiveData as a String.
        putDisposable(mainRepository.saveDownLoadFile(responseBody, saveDir, fileName, saveDownLoadFileLiveData));
    }

    public void queryIgnorePermission() {
        // The answer arrives as a Boolean in queryPermissionHintLivaData.
        putDisposable(mainRepository.queryIgnorePermission(queryPermissionHintLivaData));
    }

    public void ignorePermissionHint() {
        // Called directly, with no disposable or result holder, so completion and failure are not
        // reported back through this view model.
        mainRepository.ignorePermissionHint();
    }

    /**
     * 保存菜单操作
     *
     * @param menuId   菜单ID
     * @param menuName 菜单名称
     */
    public void requestSaveMenuOperate(final String menuId, final String menuName) {
        // Runs the SDK call on the io scheduler and delivers on the main thread; the two-argument
        // subscribe receives either a result or a throwable.
        putDisposable(ICloudSdk.getBizClient().requestSaveMenuOperate(menuId, menuName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    // A non-null throwable goes to postException and the result is ignored;
                    // otherwise the result goes to postChanged, so each call feeds one of the two.
                    if (null != throwable) {
                        saveMenuOperateLiveData.postException(throwable);
                    } else {
                        saveMenuOperateLiveData.postChanged(result);
                    }
                }));
    }

}
