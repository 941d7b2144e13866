/*
 * Holds four action streams for the contact screen and one query method per stream, each running
 * an ICloudSdk call and posting either its response or its error to the matching ActionLiveData.
 * The activity observes these streams and chains the calls: center machines, then contact pages;
 * TRTC status, then the first house. Each subscription is registered through putDisposable.
 */
package com.smart.cloud.live.property.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CenterMachineDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PropertyContactDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContactPropertyViewModel extends BaseViewModel {
    /**
     * Carries either a page of property contacts or the error of the last page request; observers
     * tell them apart by ChangedAction or ExceptionAction.
     */
    private final ActionLiveData<Response<Page<PropertyContactDTO>>> propertyContactList = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<CenterMachineDTO>>> centerMachineLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Response<Page<HouseDTO>>> houseLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Boolean>> houseOpenTrtcLiveData = ActionLiveData.newIntance();

    public ContactPropertyViewModel(Application app) {
        super(app);
    }

    public ActionLiveData<Response<Page<PropertyContactDTO>>> getPropertyContactList() {
        return propertyContactList;
    }

    public ActionLiveData<Response<List<CenterMachineDTO>>> getCenterMachineLiveData() {
        return centerMachineLiveData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseLiveData() {
        return houseLiveData;
    }

    public ActionLiveData<Response<Boolean>> getHouseOpenTrtcLiveData() {
        return houseOpenTrtcLiveData;
    }

    /**
     * The page number is passed through unchanged; the activity keeps it 1-based.
     */
    public void queryPropertyContactList(long page) {
        putDisposable(ICloudSdk.getPropertyClient().queryPropertyContactList(page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((response, t) -> {
                    // A non-null throwable means the call failed and response is null; exactly one
                    // of the two is posted.
                    if (null != t) {
                        propertyContactList.postException(t);
                    } else {
                        propertyContactList.postChanged(response);
                    }
                }));
    }

    public void queryCenterMachine() {
        putDisposable(ICloudSdk.getProjectClient().getCenterMachine()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((response, t) -> {
                    if (null != t) {
                        centerMachineLiveData.postException(t);
                    } else {
                        centerMachineLiveData.postChanged(response);
                    }
                }));
    }

    public void queryFirstPassHouse() {
        // Asks for page 1 with size 1 and status 2, so at most one house comes back.
        HouseQuery query = new HouseQuery().setCurrent(1L).setSize(1L).setStatus(String.valueOf(2));
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(query)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((response, throwable) -> {
                    if (null != throwable) {
                        houseLiveData.postException(throwable);
                    } else {
                        houseLiveData.postChanged(response);
                    }
                }));
    }


    /**
     * houseId is passed through unchanged; the activity calls this with null.
     */
    public void isOpenTRTC(String houseId) {
        putDisposable(ICloudSdk.getHouseClient().isOpenTRTC(houseId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((response, throwable) -> {
                    if (null != throwable) {
                        houseOpenTrtcLiveData.postException(throwable);
                    } else {
                        houseOpenTrtcLiveData.postChanged(response);
                    }
                }));
    }
}
