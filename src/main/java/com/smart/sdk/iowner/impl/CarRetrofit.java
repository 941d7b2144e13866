/*
 * Implements CarClient by forwarding each call to the CarApi proxy on the API host. Each call
 * reads the project ID from ICloudCache when it is made and passes it as the PROJECT-ID header.
 * The city plate-number lookup is the one call that bypasses CarApi and goes to MinioRetrofit.
 * getInstance returns the lazily created singleton typed as the interface.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.CarClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.CarInfoDTO;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.CarQuery;
import com.smart.sdk.iowner.entity.CarRecordDTO;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.DelayCarDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ParkingAreaListDTO;
import com.smart.sdk.iowner.entity.ParkingListDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.util.List;

/**
 * 车辆相关的 {@link retrofit2.http.HTTP} 方法的集合
 */
public class CarRetrofit extends BaseRetrofit implements CarClient {

    /**
     * Typed as CarClient, so callers of getInstance see only the interface methods.
     */
    private static CarClient mInstance;

    /**
     * Double-checked creation that locks on CarClient.class, so only calls that find no instance
     * yet take the lock.
     */
    public static CarClient getInstance() {
        if (mInstance == null) {
            synchronized (CarClient.class) {
                if (mInstance == null) {
                    mInstance = new CarRetrofit();
                }
            }
        }
        return mInstance;
    }

    private CarRetrofit() {
        // Bound to ICloudConfig.getApiHost() when the singleton is first created.
        super(ICloudConfig.getApiHost());
    }

    private CarApi service() {
        return createService(CarApi.class);
    }

    @Override
    public Single<Result> registerCar(CarRegisterQuery query) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().registerCar(projectId, query);
    }

    @Override
    public Single<Response<Page<CarRecordDTO>>> queryRegisterCarList(CarQuery carQuery) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        // toQueryMap turns the CarQuery into the string map that CarApi sends as individual query
        // parameters.
        return service().queryRegisterCarList(projectId, toQueryMap(carQuery));
    }

    @Override
    public Single<Result> removeCar(String id) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        // The id goes into the preRegId path segment of the remove-car path; revokeRegisterCar
        // sends the same kind of id to remove-register instead.
        return service().removeCar(projectId, id);
    }

    @Override
    public Single<Result> revokeRegisterCar(String id) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().revokeRegisterCar(projectId, id);
    }

    @Override
    public Single<Response<CarInfoDTO>> requestCarInfoByPlateNumber(String plateNumber) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestCarInfoByPlateNumber(projectId, plateNumber);
    }

    @Override
    public Single<Response<List<CarParkingDTO>>> requestCarParkList() {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestCarParkList(projectId);
    }

    @Override
    public Single<Response<List<CarParkingDTO>>> requestAllCarParkList() {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestAllCarParkList(projectId);
    }

    @Override
    public Single<Response<String[]>> queryParkingType(String parkId, String userId) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        // userId is forwarded as the personId query parameter.
        return service().queryParkingType(projectId, parkId, userId);
    }

    @Override
    public Single<Response<List<ParkingAreaListDTO>>> queryParkingAreaList(String parkId, String personId, String relType) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryParkingAreaList(projectId, parkId, personId, relType);
    }

    @Override
    public Single<Response<List<ParkingListDTO>>> queryParkingList(String parkId, String personId, String relType) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        // The parkId argument reaches the server as the parkRegionId query parameter.
        return service().queryParkingList(projectId, parkId, personId, relType);
    }

    @Override
    public Single<String> queryCityPlateNumberMap(String cityCode) {
        // Goes to MinioRetrofit rather than CarApi, and this class sends no project ID with it.
        return MinioRetrofit.getInstance().queryCityPlateNumberMap(cityCode);
    }

    @Override
    public Single<Response<DelayCarDTO>> queryDelayCarInfo(String registerId) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryDelayCarInfo(projectId, registerId);
    }

    @Override
    public Single<Result> requestCarDelay(CarRegisterQuery query) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        // Posts the same CarRegisterQuery type as registerCar, but to the delay path.
        return service().requestCarDelay(projectId, query);
    }

    @Override
    public Single<Result> requestDelayCheck(CarRegisterQuery query) {
        final String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestDelayCheck(projectId, query);
    }
}
