/*
 * Wraps car and house client calls from ICloudSdk behind LiveData fields. Each public request
 * method starts one SDK call off the main thread and switches back to the Android main thread. It
 * then hands the outcome to its own ActionLiveData field: postChanged on success, postException on
 * failure. A caller observes a field through its getter and then triggers the matching request.
 * Every subscription goes to putDisposable from BaseViewModel. The methods share no state beyond
 * these fields, so they can run in any order or at the same time.
 */
package com.smart.cloud.live.car;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarInfoDTO;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ParkingAreaListDTO;
import com.smart.sdk.iowner.entity.ParkingListDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One ViewModel holds eight separate result channels, so several lookups for the same form can be
 * in flight together without their results mixing.
 */
public class AddCarViewModel extends BaseViewModel {
    /**
     * Each field below is written by exactly one request method, and no method writes to two
     * fields, so an observer sees only its own request's outcomes.
     */
    private final ActionLiveData<Response<CarInfoDTO>> requestCarInfoDTOlLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> registerCarLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<CarParkingDTO>>> requestCarParkingLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<String[]>> queryParkTypeLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<ParkingAreaListDTO>>> queryParkingAreaListLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<ParkingListDTO>>> queryParkingListLiveData = ActionLiveData.newIntance();
    /**
     * Unlike the other fields, this one carries the bare String emitted by queryCityPlateNumberMap
     * rather than a Response or Result wrapper.
     */
    private final ActionLiveData<String> cityPlateNumberLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<HouseDTO>>> houseLiveData = ActionLiveData.newIntance();

    public AddCarViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<CarInfoDTO>> getRequestCarInfoDTOlLiveData() {
        return requestCarInfoDTOlLiveData;
    }

    public ActionLiveData<Response<List<CarParkingDTO>>> getRequestCarParkingLiveData() {
        return requestCarParkingLiveData;
    }

    public ActionLiveData<Response<String[]>> getQueryParkTypeLiveData() {
        return queryParkTypeLiveData;
    }

    public ActionLiveData<Response<List<ParkingAreaListDTO>>> getQueryParkingAreaListLiveData() {
        return queryParkingAreaListLiveData;
    }

    public ActionLiveData<Response<List<ParkingListDTO>>> getQueryParkingListLiveData() {
        return queryParkingListLiveData;
    }

    public ActionLiveData<String> getCityPlateNumberLiveData() {
        return cityPlateNumberLiveData;
    }

    public ActionLiveData<Result> getRegisterCarLiveData() {
        return registerCarLiveData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseLiveData() {
        return houseLiveData;
    }

    public void requestCarInfoByPlateNumber(String plateNumber) {
        // Schedulers.io() runs the SDK call on RxJava's I/O pool, and observeOn moves the
        // callback, and so the post, onto the main thread.
        putDisposable(ICloudSdk.getCarClient().requestCarInfoByPlateNumber(plateNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    // The two-argument callback gets the value with a null throwable on success,
                    // or the throwable on failure, so testing throwable alone chooses the branch.
                    if (throwable != null) {
                        requestCarInfoDTOlLiveData.postException(throwable);
                    } else {
                        requestCarInfoDTOlLiveData.postChanged(data);
                    }
                }));
    }

    public void requestAllCarParking() {
        putDisposable(ICloudSdk.getCarClient().requestAllCarParkList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        requestCarParkingLiveData.postException(throwable);
                    } else {
                        requestCarParkingLiveData.postChanged(data);
                    }
                }));
    }

    /**
     * The parking types come back as a String array inside the Response.
     */
    public void queryParkType(String communityId, String cityId) {
        putDisposable(ICloudSdk.getCarClient().queryParkingType(communityId, cityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        queryParkTypeLiveData.postException(throwable);
                    } else {
                        queryParkTypeLiveData.postChanged(data);
                    }
                }));
    }

    /**
     * Takes the same community, city and parking-type arguments as queryParkingList but posts to
     * its own field, so both can be started together and finish in either order.
     */
    public void queryParkingAreaList(String communityId, String cityId, String parkingType) {
        putDisposable(ICloudSdk.getCarClient().queryParkingAreaList(communityId, cityId, parkingType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        queryParkingAreaListLiveData.postException(throwable);
                    } else {
                        queryParkingAreaListLiveData.postChanged(data);
                    }
                }));
    }

    public void queryParkingList(String communityId, String cityId, String parkingType) {
        putDisposable(ICloudSdk.getCarClient().queryParkingList(communityId, cityId, parkingType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        queryParkingListLiveData.postException(throwable);
                    } else {
                        queryParkingListLiveData.postChanged(data);
                    }
                }));
    }

    /**
     * Runs on AppExecutors.networkIO() instead of Schedulers.io(). The two-consumer subscribe
     * routes emitted values to postChanged and errors to postException.
     */
    public void registerCar(CarRegisterQuery query) {
        putDisposable(ICloudSdk.getCarClient().registerCar(query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerCarLiveData::postChanged, registerCarLiveData::postException));
    }

    /**
     * The city string goes to the SDK unchanged, and the String result is posted as is.
     */
    public void queryCityPlateNumber(String city) {
        putDisposable(ICloudSdk.getCarClient().queryCityPlateNumberMap(city)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityPlateNumberLiveData::postChanged, cityPlateNumberLiveData::postException));
    }

    public void queryHouseList() {
        // Fixed query: current 1, size 100, and status "2" built with String.valueOf(2). No caller
        // input changes it, so each call asks for the same page.
        final HouseQuery houseQuery = new HouseQuery()
                .setCurrent(1L)
                .setSize(100L)
                .setStatus(String.valueOf(2));
        // observeOn comes before subscribeOn here. In RxJava the position of subscribeOn does not
        // change where the upstream starts, so the query still runs on Schedulers.io() and the
        // callback still runs on the main thread.
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        houseLiveData.postException(throwable);
                    } else {
                        houseLiveData.postChanged(result);
                    }
                }));
    }
}
