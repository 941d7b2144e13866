/*
 * Declares the Retrofit endpoints for registering, removing and extending vehicle registrations,
 * plus parking lot, parking type and parking area lookups. Every method sends the project in a
 * PROJECT-ID header and returns a Single, so CarRetrofit only has to add that header from the
 * cache and forward its arguments.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.CarInfoDTO;
import com.smart.sdk.iowner.entity.CarParkingDTO;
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
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 车辆相关的 {@link retrofit2.http.HTTP} 方法的集合
 */
public interface CarApi {

    @POST("car/register")
    Single<Result> registerCar(@Header("PROJECT-ID") String projectId, @Body CarRegisterQuery query);

    /**
     * Filter fields arrive as one flat map of query parameters; CarRetrofit builds it from a
     * CarQuery with toQueryMap.
     */
    @GET("car/page")
    Single<Response<Page<CarRecordDTO>>> queryRegisterCarList(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> queryMap);

    /**
     * removeCar and revokeRegisterCar both take a preRegId path value but use different paths, one
     * removing the car and one removing its registration.
     */
    @DELETE("car/remove-car/{preRegId}")
    Single<Result> removeCar(@Header("PROJECT-ID") String projectId, @Path("preRegId") String preRegId);

    @DELETE("car/remove-register/{preRegId}")
    Single<Result> revokeRegisterCar(@Header("PROJECT-ID") String projectId, @Path("preRegId") String preRegId);

    @GET("car/staff/{plateNumber}")
    Single<Response<CarInfoDTO>> requestCarInfoByPlateNumber(@Header("PROJECT-ID") String projectId, @Path("plateNumber") String plateNumber);

    /**
     * This list and requestAllCarParkList share a result type but come from different paths,
     * visitor/getAllParks and car-park/list.
     */
    @GET("visitor/getAllParks")
    Single<Response<List<CarParkingDTO>>> requestCarParkList(@Header("PROJECT-ID") String projectId);

    @GET("car-park/list")
    Single<Response<List<CarParkingDTO>>> requestAllCarParkList(@Header("PROJECT-ID") String projectId);

    /**
     * The Java parameter userId is sent under the query name personId.
     */
    @GET("Park-region/type")
    Single<Response<String[]>> queryParkingType(@Header("PROJECT-ID") String projectId, @Query("parkId") String parkId, @Query("personId") String userId);

    @GET("Park-region/region/list")
    Single<Response<List<ParkingAreaListDTO>>> queryParkingAreaList(@Header("PROJECT-ID") String projectId, @Query("parkId") String parkId, @Query("personId") String personId, @Query("relType") String relType);

    /**
     * The Java parameter named parkId is sent as parkRegionId, so callers pass a region ID here,
     * not a park ID.
     */
    @GET("Park-region/list")
    Single<Response<List<ParkingListDTO>>> queryParkingList(@Header("PROJECT-ID") String projectId, @Query("parkRegionId") String parkId, @Query("personId") String personId, @Query("relType") String relType);

    @GET("projectParCarRegister/delay/{registerId}")
    Single<Response<DelayCarDTO>> queryDelayCarInfo(@Header("PROJECT-ID") String projectId, @Path("registerId") String registerId);

    /**
     * requestCarDelay and requestDelayCheck post the same CarRegisterQuery body type to different
     * paths.
     */
    @POST("car/delay")
    Single<Result> requestCarDelay(@Header("PROJECT-ID") String projectId, @Body CarRegisterQuery query);

    @POST("car/delayCheck")
    Single<Result> requestDelayCheck(@Header("PROJECT-ID") String projectId, @Body CarRegisterQuery query);

}
