package com.smart.cloud.live.address.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CityDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * It holds the full city list from the server and a derived list of search results.
 */
public class CitySelectViewModel extends BaseViewModel {

    //所有可选城市
    private final ActionLiveData<Response<List<CityDTO>>> mAllCityList = ActionLiveData.newIntance();
    private final MutableLiveData<List<CityDTO>> mSearchCityList = new MutableLiveData<>();

    public CitySelectViewModel(@NonNull Application application) {
        super(application);

    }

    public ActionLiveData<Response<List<CityDTO>>> getAllCityList() {
        return mAllCityList;
    }

    public MutableLiveData<List<CityDTO>> getSearchCityList() {
        return mSearchCityList;
    }

    /**
     * 拉取所有可选城市
     */
    public void requestCity() {
        putDisposable(ICloudSdk.getProjectClient()
                .queryCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((data, throwable) -> {
                    if (throwable != null) {
                        mAllCityList.postException(throwable);
                    } else {
                        mAllCityList.postChanged(data);
                    }
                })));
    }

    /**
     * Filtering runs only when the last value is a ChangedAction. Before the first load or after
     * an error, nothing is emitted. Matching is a case-sensitive substring test, cities with empty
     * names are skipped, and an empty keyword matches every named city. When the list has cities,
     * keyword must be non-null.
     */
    public void searchCity(String keyword) {
        if (mAllCityList.getValue() instanceof ChangedAction) {
            List<CityDTO> cities = ((ChangedAction<Response<List<CityDTO>>>) mAllCityList.getValue()).getData().getData();
            if (cities.size() > 0) {
                List<CityDTO> searchList = cities.stream()
                        .filter(city ->  !TextUtils.isEmpty(city.getCityName()))
                        .filter(city -> city.getCityName().contains(keyword))
                        .collect(Collectors.toList());
                mSearchCityList.setValue(searchList);
            } else {
                // An empty list is published so observers clear any earlier results.
                mSearchCityList.setValue(new ArrayList<>());
            }
        }
    }
}
