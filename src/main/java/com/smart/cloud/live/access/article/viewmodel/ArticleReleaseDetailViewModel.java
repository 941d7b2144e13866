/*
 * Backs the release detail screen with three independent requests: revoking an audit, loading one
 * release by id and loading the release-type dictionary. Each runs off the main thread, delivers
 * on the main thread and is registered through putDisposable. Each posts either the throwable or
 * the response to its own final ActionLiveData, and no shared state links the three calls.
 */
package com.smart.cloud.live.access.article.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 信息详情页使用的viewModel
 *
 */
public class ArticleReleaseDetailViewModel extends BaseViewModel {
    private final ActionLiveData<Result> revokeApplyLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<ArticleReleaseDTO>> articleReleaseLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<DictionaryDTO>>> releaseTypeByDict = ActionLiveData.newIntance();

    public ArticleReleaseDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Result> getRevokeApplyLiveData() {
        return revokeApplyLiveData;
    }

    public ActionLiveData<Response<ArticleReleaseDTO>> getArticleReleaseLiveData() {
        return articleReleaseLiveData;
    }

    public ActionLiveData<Response<List<DictionaryDTO>>> getReleaseTypeByDict() {
        return releaseTypeByDict;
    }

    /**
     * 撤销审批
     */
    public void revokeAudit(String id){
        // revokeAudit and queryArticleReleaseById run on the networkIO executor, while
        // queryReleaseTypeByDict uses the io scheduler.
        putDisposable(ICloudSdk.getArticleClient().revokeAudit(id).
                subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable!=null){
                        revokeApplyLiveData.postException(throwable);
                    }else {
                        revokeApplyLiveData.postChanged(result);
                    }
                }));
    }

    /**
     * 根据信息ID查询信息详情
     */
    public void queryArticleReleaseById(String articleId){
        // Calling this again starts another request, and every response is posted to the same live
        // data, so the observer cannot tell which id a response answered.
        putDisposable(ICloudSdk.getArticleClient().queryArticleReleaseById(articleId)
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

    /**
     * 查询全部信息发布类型
     */
    public void queryReleaseTypeByDict(){
        // Uses the same request and posting as ArticleReleaseListViewModel.queryReleaseTypeByDict,
        // but with its own live data.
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

}
