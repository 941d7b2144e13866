package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.CenterMachineDTO;
import com.smart.sdk.iowner.entity.CityDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Api dự án
 */
public interface ProjectApi {
    /**
     * Lấy phiên bản ứng dụng
     * @param authorization     authorization
     * @param projectId         projectId
     * @param params            điều kiện truy vấn
     * @return {@link AppVersionDTO}
     */
    @GET("projectAppVersion/getAppVersion")
    Single<Response<AppVersionDTO>> getAppVersion(@Header("Authorization") String authorization, @Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> params);

    /**
     * Kiểm tra có bắt buộc cập nhật ứng dụng không
     * @param authorization     authorization
     * @param projectId         projectId
     * @param params            điều kiện truy vấn
     * @return có bắt buộc cập nhật
     */
    @GET("projectAppVersion/isForcedEscalation")
    Single<Response<Boolean>> requestForceUpdate(@Header("Authorization") String authorization, @Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> params);

    /**
     * Truy vấn danh sách khu vực
     * @return {@link CityDTO}
     */
    @GET("project/city/list")
    Single<Response<List<CityDTO>>> queryCityList();

    /**
     * Danh sách dự án
     * @param params điều kiện truy vấn
     * @return {@link ProjectDTO} page
     */
    @GET("project/page/all")
    Single<Response<Page<ProjectDTO>>> queryProjectList(@QueryMap Map<String, String> params);

    /**
     * Truy vấn dự án theo ID
     * @param projectId projectId
     * @return  {@link ProjectDTO}
     */
    @GET("project/getProjectInfoById/{projectId}")
    Single<Response<ProjectDTO>> queryProjectById(@Header("PROJECT-ID") String projectId, @Path("projectId") String id);


    /**
     * Truy vấn thời hạn dịch vụ
     * @param projectId projectId
     * @param serverType loại dịch vụ
     * @return  {@link ProjectServiceDTO}
     */
    @GET("menu/getProjectServiceAuthority/{serviceType}")
    Single<Response<ProjectServiceDTO>> queryServerExpire(@Header("PROJECT-ID") String projectId, @Path("serviceType") String serverType);

    /**
     * Truy vấn quyền truy cập menu
     * @param projectId projectId
     * @return menu
     */
    @GET("menu/treeMenuByTypeAndRoleId")
    Single<Response<List<MenuDTO>>> queryMenuPermission(@Header("PROJECT-ID") String projectId);

    /**
     * Truy vấn quyền truy cập menu (menu mới)
     * @param projectId projectId
     * @return  menu
     */
    @GET("menu/newTreeAllMenuByTypeAndRoleId")
    Single<Response<List<MenuDTO>>> queryNewMenuPermission(@Header("PROJECT-ID") String projectId);


    /**
     * Truy vấn quyền truy cập menu trang chính
     * @param projectId projectId
     * @return {@link MenuDTO}
     */
    @GET("menu/getIndexMenus")
    Single<Response<List<MenuDTO>>> queryMainMenuPermission(@Header("PROJECT-ID") String projectId);


    /**
     * Sửa menu của trang chính
     * @param projectId projectId
     * @param menuIds List ID menu
     * @return {@link MenuDTO}
     */
    @PUT("menu/updateIndexMenus")
    Single<Response<List<MenuDTO>>> updateMainMenuPermission(@Header("PROJECT-ID") String projectId, @Query("menuIds")String menuIds);

    /**
     * Truy vấn nội dung cấu hình dự án
     * @param projectId projectId
     * @return  {@link ProjectConfigDTO}
     */
    @GET("projectConfig/getByProjectId/{projectId}")
    Single<Response<ProjectConfigDTO>> queryProjectConfigInfo(@Header("PROJECT-ID") String projectId, @Path("projectId") String id);

    /**
     *gọi thang máy
     * @param projectId projectId
     * @param houseId   houseId
     * @return  is success
     */
    @GET("device/callElevator/{houseId}")
    Single<Response<Boolean>> queryCallElevator(@Header("PROJECT-ID") String projectId, @Path("houseId") String houseId);

    /**
     * 获取人员在此项目小区的权限
     * @param projectId projectId
     * @param personId personId
     * @param houseId houseId
     * @return passable
     */
    @GET("person/getPersonPermissions/{personId}")
    Single<Response<String>> checkPersonPassPermissions(@Header("PROJECT-ID") String projectId, @Path("personId") String personId, @Query("houseId") String houseId);



    /**
     * Truy vấn thông tin chỉ số môi trường
     * @param projectId  projectId
     * @return  {@link HealthIndexDTO}
     */
    @GET("device/environmental")
    Single<Response<HealthIndexDTO>> getHealthIndexInfo(@Header("PROJECT-ID") String projectId);


    /**
     * Lấy phiên bản thiết bị
     * @param projectId  projectId
     * @param personId personId
     * @return 设备版本
     */
    @GET("device/getDeviceVersion/{personId}")
    Single<Response<String>> getDeviceVersion(@Header("PROJECT-ID") String projectId, @Path("personId") String personId);

    /**
     * Nhận phiên bản thang máy
     * @param projectId     projectId
     * @param pathProjectId projectId
     * @return              phiên bản
     */
    @GET("project/getLadderDeviceVersion/{projectId}")
    Single<Response<String>> getLadderDeviceVersion(@Header("PROJECT-ID") String projectId, @Path("projectId") String pathProjectId);


    /**
     * Lấy quản gia tòa nhà
     * @param projectId     projectId
     * @param buildingId    tòa nhàId
     * @return              {@link StaffInfoDTO}
     */
    @GET("baseBuilding/getBuildingButler/{buildingId}")
    Single<Response<StaffInfoDTO>> getBuildingButler(@Header("PROJECT-ID") String projectId, @Path("buildingId") String buildingId);

    /**
     * Lấy máy trung tâm
     * @param projectId projectId
     * @param userId Người dùngId
     * @return  {@link CenterMachineDTO} list
     */
    @GET("projectDeviceInfo/getHardCenterByUserId/{projectId}/{userId}")
    Single<Response<List<CenterMachineDTO>>> getCenterMachine(@Path("projectId") String projectId, @Path("userId") String userId);


    /**
     * Danh sách dự án theo nhà
     */
    @GET("project/listProjectByHouse")
    Single<Response<List<ProjectDTO>>> getAutoProjectList();

    /**
     * Danh sách tất cả các dự án & ngôi nhà
     */
    @POST("tuyaHouseRel/person")
    Single<Response<Page<BindProjectDTO>>> getAllProjectAndHouseList(@QueryMap Map<String, String> queryParam);
}
