/*
 * Keeps a single LiveData for paged news results and starts each request through
 * CommunityNewsRepository. Every returned Disposable is registered with BaseViewModel through
 * putDisposable. All page queries post into the same LiveData, so the observer receives each
 * page's result or error in turn on one stream.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.Response;

import javax.inject.Inject;

public class CommunityNewsViewModel extends BaseViewModel {

    private final ActionLiveData<Response<Page<NewsDTO>>> communityNewsLivedata = ActionLiveData.newIntance();
    private final CommunityNewsRepository communityNewsRepository;

    @Inject
    public CommunityNewsViewModel(Application application,CommunityNewsRepository repository) {
        super(application);
        communityNewsRepository = repository;
    }

    public ActionLiveData<Response<Page<NewsDTO>>> getCommunityNewsLivedata() {
        return communityNewsLivedata;
    }

    /**
     * The PageQuery is passed through unchanged, so its own fields decide which page is requested.
     */
    public void queryNewsList(PageQuery pageQuery){
        putDisposable(communityNewsRepository.queryNewsList(communityNewsLivedata,pageQuery));
    }
}
