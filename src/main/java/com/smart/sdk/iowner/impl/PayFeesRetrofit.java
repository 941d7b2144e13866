package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.PayFeesClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.AlreadyPayCostQuery;
import com.smart.sdk.iowner.entity.CarBillCheckCodeQuery;
import com.smart.sdk.iowner.entity.CarBillDTO;
import com.smart.sdk.iowner.entity.CarBillRecordDTO;
import com.smart.sdk.iowner.entity.CarBillRecordQuery;
import com.smart.sdk.iowner.entity.CarDTO;
import com.smart.sdk.iowner.entity.CarQuery;
import com.smart.sdk.iowner.entity.CostDetailType;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.OrderQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PayPage;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Singleton client for the fee endpoints. The API host is read once, when the first instance is
 * built.
 */
public final class PayFeesRetrofit extends BaseRetrofit implements PayFeesClient {

    private static PayFeesRetrofit mInstance;
    public PayFeesRetrofit(){
        super(ICloudConfig.getApiHost());
    }
    public static PayFeesRetrofit getInstance(){
        // The check is repeated inside the lock so that two threads passing the first check don't
        // both construct an instance.
        if (null==mInstance){
            synchronized (PayFeesRetrofit.class){
                if (null==mInstance){
                    mInstance = new PayFeesRetrofit();
                }
            }
        }
        return mInstance;
    }

    private PayFeesApi service(){
        return createService(PayFeesApi.class);
    }


    //region Chi phí

    /**
     * Danh sách chi phí chưa thanh toán
     * @return Map
     */
    @Override
    public Single<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>> queryNotPayCostList(String itemId){
        // itemId fills the {id} path segment, and Retrofit rejects a null path value, so the
        // request fails instead of being sent.
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryNotPayCostList(projectId, itemId);
    }

    /**
     * Nhận danh sách các loại chi phí đã trả
     * @return từ điển
     */
    @Override
    public Single<Response<List<Map<String, String>>>> queryPayCostTypeDict(){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryPayCostTypeDict(projectId);
    }

    /**
     * Hồ sơ thanh toán
     * @return {@link PayPage}
     */
    @Override
    public Single<Response<PayPage<String>>> queryPayCostRecord(AlreadyPayCostQuery query){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryPayCostRecord(projectId, toQueryMap(query));
    }

    //endregion

    //region Thanh toán dịch vụ tài sản

    /**
     *Thanh toán dịch vụ tài sản [xác minh trạng thái]
     * @param query {@link PaymentRecordQuery}
     * @return 支付单号 拉起支付使用
     */
    @Override
    public Single<Response<String>> queryCheckPayCode(PaymentRecordQuery query){
        // The project id is read from the cache on every call, so switching projects affects the
        // next request. clientType and payType are written into the caller's own query,
        // overwriting what it held, and a null query throws NullPointerException. The check, pay
        // and close calls all set the same pair, so every step of one order carries matching
        // values.
        String projectId = ICloudCache.getInstance().getProjectId();
        // loại client và phương thức thanh toán
        query.setClientType("1").setPayType("10");
        return service().queryCheckPayCode(projectId, query);
    }

    /**
     * Thanh toán dịch vụ tài sản [gọi API thanh toán]
     * @param query {@link PaymentRecordQuery}
     * @return Map
     */
    @Override
    public Single<Response<Map<String,String>>> queryPayPropertyFees(PaymentRecordQuery query){
        // Same clientType and payType as queryCheckPayCode; keep the two in step.
        String projectId = ICloudCache.getInstance().getProjectId();
        // loại client và phương thức thanh toán
        query.setClientType("1").setPayType("10");
        return service().queryPayPropertyFees(projectId, query);
    }

    /**
     * Thanh toán dịch vụ tài sản [gọi API đóng đơn hàng]
     * @param query {@link PaymentRecordQuery}
     * @return kết quả
     */
    @Override
    public Single<Response<String>> queryCloseOrder(PaymentRecordQuery query){
        // Same pair again, so closing an order sends what checking and paying sent.
        String projectId = ICloudCache.getInstance().getProjectId();
        // loại client và phương thức thanh toán
        query.setClientType("1").setPayType("10");
        return service().queryCloseOrder(projectId, query);
    }

    //endregion

    //region 我的订单

    @Override
    public Single<Response<Page<OrderDTO>>> queryPersonOrderList(OrderQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryPersonOrderList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<OrderDTO>> queryOrderDetail(String billingType, String payOrderNo){
        String projectId = ICloudCache.getInstance().getProjectId();
        // billingType and payOrderNo are query parameters, and Retrofit leaves out a null one
        // rather than sending it empty.
        return service().queryOrderDetail(projectId, billingType, payOrderNo);
    }

    //endregion

    //region Thẻ tháng đậu xe

    /**
     * Truy vấn danh sách thẻ đỗ xe
     * @param query {@link CarQuery}
     * @return {@link CarDTO} page list
     */
    @Override
    public Single<Response<Page<CarDTO>>> queryCarBillInfoList(CarQuery query){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryCarBillInfoList(projectId, toQueryMap(query));
    }

    /**
     * Chi tiết thẻ hàng tháng đậu xe
     * @param billingId payOrderNo
     * @param plateNumber biển số xe
     * @return  {@link CarBillDTO}
     */
    @Override
    public Single<Response<CarBillDTO>> queryCarBillInfoDetail(String billingId, String plateNumber){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryCarBillInfoDetail(projectId, billingId, plateNumber);
    }

    /**
     * Số thanh toán mua sắm thẻ tháng đậu xe
     * @param query     {@link CarBillCheckCodeQuery},Query conditions
     * @return payOrderNo
     */
    @Override
    public Single<Response<String>> queryCarBillCheckPayCode(CarBillCheckCodeQuery query){
        String projectId = ICloudCache.getInstance().getProjectId();
        // The check code sends payType "10", while car pay and close send "4". No clientType is
        // set for car bills, so the caller's value is kept. Because each call overwrites the
        // field, a query object reused across steps holds whatever the last call wrote.
        query.setPayType("10");
        return service().queryCarBillCheckPayCode(projectId, query);
    }

    /**
     * Mua thẻ tháng
     * @param query {@link CarBillCheckCodeQuery}
     * @return Map
     */
    @Override
    public Single<Response<Map<String,String>>> queryCarPayPropertyFees(CarBillCheckCodeQuery query){
        String projectId = ICloudCache.getInstance().getProjectId();
        // Overwrites the "10" that a shared query picked up in the check step.
        query.setPayType("4");
        return service().queryCarPayPropertyFees(projectId, query);
    }

    /**
     * Đóng đơn hàng thẻ tháng
     * @param query {@link CarBillCheckCodeQuery}
     * @return kết quả
     */
    @Override
    public Single<Response<String>> queryCloseCarOrder(CarBillCheckCodeQuery query){
        String projectId = ICloudCache.getInstance().getProjectId();
        query.setPayType("4");
        return service().queryCloseCarOrder(projectId, query);
    }

    /**
     * Bản ghi chi tiết đậu xe
     * @param query query{@link CarBillRecordQuery}
     * @return {@link CarBillRecordDTO} list
     */
    @Override
    public Single<Response<List<CarBillRecordDTO>>> queryCarPayCostRecordList(CarBillRecordQuery query){
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryCarPayCostRecordList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<List<CarBillDTO>>> queryCarMonthBillList(String plateNumber) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryCarMonthBillList(projectId, plateNumber);
    }
    //endregion

}
