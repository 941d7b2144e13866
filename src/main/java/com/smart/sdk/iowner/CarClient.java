/*
 * Declares the RxJava Single calls for vehicles: registering, removing and revoking cars, paging
 * registered cars, and looking up car and delay details by plate number. It also covers extending
 * and checking delays, and browsing parking spaces, parking lots, zones and vehicle types under a
 * project.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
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
 * 车辆管理类
 */
public interface CarClient extends BaseClient {

    /**
     * 车辆登记
     */
    Single<Result> registerCar(CarRegisterQuery query);

    /**
     * 删除车辆
     */
    Single<Result> removeCar(String id);

    /**
     * Returns one Page of registered cars inside a Response, with paging and filters taken from
     * the CarQuery.
     */
    Single<Response<Page<CarRecordDTO>>> queryRegisterCarList(CarQuery query);

    /**
     * This is the only lookup here whose Single yields a plain String rather than a Response
     * wrapper.
     */
    Single<String> queryCityPlateNumberMap(String cityCode);

    /**
     * This call and queryDelayCarInfo are both keyed by plate number; this one yields CarInfoDTO,
     * while the delay lookup yields DelayCarDTO.
     */
    Single<Response<CarInfoDTO>> requestCarInfoByPlateNumber(String plateNumber);

    Single<Response<DelayCarDTO>> queryDelayCarInfo(String plateNumber);

    /**
     * requestCarDelay and requestDelayCheck take the same CarRegisterQuery type as registerCar, so
     * one filled query object can be passed to registration, delay and delay check.
     */
    Single<Result> requestCarDelay(CarRegisterQuery query);

    Single<Result> requestDelayCheck(CarRegisterQuery query);

    /**
     * 车辆撤销
     */
    Single<Result> revokeRegisterCar(String id);

    /**
     * 业主查询所有可停车位
     */
    Single<Response<List<CarParkingDTO>>> requestAllCarParkList();

    /**
     * 业主查询可停车位
     */
    Single<Response<List<CarParkingDTO>>> requestCarParkList();

    /**
     * 获取项目下的停车场
     *
     * @param ptId        平台项目ID
     * @param ptValue     项目的ID
     * @param parkingName 车场名称
     */
    Single<Response<List<ParkingListDTO>>> queryParkingList(String ptId, String ptValue,String parkingName);

    /**
     * 查询项目下的分区信息
     *
     * @param ptId      平台项目类型
     * @param ptValue   项目的ID
     * @param parkingId 车场ID
     */
    Single<Response<List<ParkingAreaListDTO>>> queryParkingAreaList(String ptId, String ptValue, String parkingId);

    /**
     * 获取车场下面的车辆类型信息
     *
     * @param pingtaiProjectId 物业项目ID
     * @param parkingId        车场ID
     */
    Single<Response<String[]>> queryParkingType(String pingtaiProjectId, String parkingId);


}
