package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.CarBillCheckCodeQuery;
import com.smart.sdk.iowner.entity.CarBillDTO;
import com.smart.sdk.iowner.entity.CarBillRecordDTO;
import com.smart.sdk.iowner.entity.CarDTO;
import com.smart.sdk.iowner.entity.CostDetailType;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PayPage;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Api thanh toán phí
 */
public interface PayFeesApi {

    /**
     * Truy vấn các khoản phí chưa thanh toán
     * @param projectId projectId
     * @param itemId    id
     * @return          Map
     */
    @GET("billingInfo/list-on-promotion/{id}")
    Single<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>> queryNotPayCostList(@Header("PROJECT-ID") String projectId, @Path("id") String itemId);

    /**
     * Truy vấn từ điển các mục chi phí đã trả
     * @param projectId projectId
     * @return          Tập hợp các từ điển
     */
    @GET("billingInfo/get-dict")
    Single<Response<List<Map<String,String>>>> queryPayCostTypeDict(@Header("PROJECT-ID") String projectId);

    /**
     * Truy vấn hồ sơ chi phí đã trả
     * @param projectId projectId
     * @param queryMap  điều kiện truy vấn
     * @return          {@link PayPage}
     */
    @GET("billingInfo/page")
    Single<Response<PayPage<String>>> queryPayCostRecord(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> queryMap);

    /**
     * Kiểm tra trạng thái chi phí trước khi thanh toán
     * @param projectId projectId
     * @param query     query{@link PaymentRecordQuery}
     * @return          payOrderNo
     */
    @POST("billingInfo/checkCode")
    Single<Response<String>> queryCheckPayCode(@Header("PROJECT-ID") String projectId, @Body PaymentRecordQuery query);

    /**
     * Thanh toán phí tài sản
     * @param projectId projectId
     * @param query     query {@link PaymentRecordQuery}
     * @return          Map
     */
    @POST("billingInfo/yzPayPropertyFees")
    Single<Response<Map<String,String>>> queryPayPropertyFees(@Header("PROJECT-ID") String projectId, @Body PaymentRecordQuery query);

    /**
     * Đóng đơn hàng
     * @param projectId projectId
     * @param query     query{@link PaymentRecordQuery}
     * @return          kết quả
     */
    @POST("billingInfo/closeOrder")
    Single<Response<String>> queryCloseOrder(@Header("PROJECT-ID") String projectId, @Body PaymentRecordQuery query);

    /**
     * Truy vấn đơn đặt hàng cá nhân
     * @param projectId projectId
     * @param queryMap  điều kiện truy vấn
     * @return          {@link OrderDTO}
     */
    @GET("billingInfo/getPersonBilling")
    Single<Response<Page<OrderDTO>>> queryPersonOrderList(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> queryMap);

    /**
     * Thông tin chi tiết đặt hàng
     * @param projectId id dự án
     * @param billingType  Loại hóa đơn
     * @param payOrderNo   số thứ tự
     * @return {@link OrderDTO}
     */
    @GET("billingInfo/getBillingDetails")
    Single<Response<OrderDTO>> queryOrderDetail(@Header("PROJECT-ID") String projectId, @Query("billingType") String billingType, @Query("payOrderNo") String payOrderNo);

    /**
     * Truy vấn danh sách xe
     * @param projectId     projectId
     * @param queryMap      điều kiện truy vấn
     * @return              page records {@link CarDTO}
     */
    @GET("billingInfo/car")
    Single<Response<Page<CarDTO>>> queryCarBillInfoList(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> queryMap);

    /**
     * Thẻ tháng đậu xe
     * @param projectId     projectId
     * @param plateNumber biển số xe
     * @return {@link CarBillDTO} list
     */
    @GET("billingInfo/getCarBillingInfo")
    Single<Response<List<CarBillDTO>>> queryCarMonthBillList(@Header("PROJECT-ID") String projectId, @Query("plateNumber") String plateNumber);


    /**
     * Bản ghi chi tiết đậu xe
     * @param projectId     projectId
     * @param queryMap      điều kiện truy vấn
     * @return              {@link CarBillRecordDTO} list
     */
    @GET("billingInfo/getCarBillingInfoHis")
    Single<Response<List<CarBillRecordDTO>>> queryCarPayCostRecordList(@Header("PROJECT-ID") String projectId, @QueryMap Map<String, String> queryMap);


    /**
     * Lấy số theo trạng thái thanh toán
     * @param projectId     projectId
     * @param query         query {@link CarBillCheckCodeQuery}
     * @return              số thanh toán
     */
    @POST("billingInfo/car/checkCode")
    Single<Response<String>> queryCarBillCheckPayCode(@Header("PROJECT-ID") String projectId, @Body CarBillCheckCodeQuery query);


    /**
     * Lấy chi tiết thẻ hàng tháng đậu xe
     * @param projectId         projectId
     * @param billingId     payOrderNo
     * @param plateNumber biển số xe
     * @return                  {@link CarBillDTO}
     */
    @GET("billingInfo/getCarBillingInfoDetail")
    Single<Response<CarBillDTO>> queryCarBillInfoDetail(@Header("PROJECT-ID") String projectId, @Query("payOrderNo") String billingId, @Query("plateNumber") String plateNumber);

    /**
     * Thanh toán thẻ tháng đậu xe
     * @param projectId projectId
     * @param query     query {@link CarBillCheckCodeQuery}
     * @return          Map
     */
    @POST("billingInfo/car/pay")
    Single<Response<Map<String,String>>> queryCarPayPropertyFees(@Header("PROJECT-ID") String projectId, @Body CarBillCheckCodeQuery query);

    /**
     * Đóng đơn hàng thẻ đỗ xe
     * @param projectId projectId
     * @param query     query {@link CarBillCheckCodeQuery}
     * @return          kết quả
     */
    @POST("billingInfo/car/closeOrder")
    Single<Response<String>> queryCloseCarOrder(@Header("PROJECT-ID") String projectId, @Body CarBillCheckCodeQuery query);

}
