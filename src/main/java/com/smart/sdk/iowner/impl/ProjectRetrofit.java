/*
 * Adapts ProjectClient calls to ProjectApi requests, and most methods read the current project id
 * (plus the authorization or user id for some) from ICloudCache or ICloudConfig before building
 * each request. Query objects are flattened with toQueryMap from BaseRetrofit, and the responses
 * come back as Single values. City lookups and project picture uploads are handed to MinioRetrofit
 * and FileSysRetrofit. The only state held here is the lazily created instance and the mCityMap
 * cache. The current project itself lives in ICloudCache, where setCurrentProject writes it and
 * the other methods read it.
 */
package com.smart.sdk.iowner.impl;

import android.text.TextUtils;

import com.smart.sdk.iowner.ProjectClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.AppVersionQuery;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.CenterMachineDTO;
import com.smart.sdk.iowner.entity.CityDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectQuery;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class ProjectRetrofit extends BaseRetrofit implements ProjectClient {

    /**
     * Shared instance, created once by getInstance.
     */
    private static ProjectClient mInstance;
    /**
     * Maps adcode to city name. It stays null until queryCityMap succeeds or getNameByAdCode loads
     * it.
     */
    private Map<String, String> mCityMap;

    /**
     * Double-checked creation. The inner null check inside the lock stops two threads that both
     * passed the outer check from building two instances.
     */
    public static ProjectClient getInstance() {
        if (null == mInstance) {
            synchronized (ProjectClient.class) {
                if (null == mInstance) {
                    mInstance = new ProjectRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to get an instance. The base host is read once, when
     * the instance is built.
     */
    private ProjectRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private ProjectApi service() {
        return createService(ProjectApi.class);
    }

    @Override
    public Single<Response<AppVersionDTO>> getAppVersion(String appName) {
        String authorization = ICloudConfig.getAuthorization();
        String projectId = ICloudCache.getInstance().getProjectId();
        AppVersionQuery query = new AppVersionQuery();
        query.setAppName(appName);
        return service().getAppVersion(authorization, projectId, toQueryMap(query))
                .doOnSuccess(response -> {
                    if (response.isSuccess()){
                        if (null!=response.getData()) {
                            if (null!=response.getData().getDownloadLink()){
                                response.getData().setDownloadLink(response.getData().getDownloadLink().replace(" ",""));
                            }
                        }
                    }
                });
    }

    @Override
    public Single<Response<Boolean>> requestForceUpdate(String appName, String version) {
        String authorization = ICloudConfig.getAuthorization();
        String projectId = ICloudCache.getInstance().getProjectId();
        AppVersionQuery query = new AppVersionQuery();
        query.setAppName(appName);
        query.setVersion(version);
        // Unlike getAppVersion, this sends the version along with appName, and the response is not
        // post-processed.
        return service().requestForceUpdate(authorization, projectId, toQueryMap(query));
    }

    @Override
    public Single<Map<String, String>> queryCityMap() {
        // Caches the map as a side effect on success. An error leaves any earlier mCityMap as it
        // was.
        return MinioRetrofit.getInstance().queryCityMap().doOnSuccess(map -> mCityMap = map);
    }

    @Override
    public Single<Response<List<CityDTO>>> queryCityList() {
        return service().queryCityList();
    }

    @Override
    public Single<Response<Page<ProjectDTO>>> queryProjectList(ProjectQuery query) {
        return service().queryProjectList(toQueryMap(query));
    }

    @Override
    public Single<Response<ProjectDTO>> queryCurrentProjectInfo(){
        String projectId = ICloudCache.getInstance().getProjectId();
        // The cached project id fills both the PROJECT-ID header and the path segment.
        return service().queryProjectById(projectId, projectId);
    }
    @Override
    public Single<Response<ProjectDTO>> queryProjectById(String projectId){
        return service().queryProjectById(projectId, projectId);
    }
    @Override
    public Single<Response<ProjectServiceDTO>> queryServerExpire(String serverType){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryServerExpire(projectId, serverType);
    }
    @Override
    public Single<Response<List<MenuDTO>>> queryMenuPermission(){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryMenuPermission(projectId);
    }

    @Override
    public Single<Response<List<MenuDTO>>> queryNewMenuPermission(){
        String projectId = ICloudCache.getInstance().getProjectId();
        // TextUtils.isEmpty is true for both null and "", so with no current project the request
        // goes out with "0" in place of an empty header.
        if (TextUtils.isEmpty(projectId)){
            projectId = "0";
        }
        return service().queryNewMenuPermission(projectId);
    }

    @Override
    public Single<Response<List<MenuDTO>>> queryMainMenuPermission(){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryMainMenuPermission(projectId);
    }

    @Override
    public Single<Response<List<MenuDTO>>> updateMainMenuPermission(String menuIds) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().updateMainMenuPermission(projectId, menuIds);
    }

    @Override
    public Single<Response<ProjectConfigDTO>> queryProjectConfigInfo(String projectId){
        // This overload uses the caller's id for both header and path. The no-argument overload
        // below takes it from the cache.
        return service().queryProjectConfigInfo(projectId, projectId);
    }

    @Override
    public Single<Response<ProjectConfigDTO>> queryProjectConfigInfo(){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryProjectConfigInfo(projectId, projectId);
    }
    @Override
    public Single<Response<Boolean>> queryCallElevator(String houseId) {
       return service().queryCallElevator(ICloudCache.getInstance().getProjectId(), houseId);
    }
    @Override
    public void setCurrentProject(ProjectDTO dto){
        // Every later call that reads the project id from ICloudCache will use this project.
        ICloudCache.getInstance().setProject(dto);
    }

    @Override
    public String getCurrentProjectId() {
        return ICloudCache.getInstance().getProjectId();
    }

    @Override
    public ProjectDTO getCurrentProject() {
        return ICloudCache.getInstance().getProjectInfo();
    }

    /**
     * If the cache is empty it blocks the calling thread until queryCityMap finishes, and
     * blockingGet rethrows a failed fetch. When there is still no map, or the code is not in it,
     * the adcode itself is returned, so "110000" with no match stays "110000".
     */
    private String getNameByAdCode(String adcode){
        if (null==mCityMap){
            mCityMap = queryCityMap().blockingGet();
        }
        if (null==mCityMap){
            return adcode;
        }
        return mCityMap.getOrDefault(adcode, adcode);
    }

    /**
     * Tải ảnh dự án {@link FileSysRetrofit#uploadProjectFile(File)}
     * @param file tệp ảnh
     * @return {@link FileUrlDTO}
     */
    @Override
    public Single<Response<FileUrlDTO>> uploadProjectPic(File file){
        // No project id or header is added here; FileSysRetrofit builds the whole upload request.
        return FileSysRetrofit.getInstance().uploadProjectFile(file);
    }


    @Override
    public Single<Response<String>> getLadderDeviceVersion() {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The same cached id is used for the header and the path.
        return service().getLadderDeviceVersion(projectId, projectId);
    }

    @Override
    public Single<Response<String>> getDeviceVersion(String personId){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getDeviceVersion(projectId, personId);
    }

    @Override
    public Single<Response<StaffInfoDTO>> getBuildingButler(String buildingId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getBuildingButler(projectId, buildingId);
    }


    @Override
    public Single<Response<List<CenterMachineDTO>>> getCenterMachine() {
        String projectId = ICloudCache.getInstance().getProjectId();
        String userId = ICloudCache.getInstance().getUserId();
        // Both values are path segments and no PROJECT-ID header is sent, so a null project or
        // user id ends up in the URL path.
        return service().getCenterMachine(projectId, userId);
    }
    @Override
    public Single<Response<List<ProjectDTO>>> getAutoProjectList() {
        return service().getAutoProjectList();
    }

    @Override
    public Single<Response<Page<BindProjectDTO>>> getAllProjectAndHouseList() {
        // Asks only for the first page with up to 500 entries. Anything past 500 is not returned
        // by this call.
        PageQuery query = new PageQuery();
        query.setCurrent(1L);
        query.setSize(500L);
        return service().getAllProjectAndHouseList(toQueryMap(query));
    }

    @Override
    public Single<Response<HealthIndexDTO>> getHealthIndexInfo() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getHealthIndexInfo(projectId);
    }

    @Override
    public Single<Response<String>> checkPersonPassPermissions(String personId, String houseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // A null houseId is replaced with "", because Retrofit drops a null @Query value, whereas
        // an empty string still sends houseId= with no value.
        return service().checkPersonPassPermissions(projectId, personId, houseId == null ? "" : houseId);
    }
}
