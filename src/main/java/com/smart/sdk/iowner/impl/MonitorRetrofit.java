/*
 * Implements MonitorClient as a lazily created singleton on the auth host from ICloudConfig.
 * InformationRetrofit, MiyaRetrofit and MyCloudRetrofit use the API host instead. Each method
 * reads the project id from ICloudCache when it is called and forwards to MonitorApi. The device
 * query object is flattened into query parameters with toQueryMap.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.MonitorClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.MonitorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

/**
 * 监控请求类
 */
public final class MonitorRetrofit extends BaseRetrofit implements MonitorClient {


    private static MonitorClient mInstance;

    public static MonitorClient getInstance(){
        if (mInstance == null) {
            synchronized (MonitorClient.class) {
                if (mInstance == null) {
                    mInstance = new MonitorRetrofit();
                }
            }
        }
        return mInstance;
    }

    private MonitorRetrofit() {
        super(ICloudConfig.getAuthHost());
    }

    private MonitorApi service() {
        return createService(MonitorApi.class);
    }

    @Override
    public Single<Response<Page<IPCDeviceDTO>>> queryIPCDeviceList(MonitorQuery monitorQuery) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryFilterIPCDeviceList(headerProjectId, toQueryMap(monitorQuery));
    }

    @Override
    public Single<Response<String>> queryIPCDeviceLiveUrl(String deviceNum) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryIPCDeviceLiveUrl(headerProjectId, deviceNum, "rtmp");
    }

    @Override
    public Single<Response<String>> queryIPCDeviceLiveUrl(String deviceNum, String videoProtocol) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        // videoProtocol is passed through as given; Retrofit leaves a null @Query value out of the
        // URL.
        return service().queryIPCDeviceLiveUrl(headerProjectId, deviceNum, videoProtocol);
    }
}
