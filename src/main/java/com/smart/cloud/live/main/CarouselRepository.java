/*
 * Wraps calls to the cloud SDK's information, weather and project clients so a view model can
 * start each request and receive its result in an ActionLiveData. Each method runs its request on
 * the AppExecutors network I/O executor and switches back to the Android main thread before
 * posting. A success goes to postChanged and an error goes to postException. The Disposable is
 * returned to the caller, which owns it and can cancel the request. Nothing is stored between
 * calls.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.WeatherDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class CarouselRepository extends BaseRepository {

    @Inject
    public CarouselRepository(Application application) {
        super(application);
    }

    /**
     * Posts the plain list of strings rather than a Response wrapper, so observers of this
     * LiveData get the list body directly.
     */
    public Disposable queryBannerList(final ActionLiveData<List<String>> liveData){
        return ICloudSdk.getInformationClient().queryBannerList()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Same pipeline as queryBannerList, but the whole Response is posted, so the observer must
     * check it for success.
     */
    public Disposable queryCarouselList(final ActionLiveData<Response<List<CarouselDTO>>> liveData){
        return ICloudSdk.getInformationClient().queryOwnerCarouselList()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    public Disposable queryNewsDetailById(final ActionLiveData<Response<NewsDTO>> liveData,String newsId){
        return ICloudSdk.getInformationClient().queryNewsDetail(newsId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postChanged, liveData::postException);
    }

    /**
     * Uses the two-argument callback, which gets either a response or a throwable. The branch
     * sends a throwable to postException and otherwise posts the response.
     */
    public Disposable requestWeatherByProject(final ActionLiveData<Response<WeatherDTO>> liveData,String projectId){
        return ICloudSdk.getWeatherClient().requestWeatherByProject(projectId)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null){
                        liveData.postException(throwable);
                    }else {
                        liveData.postChanged(response);
                    }
                });
    }

    /**
     * Takes no project id; the request goes through the project client rather than the information
     * client. Errors and results split as in requestWeatherByProject.
     */
    public Disposable getHealthIndexInfo(final ActionLiveData<Response<HealthIndexDTO>> liveData){
        return ICloudSdk.getProjectClient().getHealthIndexInfo()
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null){
                        liveData.postException(throwable);
                    }else {
                        liveData.postChanged(response);
                    }
                });
    }
}
