/*
 * Drives the payment step: it asks the pay-fees client for check codes, payment parameters and
 * order closing, for house fees and for parking bills, and it hands WeChat payment parameters to
 * the WeChat OpenSDK. Each query method subscribes on the io scheduler, observes on the Android
 * main thread and posts the response or the error to an ActionLiveData that callers reach through
 * the getters. The close-order LiveData serves both the house close call and the parking close
 * call. wxPay runs on the caller's thread, and it only builds and sends the request; its outcome
 * is not reported through any LiveData here.
 */
package com.smart.cloud.live.pay.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarBillCheckCodeQuery;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PaymentMethodViewModel extends BaseViewModel {

    private final ActionLiveData<Map<String, String>> aliPayLiveData = ActionLiveData.newIntance();
    /**
     * Check-code result for a house payment, written by queryCheckPayCode.
     */
    private final ActionLiveData<Response<String>> queryCheckPayCodeLiveData = ActionLiveData.newIntance();
    /**
     * Payment parameters posted by queryPayPropertyFees as a string map.
     */
    private final ActionLiveData<Response<Map<String, String>>> queryPayPropertyFeesData = ActionLiveData.newIntance();
    /**
     * Receives the results of both queryCloseOrder and queryCloseCarOrder, so observers see either
     * kind of close.
     */
    private final ActionLiveData<Response<String>> queryCloseOrderLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String>> queryCarBillCheckPayCodeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Map<String, String>>> queryCarPayPropertyFeesLiveData = ActionLiveData.newIntance();

    public PaymentMethodViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Map<String, String>> getAliPayLiveData() {
        return aliPayLiveData;
    }


    public ActionLiveData<Response<String>> getQueryCheckPayCodeLiveData() {
        return queryCheckPayCodeLiveData;
    }


    public ActionLiveData<Response<Map<String, String>>> getQueryPayPropertyFeesData() {
        return queryPayPropertyFeesData;
    }


    public ActionLiveData<Response<String>> getQueryCloseOrderLiveData() {
        return queryCloseOrderLiveData;
    }


    public ActionLiveData<Response<String>> getQueryCarBillCheckPayCodeLiveData() {
        return queryCarBillCheckPayCodeLiveData;
    }

    public ActionLiveData<Response<Map<String, String>>> getQueryCarPayPropertyFeesLiveData() {
        return queryCarPayPropertyFeesLiveData;
    }

    /**
     * Copies the server-issued fields from map into a PayReq using the lowercase keys appid,
     * partnerid, prepayid, noncestr, timestamp and sign; a key missing from the map leaves that
     * field null. map and wxapi must be non-null, or a NullPointerException is thrown. The return
     * value of sendReq is discarded, so the payment result comes back through the WeChat SDK's own
     * callback and not through this ViewModel.
     */
    public void wxPay(IWXAPI wxapi, Map<String, String> map) {
        PayReq req = new PayReq();
        req.appId = map.get("appid");
        req.partnerId = map.get("partnerid");
        req.prepayId = map.get("prepayid");
        // This is a fixed value that the WeChat app-pay API expects, so it is not read from the
        // map.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = map.get("noncestr");
        req.timeStamp = map.get("timestamp");
        req.sign = map.get("sign");
        wxapi.sendReq(req);
    }

    /**
     * This is the same client query as queryCheckPayCode in PayCostViewModel, but it posts to this
     * ViewModel's own LiveData, so each screen observes its own result.
     */
    public void queryCheckPayCode(PaymentRecordQuery query){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryCheckPayCode(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCheckPayCodeLiveData.postException(throwable);
                    } else {
                        queryCheckPayCodeLiveData.postChanged(response);
                    }
                }));
    }

    /**
     * Posts the response map for the caller to act on; nothing in this method passes the map to
     * wxPay.
     */
    public void queryPayPropertyFees(PaymentRecordQuery query){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryPayPropertyFees(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryPayPropertyFeesData.postException(throwable);
                    } else {
                        queryPayPropertyFeesData.postChanged(response);
                    }
                }));
    }

    /**
     * Both success and error go to queryCloseOrderLiveData, which is shared with
     * queryCloseCarOrder.
     */
    public void queryCloseOrder(PaymentRecordQuery query){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryCloseOrder(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCloseOrderLiveData.postException(throwable);
                    } else {
                        queryCloseOrderLiveData.postChanged(response);
                    }
                }));
    }


    /**
     * The method-reference subscribe sends a success to postChanged and an error to postException.
     */
    public void queryCarBillCheckPayCode(CarBillCheckCodeQuery query){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryCarBillCheckPayCode(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryCarBillCheckPayCodeLiveData::postChanged, queryCarBillCheckPayCodeLiveData::postException));
    }

    public void queryCarPayPropertyFees(CarBillCheckCodeQuery query){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryCarPayPropertyFees(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryPayPropertyFeesData.postException(throwable);
                    } else {
                        queryPayPropertyFeesData.postChanged(response);
                    }
                }));
    }


    /**
     * Parking counterpart of queryCloseOrder that takes a CarBillCheckCodeQuery; its results are
     * posted to the same queryCloseOrderLiveData.
     */
    public void queryCloseCarOrder(CarBillCheckCodeQuery query){
        putDisposable(ICloudSdk.getPayFeesClient()
                .queryCloseCarOrder(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        queryCloseOrderLiveData.postException(throwable);
                    } else {
                        queryCloseOrderLiveData.postChanged(response);
                    }
                }));
    }


}
