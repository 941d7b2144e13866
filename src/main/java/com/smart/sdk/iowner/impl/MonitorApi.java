/*
 * Declares the camera-monitoring endpoints, and both carry the PROJECT-ID header. One is a
 * filtered, paged device list whose filters arrive as a query map. The other looks up one device's
 * live-stream address, with the protocol sent as the videoProtocol query parameter.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 后端服务器接口API
 */
public interface MonitorApi {

    @GET("pmd/device/monitor/filterPage")
    Single<Response<Page<IPCDeviceDTO>>> queryFilterIPCDeviceList(@Header("PROJECT-ID") String headerProjectId, @QueryMap Map<String, String> params);

    @GET("estate/projectDeviceInfo/getLiveUrl/{deviceId}")
    Single<Response<String>> queryIPCDeviceLiveUrl(@Header("PROJECT-ID") String headerProjectId, @Path("deviceId") String deviceId, @Query("videoProtocol") String videoProtocol);

}
