/*
 * Declares the project-level calls: menu permissions, city data, app and device version checks,
 * project lists and configuration, building butler lookup, service expiry, health index, elevator
 * calling and project picture upload. The first three methods are synchronous accessors around a
 * current project, set through setCurrentProject and read back as an object or as its id. Every
 * other method returns an RxJava Single. queryProjectConfigInfo is overloaded with and without a
 * projectId argument, and several calls such as getCenterMachine and queryCurrentProjectInfo take
 * no project argument at all.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.CenterMachineDTO;
import com.smart.sdk.iowner.entity.CityDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.Page;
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

/**
 * Return shapes vary within this interface. queryCityMap gives a plain map inside Single without
 * the Response wrapper the other calls use. queryProjectList returns a Page filtered by
 * ProjectQuery, while getAutoProjectList returns an unparameterised List. getDeviceVersion and
 * getLadderDeviceVersion both return the version as a String.
 */
public interface ProjectClient extends BaseClient {
    
    /**
     * 获取当前项目
     */
    ProjectDTO getCurrentProject();
    
    /**
     * 设置当前项目
     */
    void setCurrentProject(ProjectDTO project);

    /**
     * 获取当前项目ID
     */
    String getCurrentProjectId();
    
    /**
     * 后台权限
     */
    Single<Response<List<MenuDTO>>> queryMenuPermission();

    /**
     * 后台工作台管理权限
     */
    Single<Response<List<MenuDTO>>> queryNewMenuPermission();

    /**
     * 后台主页权限
     */
    Single<Response<List<MenuDTO>>> queryMainMenuPermission();

    /**
     * 后台 更新常用工具
     */
    Single<Response<List<MenuDTO>>> updateMainMenuPermission(String menuId);
    
    /**
     * 地址信息
     */
    Single<Response<List<CityDTO>>> queryCityList();
    
    /**
     * 获取app版本号
     */
    Single<Response<AppVersionDTO>> getAppVersion(String model);

    /**
     * 获取设备版本号
     * @param deviceType 设备类型：
     * resource-资源文件
     * unity-3d
     * minio-minio文件访问路径
     * gps-电梯外机定位
     */
    Single<Response<String>> getDeviceVersion(String deviceType);

    /**
     * 请求强制更新
     * @param model 应用类型
     * @param version 版本号
     */
    Single<Response<Boolean>> requestForceUpdate(String model, String version);
    
    /**
     * APP端检查当前人员是否有门禁权限
     */
    Single<Response<String>> checkPersonPassPermissions(String personId, String houseId);
    
    /**
     *  楼栋管家
     */
    Single<Response<StaffInfoDTO>> getBuildingButler(String buildingId);


    /**
     * 获取项目列表
     */
    Single<Response<Page<ProjectDTO>>> queryProjectList(ProjectQuery projectQuery);

    /**
     * 获取电梯设备版本号
     */
     Single<Response<String>> getLadderDeviceVersion();

    /**
     * 获取项目列表
     */
    Single<Response<List<ProjectDTO>>> getAutoProjectList();

    /**
     * 获取项目下数据是否过期
     */
    Single<Response<ProjectServiceDTO>> queryServerExpire(String projectId);

    /**
     * 根据id查询项目信息
     */
    Single<Response<ProjectDTO>> queryProjectById(String id);


    /**
     * 获取配置信息
     */
    Single<Response<ProjectConfigDTO>> queryProjectConfigInfo(String projectId);

    /**
     * 获取配置信息
     */

    Single<Response<ProjectConfigDTO>> queryProjectConfigInfo();

    /**
     * 获取中心机数据
     */
    Single<Response<List<CenterMachineDTO>>> getCenterMachine();

    /**
     * 获取健康指数信息
     */
    Single<Response<HealthIndexDTO>> getHealthIndexInfo();

    /**
     * 查询城市信息，并以map形式返回
     */
    Single<Map<String, String>> queryCityMap();

    /**
     * 业主绑定项目和房屋列表查询
     */
    Single<Response<Page<BindProjectDTO>>> getAllProjectAndHouseList();

    /**
     * 呼叫电梯
     */
    Single<Response<Boolean>> queryCallElevator(String houseId);

    /**
     * 单次上传项目图片
     */
    Single<Response<FileUrlDTO>> uploadProjectPic(File file);

    /**
     * 查询当前小区信息
     */
    Single<Response<ProjectDTO>> queryCurrentProjectInfo();
}
