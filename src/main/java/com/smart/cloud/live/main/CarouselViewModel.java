/*
 * Holds one ActionLiveData per carousel-screen request and exposes each through a getter for the
 * UI to observe. Most request methods pass the matching LiveData to CarouselRepository. The
 * menu-operation save calls the SDK's business client directly. Every returned Disposable goes to
 * putDisposable from BaseViewModel. The LiveData fields are final and created once per view model,
 * so repeated requests post into the same stream and the observer receives each new result or
 * error in turn.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WeatherDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CarouselViewModel extends BaseViewModel {

    private final ActionLiveData<List<String>> bannerListLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<CarouselDTO>>> carouselLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<NewsDTO>> newsDetailLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<WeatherDTO>> getWeatherLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<HealthIndexDTO>> healthIndexInfoLiveData = ActionLiveData.newIntance();
    /**
     * Within this class, only requestSaveMenuOperate posts here, and it does so without going
     * through the repository.
     */
    private final ActionLiveData<Result> saveMenuOperateLiveData = ActionLiveData.newIntance();

    private final CarouselRepository carouselRepository;

    /**
     * The Application and repository are supplied by injection; CarouselViewModel_Factory calls
     * this constructor.
     */
    @Inject
    public CarouselViewModel(Application application,CarouselRepository repository) {
        super(application);
        carouselRepository = repository;
    }

    public ActionLiveData<List<String>> getBannerListLiveData() {
        return bannerListLiveData;
    }

    public ActionLiveData<Response<List<CarouselDTO>>> getCarouselLiveData() {
        return carouselLiveData;
    }

    public ActionLiveData<Response<NewsDTO>> getNewsDetailLiveData() {
        return newsDetailLiveData;
    }

    /**
     * The doubled Get in the name comes from the field name getWeatherLiveData.
     */
    public ActionLiveData<Response<WeatherDTO>> getGetWeatherLiveData() {
        return getWeatherLiveData;
    }

    public ActionLiveData<Response<HealthIndexDTO>> getHealthIndexInfoLiveData() {
        return healthIndexInfoLiveData;
    }

    public ActionLiveData<Result> getSaveMenuOperateLiveData() {
        return saveMenuOperateLiveData;
    }

    /**
     * Each call starts a new request, and its result or error arrives on bannerListLiveData.
     */
    public void queryBannerList(){
        putDisposable(carouselRepository.queryBannerList(bannerListLiveData));
    }

    public void queryCarouselList(){
        putDisposable(carouselRepository.queryCarouselList(carouselLiveData));
    }

    public void queryNewsDetailById(String newsId){
        putDisposable(carouselRepository.queryNewsDetailById(newsDetailLiveData,newsId));
    }

    /**
     * The project id is passed to the repository as given; nothing here checks it for null or
     * empty.
     */
    public void requestWeatherByProject(String projectId){
        putDisposable(carouselRepository.requestWeatherByProject(getWeatherLiveData,projectId));
    }

    public void getHealthIndexInfo(){
        putDisposable(carouselRepository.getHealthIndexInfo(healthIndexInfoLiveData));
    }

    /**
     * Unlike the repository requests, this one subscribes on the RxJava io scheduler rather than
     * the networkIO executor. It then observes on the main thread. The callback posts the
     * throwable when one is set and otherwise posts the result.
     */
    public void requestSaveMenuOperate(String menuId,String type){
        putDisposable(ICloudSdk.getBizClient().requestSaveMenuOperate(menuId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null){
                        saveMenuOperateLiveData.postException(throwable);
                    }else {
                        saveMenuOperateLiveData.postChanged(result);
                    }
                }));
    }
}
