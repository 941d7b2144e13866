/*
 * Runs the three network calls of the add-release screen: loading the house list, submitting a
 * release for audit and uploading a picture. Each call runs off the main thread and delivers on
 * the main thread. Each one registers its subscription through putDisposable and posts either the
 * throwable or the result to its own ActionLiveData, so an observer must tell errors from data.
 */
package com.smart.cloud.live.access.article.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 发布信息activity中使用的viewModel
 *
 */
public class AddArticleReleaseViewModel extends BaseViewModel {
    private ActionLiveData<Response<Page<HouseDTO>>> houseData = ActionLiveData.newIntance();
    private ActionLiveData<Result> addArticleAuditLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Response<FileUrlDTO>> uploadProjectPicLiveData = ActionLiveData.newIntance();

    public AddArticleReleaseViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseData() {
        return houseData;
    }

    public ActionLiveData<Result> getAddArticleAuditLiveData() {
        return addArticleAuditLiveData;
    }

    public ActionLiveData<Response<FileUrlDTO>> getUploadProjectPicLiveData() {
        return uploadProjectPicLiveData;
    }

    /**
     * 查询房屋列表
     */
    public void queryHouseList(){
        HouseQuery houseQuery=new HouseQuery();
        // Only page 1 with at most 100 houses is requested, so houses beyond the first hundred are
        // not returned; the status filter is sent as the string "2".
        houseQuery.setCurrent(1L).setSize(100L).setStatus(String.valueOf(2));
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe((response, throwable) -> {
            if (throwable!=null){
                houseData.postException(throwable);
            }else {
                houseData.postChanged(response);
            }
        }));
    }

    /**
     * 提交审核
     */
    public void addArticleAudit(ArticleReleaseDTO dto){
        // The dto is sent as given and the Result is posted unchanged, so the observer decides
        // what the returned Result means.
        putDisposable(ICloudSdk.getArticleClient().addArticleAudit(dto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe((result, throwable) -> {
                    if (throwable!=null){
                        addArticleAuditLiveData.postException(throwable);
                    }else {
                        addArticleAuditLiveData.postChanged(result);
                    }
        }));
    }

    /**
     * 上传项目图片
     */
    public void uploadProjectPic(File file){
        // Unlike the other two calls, this one runs on the networkIO executor and uses separate
        // success and error callbacks, with the same postChanged or postException outcome.
        putDisposable(ICloudSdk.getProjectClient().uploadProjectPic(file).subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            uploadProjectPicLiveData.postChanged(response);
                        }, throwable -> {
                            uploadProjectPicLiveData.postException(throwable);
                        }
                ));
    }



}
