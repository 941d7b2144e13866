/*
 * Declares the HTTP endpoints of the door access service as a Retrofit interface. It covers owner
 * QR codes, door and Bluetooth device lists, Bluetooth unlock logging, temporary and personal
 * access passwords, remote door opening, open-door history, intercom device lists, device pinning,
 * face images and face authorization. Every method takes the project id as the PROJECT-ID header,
 * so the server scopes each request to one project. Paths are relative and resolve against the
 * base URL of the Retrofit instance the proxy is built from, which AccessRetrofit supplies. Calls
 * that return data are typed Single<Response<T>>, while pure actions return Single<Result>.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DeviceBriefInfoDTO;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.DeviceStatusQuery;
import com.smart.sdk.iowner.entity.DeviceTopQuery;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.FaceAuthDTO;
import com.smart.sdk.iowner.entity.FaceDTO;
import com.smart.sdk.iowner.entity.OpenDoorRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AccessApi {

    /**
     * 1.1查询所有的获取二维码URL
     */
    @GET("device/qr-code-str/person")
    Single<Response<QRCodeDTO>> getQRCode(@Header("PROJECT-ID") String projectId);

    /**
     * 1.2查询所有的获取二维码URL 后台配置动态密码
     */
    @GET("device/qr-code-str/personBySetting")
    Single<Response<QRCodeDTO>> getQRCode(@Header("PROJECT-ID") String projectId,
                                          @QueryMap Map<String, String> params);

    /**
     * 2.1查询所有的门禁列表
     */
    @GET("device/door/list")
    Single<Response<List<DoorDeviceDTO>>> queryAllDoorDeviceList(@Header("PROJECT-ID") String projectId);

    /**
     * 2.1分页查询人员可通行的门禁列表
     */
    @GET("device/person/getPassDevicePage")
    Single<Response<Page<DoorDeviceDTO>>> queryDoorDeviceList(@Header("PROJECT-ID") String projectId,
                                                              @QueryMap Map<String, String> params);

    /**
     * 2.2查询所有蓝牙门禁列表
     */
    @GET("device/getBluetoothPassDeviceByPersonId")
    Single<Response<List<DoorDeviceDTO>>> queryAllBlueDevice(@Header("PROJECT-ID") String projectId,
                                                             @Query("personId") String personId);

    /**
     * 3.1蓝牙开门，提交日志
     */
    @GET("device/bluetoothOpenDoor/{deviceId}/{personType}")
    Single<Response<DoorDeviceDTO>> submitBluetoothUnLockRecord(@Header("PROJECT-ID") String projectId,
                                                                @Path("deviceId") String deviceId,
                                                                @Path("personType") String personType);

    /**
     * 4.1获取临时密码API
     */
    @POST("device/temporaryPassword")
    Single<Response<DevicePasswordDTO>> queryDevicePassword(@Header("PROJECT-ID") String projectId,
                                                            @Body DevicePasswordDTO source);

    /**
     * 5.1门禁执行远程开门操作
     */
    @PUT("device/door/open/{devceId}/{personType}/{personId}")
    Single<Result> requestUnlock(@Header("PROJECT-ID") String projectId,
                                 @Path("devceId") String devceId,
                                 @Path("personType") String personType,
                                 @Path("personId") String personId,
                                 @Query("channelNo") String channelNo);

    /**
     * 6.1查询用户门禁密码信息
     */
    @GET("person/getPersonPassWord")
    Single<Response<AccessPasswordDTO>> queryPersonAccessPwd(@Header("PROJECT-ID") String projectId);

    /**
     * 6.2创建用户门禁密码
     */
    @POST("person/savePasswd")
    Single<Result> createPersonAccessPwd(@Header("PROJECT-ID") String projectId);

    /**
     * 7.1分页查询我的开门记录
     */
    @GET("event/page")
    Single<Response<Page<OpenDoorRecordDTO>>> queryOpenDoorRecord(@Header("PROJECT-ID") String projectId,
                                                                  @QueryMap Map<String, String> params);

    /**
     * 7.2根据月份查询开门记录，每月查询
     */
    @GET("event/list")
    Single<Response<String[]>> queryMonthOpenDoorRecord(@Header("PROJECT-ID") String projectId,
                                                        @Query("date") String date);

    /**
     * 8.1查询小区 对应呼叫对讲设备 DD
     *
     * @param projectId 项目ID
     * @return 返回小区和DD设备列表信息
     */
    @GET("device/dd/list")
    Single<Response<List<DeviceDTO>>> queryDeviceListByDong(@Header("PROJECT-ID") String projectId);

    /**
     * 8.2查询小区 对应呼叫对讲TRTC设备列表
     *
     * @param projectId 项目ID
     * @return 返回小区和TRTC设备列表信息
     */
    @GET("device/trtc/list")
    Single<Response<List<DeviceDTO>>> queryDeviceListByTRTC(@Header("PROJECT-ID") String projectId);

    /**
     * 9.1请求置顶设备
     */
    @POST("projectDevicePlacementRel")
    Single<Result> requestDeviceTop(@Header("PROJECT-ID") String projectId, @Body DeviceTopQuery source);

    /**
     * 9.2请求取消置顶设备
     */
    @DELETE("projectDevicePlacementRel")
    Single<Result> requestCancelDeviceTop(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> params);

    /**
     * 10.1查询设备简要信息
     */
    @POST("device/getTypeByDeviceIdList")
    Single<Response<List<DeviceBriefInfoDTO>>> queryDeviceBrieInfo(@Header("PROJECT-ID") String projectId, @Body DeviceStatusQuery query);

    /**
     * 11.1查询人脸信息
     */
    @GET("face/person-type/{personType}")
    Single<Response<FaceDTO>> queryFaceInfo(@Header("PROJECT-ID") String projectId,
                                            @Path("personType") String personType);

    /**
     * 11.2根据人员ID查询人脸图片信息
     */
    @GET("face/person-type/{personType}/{personId}")
    Single<Response<FaceDTO>> queryFaceInfoByPersonId(@Header("PROJECT-ID") String projectId,
                                                      @Path("personType") String personType,
                                                      @Path("personId") String personId);

    /**
     * 12.1上传人脸信息
     */
    @POST("face")
    Single<Result> requestUploadFace(@Header("PROJECT-ID") String projectId, @Body FaceDTO source);

    /**
     * 13.1查询授权人脸接单人
     */
    @GET("user/getAuthorizedFace")
    Single<Response<FaceAuthDTO>> queryFaceAuthInfo(@Header("PROJECT-ID") String projectId);

    /**
     * 13.2设置授权人脸接单人
     */
    @PUT("user/putAuthorizedFace")
    Single<Result> requestSetFaceAuth(@Header("PROJECT-ID") String projectId,
                                      @Query("authorizedFace") String authorizedFace,
                                      @Query("type") String type);
}
