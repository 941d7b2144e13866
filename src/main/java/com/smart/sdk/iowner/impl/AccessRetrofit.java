/*
 * Implements AccessClient as a process-wide singleton that turns each client call into one
 * AccessApi request. Each method first reads the current project id from ICloudCache and passes it
 * as the PROJECT-ID header. Because the id is read on every call, a project switch affects the
 * next request without rebuilding anything. Query objects are flattened into parameter maps
 * through the inherited toQueryMap, and a few methods fill in fixed arguments themselves. Face
 * verification is not sent through AccessApi: it is forwarded to the FileSysRetrofit singleton.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.AccessClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DeviceBriefInfoDTO;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.DeviceStatusQuery;
import com.smart.sdk.iowner.entity.DeviceTopQuery;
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

/**
 * 智能门禁接口实现类
 */
public final class AccessRetrofit extends BaseRetrofit implements AccessClient {
    /**
     * Lazily created shared instance, typed as the AccessClient interface so callers only see the
     * client contract.
     */
    private static AccessClient mInstance;

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists.
     * The inner test stops a second thread, which also saw null before the lock was free, from
     * building another instance.
     */
    public static AccessClient getInstance() {
        if (mInstance == null) {
            synchronized (AccessClient.class) {
                if (mInstance == null) {
                    mInstance = new AccessRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain one. The API host is read from
     * ICloudConfig once, when the singleton is built.
     */
    private AccessRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    /**
     * Asks BaseRetrofit's createService for the AccessApi proxy on every call instead of keeping
     * it in a field.
     */
    private AccessApi service() {
        return createService(AccessApi.class);
    }

    @Override
    public Single<Response<QRCodeDTO>> getQRCode() {
        // Reads the project id at call time rather than caching it, so the header always follows
        // the currently selected project.
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getQRCode(projectId);
    }

    @Override
    public Single<Response<QRCodeDTO>> getQRCode(QrCodeQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Uses the same method name as the no-argument variant, but toQueryMap turns the query
        // object into the parameter map for the settings-based endpoint.
        return service().getQRCode(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<Page<DoorDeviceDTO>>> queryDoorDeviceList(OpenDoorQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryDoorDeviceList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<DoorDeviceDTO>> submitBluetoothUnLockRecord(String deviceId, String personType) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().submitBluetoothUnLockRecord(projectId, deviceId, personType);
    }

    @Override
    public Single<Response<DevicePasswordDTO>> queryDevicePassword(DevicePasswordDTO source) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryDevicePassword(projectId, source);
    }

    @Override
    public Single<Response<List<DoorDeviceDTO>>> queryAllDoorDeviceList() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryAllDoorDeviceList(projectId);
    }

    @Override
    public Single<Result> requestUnlock(String devceId, String personType, String personId, String channelNo) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Argument order matters: devceId, personType and personId fill the three path segments in
        // that order, and channelNo goes into the query string.
        return service().requestUnlock(projectId, devceId, personType, personId, channelNo);
    }

    @Override
    public Single<Response<AccessPasswordDTO>> queryPersonAccessPwd() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryPersonAccessPwd(projectId);
    }

    @Override
    public Single<Result> createPersonAccessPwd() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().createPersonAccessPwd(projectId);
    }

    @Override
    public Single<Response<List<DoorDeviceDTO>>> queryAllBlueDevice(String personId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryAllBlueDevice(projectId, personId);
    }

    @Override
    public Single<Response<Page<OpenDoorRecordDTO>>> queryOpenDoorRecord(DoorRecordQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryOpenDoorRecord(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<String[]>> queryMonthOpenDoorRecord(String date) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryMonthOpenDoorRecord(projectId, date);
    }

    @Override
    public Single<Response<List<DeviceDTO>>> queryDeviceListByDong() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryDeviceListByDong(projectId);
    }

    @Override
    public Single<Response<List<DeviceDTO>>> queryDeviceListByTRTC() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryDeviceListByTRTC(projectId);
    }

    @Override
    public Single<Result> requestDeviceTop(String deviceId, String houseFolk) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Builds the pin request with a fixed first value of "1" plus the device id and houseFolk.
        // The caller cannot change that first value.
        DeviceTopQuery query = new DeviceTopQuery("1", deviceId, houseFolk);
        return service().requestDeviceTop(projectId, query);
    }

    @Override
    public Single<Result> requestCancelDeviceTop(String deviceId, String houseFolk) {
        String projectId = ICloudCache.getInstance().getProjectId();
        DeviceTopQuery query = new DeviceTopQuery("1", deviceId, houseFolk);
        // Reuses the same DeviceTopQuery shape as pinning, but flattens it into query parameters
        // because the cancel endpoint is a DELETE and sends no body.
        return service().requestCancelDeviceTop(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<List<DeviceBriefInfoDTO>>> queryDeviceBrieInfo(DeviceStatusQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryDeviceBrieInfo(projectId, query);
    }

    @Override
    public Single<Response<FaceDTO>> queryFaceInfo(String personType) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryFaceInfo(projectId, personType);
    }

    @Override
    public Single<Response<FaceDTO>> queryFaceInfoByPersonId(String personType, String personId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryFaceInfoByPersonId(projectId, personType, personId);
    }

    @Override
    public Single<Response<Result>> verifyFace(File file) {
        // Delegates to FileSysRetrofit, so no PROJECT-ID header is added here.
        return FileSysRetrofit.getInstance().verifyFace(file);
    }

    @Override
    public Single<Response<FileUrlDTO>> verifyFaceAndUpload(File file) {
        return FileSysRetrofit.getInstance().verifyFaceAndUpload(file);
    }

    @Override
    public Single<Result> requestUploadFace(FaceDTO source) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestUploadFace(projectId, source);
    }

    @Override
    public Single<Response<FaceAuthDTO>> queryFaceAuthInfo() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryFaceAuthInfo(projectId);
    }

    @Override
    public Single<Result> requestSetFaceAuth() {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Always sends the fixed values "1" as authorizedFace and "YZ" as type, so this call takes
        // no arguments.
        return service().requestSetFaceAuth(projectId, "1", "YZ");
    }
}
