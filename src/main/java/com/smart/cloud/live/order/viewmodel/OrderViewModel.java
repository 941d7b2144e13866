/*
 * Fetches order data for the screen: a paged list of a person's orders and the detail of one
 * order, both through the pay-fees client from ICloudSdk. Each query runs on the RxJava io
 * scheduler and delivers on the main thread. Its result goes to its own ActionLiveData, success
 * through postChanged and errors through postException, so one LiveData carries both outcomes.
 * Observers read the two LiveData objects through the getters, and each subscription is handed to
 * putDisposable from BaseViewModel.
 */
package com.smart.cloud.live.order.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.OrderQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderViewModel extends BaseViewModel {
    private final ActionLiveData<Response<Page<OrderDTO>>> queryPersonOrderLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<OrderDTO>> queryOrderDetailLiveData = ActionLiveData.newIntance();

    public OrderViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<OrderDTO>>> getQueryPersonOrderLiveData() {
        return queryPersonOrderLiveData;
    }

    public ActionLiveData<Response<OrderDTO>> getQueryOrderDetailLiveData() {
        return queryOrderDetailLiveData;
    }

    /**
     * Each call starts a new subscription. Results are posted in the order the responses arrive.
     */
    public void queryPersonOrderList(OrderQuery query) {
        putDisposable(ICloudSdk.getPayFeesClient().queryPersonOrderList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryPersonOrderLiveData::postChanged, queryPersonOrderLiveData::postException));
    }

    /**
     * The order number and merchant code go unchanged to queryOrderDetail. The response or error
     * lands in queryOrderDetailLiveData.
     */
    public void queryOrderDetailList(String orderNo, String merchantsCode) {
        putDisposable(ICloudSdk.getPayFeesClient().queryOrderDetail(orderNo, merchantsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryOrderDetailLiveData::postChanged, queryOrderDetailLiveData::postException));
    }


}
