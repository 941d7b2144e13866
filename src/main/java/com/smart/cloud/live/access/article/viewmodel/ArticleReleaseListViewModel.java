/*
 * Supplies the release list screens with the release-type dictionary and pages of releases. Both
 * requests run off the main thread, deliver on the main thread and go through putDisposable. Each
 * posts either the throwable or the response, which ArticleReleaseListActivity reads as an
 * ExceptionAction or a ChangedAction.
 */
package com.smart.cloud.live.access.article.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.ArticleReleaseQuery;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 信息发布列表activity中使用的viewModel
 *
 */
public class ArticleReleaseListViewModel extends BaseViewModel {
    /**
     * Observed by ArticleReleaseListActivity, which builds its tabs only after this emits.
     */
    private ActionLiveData<Response<List<DictionaryDTO>>> releaseTypeByDict = ActionLiveData.newIntance();
    private ActionLiveData<Response<Page<ArticleReleaseDTO>>> articleReleaseLiveData = ActionLiveData.newIntance();

    public ArticleReleaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<List<DictionaryDTO>>> getReleaseTypeByDict() {
        return releaseTypeByDict;
    }

    public ActionLiveData<Response<Page<ArticleReleaseDTO>>> getArticleReleaseLiveData() {
        return articleReleaseLiveData;
    }

    /**
     * 查询全部信息发布类型
     */
    public void queryReleaseTypeByDict(){
        // Runs on the io scheduler, because subscribeOn applies to the source even though it sits
        // after observeOn.
        putDisposable(ICloudSdk.getArticleClient().queryReleaseTypeByDict()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe((response, throwable) -> {
                    if (throwable!=null){
                        releaseTypeByDict.postException(throwable);
                    }else {
                        releaseTypeByDict.postChanged(response);
                    }
        }));
    }

    /**
     * 查询发布信息列表
     */
    public void queryArticleReleaseList(ArticleReleaseQuery query){
        // The caller builds the query, paging included, and every page lands in the same live
        // data, so the observer must know which request a response answers.
        putDisposable(ICloudSdk.getArticleClient().queryArticleReleaseList(query)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable!=null){
                        articleReleaseLiveData.postException(throwable);
                    }else {
                        articleReleaseLiveData.postChanged(response);
                    }
        }));
    }

}
