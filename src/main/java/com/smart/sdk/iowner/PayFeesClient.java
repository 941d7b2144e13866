/*
 * Declares the fee-payment calls for two kinds of bill. Utility-meter bills use PaymentRecordQuery
 * to create a pay check code, place an order and close it. Parking bills use CarBillCheckCodeQuery
 * for the same three steps. Both order-placing calls return a String-to-String map rather than a
 * typed entity. The remaining calls read order lists, order details, payment records, unpaid cost
 * lists, parking bills and the cost-type dictionary.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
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
 * Two results need their own unwrapping. Unpaid costs come back as three nested maps ending in
 * CostDetailType arrays, and payment records use PayPage instead of the Page type the other lists
 * use.
 */
public interface PayFeesClient extends BaseClient {
    
    /**
     * 生成支付验证码
     */
    Single<Response<String>> queryCheckPayCode(PaymentRecordQuery query);
    
    /**
     * 取消下单
     */
    Single<Response<String>> queryCloseOrder(PaymentRecordQuery query);
    
    /**
     * 车辆下单
     */
    Single<Response<Map<String, String>>> queryCarPayPropertyFees(CarBillCheckCodeQuery query);

    /**
     * 车辆取消下单
     */
    Single<Response<String>> queryCloseCarOrder(CarBillCheckCodeQuery query);

    /**
     * 水电抄表单下单
     */
    Single<Response<Map<String, String>>> queryPayPropertyFees(PaymentRecordQuery query);
    
    /**
     * 车辆生成支付验证码
     */
    Single<Response<String>> queryCarBillCheckPayCode(CarBillCheckCodeQuery query);
    
    /**
     * 获取人员订单列表
     */
    Single<Response<Page<OrderDTO>>> queryPersonOrderList(OrderQuery query);

    /**
     * 根据订单ID查询订单详情
     */
    Single<Response<OrderDTO>> queryOrderDetail(String personId, String orderId);

    /**
     * 查询缴费记录
     */
    Single<Response<PayPage<String>>> queryPayCostRecord(AlreadyPayCostQuery query);

    /**
     * 查询水电费，物业费，停车费，装修费用的未交费列表
     */
    Single<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>> queryNotPayCostList(String id);

    /**
     * 查询停车费用账单列表
     */
    Single<Response<Page<CarDTO>>> queryCarBillInfoList(CarQuery query);

    /**
     * 查询停车费用账单详情列表
     */
    Single<Response<CarBillDTO>> queryCarBillInfoDetail(String carBillId, String userId);

    /**
     * 查询费用缴费记录
     */
    Single<Response<List<CarBillRecordDTO>>> queryCarPayCostRecordList(CarBillRecordQuery query);

    /**
     * 查询缴费类型字典
     */
    Single<Response<List<Map<String, String>>>> queryPayCostTypeDict();

    /**
     * 查询车辆缴费账单
     */
    Single<Response<List<CarBillDTO>>> queryCarMonthBillList(String carId);


}
