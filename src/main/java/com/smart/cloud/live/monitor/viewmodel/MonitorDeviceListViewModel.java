/*
 * Fetches monitoring camera data from the cloud SDK's monitor client and hands the results to
 * observers through two action live-data fields: one for the paged device list and one for a
 * device's live URL string. Each request subscribes on the network IO executor and switches to the
 * Android main thread. It then posts either the response or the error to its field, and the
 * subscription is passed to putDisposable.
 */
package com.smart.cloud.live.monitor.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.MonitorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MonitorDeviceListViewModel extends BaseViewModel {

    private ActionLiveData<Response<Page<IPCDeviceDTO>>> monitorListResult = ActionLiveData.newIntance();
    private ActionLiveData<Response<String>> devUrlResult = ActionLiveData.newIntance();

    public MonitorDeviceListViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<IPCDeviceDTO>>> getMonitorListResult() {
        return monitorListResult;
    }

    public ActionLiveData<Response<String>> getDevUrlResult() {
        return devUrlResult;
    }

    /**
     * Every call starts a new query, and overlapping calls post to the same field in the order
     * they complete.
     */
    public void requestDeviceList(MonitorQuery query) {
        putDisposable(ICloudSdk.getMonitorClient().queryIPCDeviceList(query)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        monitorListResult.postException(e);
                    } else {
                        monitorListResult.postChanged(response);
                    }
                }));
    }

    public void requestIPCDevLiveUrl(String deviceId){
        putDisposable(ICloudSdk.getMonitorClient().queryIPCDeviceLiveUrl(deviceId)
                .delay(1, TimeUnit.SECONDS ,false)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        devUrlResult.postException(e);
                    } else {
                        devUrlResult.postChanged(response);
                    }
                }));

    }


}
