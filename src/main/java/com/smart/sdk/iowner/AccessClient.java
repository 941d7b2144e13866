package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DeviceBriefInfoDTO;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.DeviceStatusQuery;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.DoorRecordQuery;
import com.smart.sdk.iowner.entity.FaceAuthDTO;
import com.smart.sdk.iowner.entity.FaceDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.OpenDoorQuery;
import com.smart.sdk.iowner.entity.OpenDoorRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.QrCodeQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import retrofit2.http.POST;

/**
 * Access模块Api接口
 */
public interface AccessClient extends BaseClient {

    /**
     * 获取二维码
     *
     * @return 二维码内容
     */
    Single<Response<QRCodeDTO>> getQRCode();

    /**
     * 查询指定设备字段二维码信息
     *
     * @param query 请求参数
     */
    Single<Response<QRCodeDTO>> getQRCode(QrCodeQuery query);

    /**
     * 查询开门记录
     *
     * @return 开门记录
     */
    Single<Response<Page<OpenDoorRecordDTO>>> queryOpenDoorRecord(
            DoorRecordQuery query
    );

    /**
     * 查询有记录的月份数据
     *
     * @return 月份数据
     */
    Single<Response<String[]>> queryMonthOpenDoorRecord(
            String date
    );

    /**
     * 将设备置顶/头部
     *
     * @param deviceId      设备id
     * @param deviceName    设备名称
     * @return 是否成功
     */
    Single<Result> requestDeviceTop(String deviceId, String deviceName);

    /**
     * 取消设备置顶/头部
     *
     * @param deviceId      设备id
     * @param deviceName    设备名称
     * @return 是否成功
     */
    Single<Result> requestCancelDeviceTop(String deviceId, String deviceName);

    /**
     * 查询可视对讲设备
     *
     * @return 设备列表
     */
    Single<Response<List<DeviceDTO>>> queryDeviceListByTRTC();

    /**
     * 查询通道门禁设备
     *
     * @return 设备列表
     */
    Single<Response<List<DeviceDTO>>> queryDeviceListByDong();

    /**
     * 查看对应设备是否在线
     */
    Single<Response<List<DeviceBriefInfoDTO>>> queryDeviceBrieInfo(DeviceStatusQuery deviceStatusQuery);

    /**
     * 保存开门方式记录
     *
     * @return 请求结果
     */
    Single<Result> requestUnlock(String deviceId, String personType, String personId, String channelNo);

    /**
     * 人像识别
     */
    @Deprecated
    Single<Response<Result>> verifyFace(File file);


    /**
     * 业主查询人脸信息
     */
    Single<Response<FaceDTO>> queryFaceInfo(String personType);

    /**
     * 业主查询人脸信息/新
     */
    Single<Response<FaceDTO>> queryFaceInfoByPersonId(String personType, String personId);

    /**
     * 人脸录入
     */
    Single<Result> requestUploadFace(FaceDTO faceDTO);

    /**
     * 查询人像识别轮询参数
     */
    Single<Response<FaceAuthDTO>> queryFaceAuthInfo();

    /**
     * 设置人像识别状态
     */
    Single<Result> requestSetFaceAuth();


    /**
     * 查询小区门禁操作密码
     */
    Single<Response<DevicePasswordDTO>> queryDevicePassword(DevicePasswordDTO passwordDTO);

    /**
     * 获取项目下所有门禁设备
     */
    Single<Response<List<DoorDeviceDTO>>> queryAllDoorDeviceList();

    /**
     * 查询个人蓝牙密码和时间
     */
    Single<Response<AccessPasswordDTO>> queryPersonAccessPwd();

    /**
     * 生成个人蓝牙密码
     */
    Single<Result> createPersonAccessPwd();

    /**
     * 蓝牙开门后提交记录
     * @param devId 设备id
     * @param userId 用户id
     */
    Single<Response<DoorDeviceDTO>> submitBluetoothUnLockRecord(String devId, String userId);

    /**
     * 查所有可用蓝牙门
     * @param userId 用户id
     */
    @POST("device/getBluetoothPassDeviceByPersonId")
    Single<Response<List<DoorDeviceDTO>>> queryAllBlueDevice(String userId);

    /**
     * 查询门禁设备列表
     */
    Single<Response<Page<DoorDeviceDTO>>> queryDoorDeviceList(OpenDoorQuery openDoorQuery);

    /**
     * 权限中心图片校验没问题再上传三方
     */
    Single<Response<FileUrlDTO>> verifyFaceAndUpload(File file);


}
