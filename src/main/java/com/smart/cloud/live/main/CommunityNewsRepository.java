/*
 * Fetches one page of news through the SDK's information client for the PageQuery given. The
 * request runs on the network I/O executor and switches to the main thread before posting into the
 * caller's LiveData. The Disposable goes back to the caller so the request can be cancelled.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@dagger.Module
public class CommunityNewsRepository extends BaseRepository {

    @Inject
    public CommunityNewsRepository(Application application) {
        super(application);
    }

    public Disposable queryNewsList(final ActionLiveData<Response<Page<NewsDTO>>> liveData, PageQuery query){
        return ICloudSdk.getInformationClient().queryNewsList(query)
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
