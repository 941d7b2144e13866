/*
 * Implements ArticleClient as a lazily created singleton. Each method reads the current project id
 * from ICloudCache, passes it as the PROJECT-ID header and forwards to the ArticleApi proxy. For
 * the paged list, the query object is flattened with toQueryMap.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.ArticleClient;
import com.smart.sdk.iowner.HouseClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.ArticleReleaseQuery;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.util.List;

/**
 * 话题发布 业务接口实现类
 */
public class ArticleRetrofit extends BaseRetrofit implements ArticleClient {

    private static ArticleClient mInstance;

    /**
     * Creation is serialized on the HouseClient class monitor, so it shares that lock with any
     * other code that synchronizes on HouseClient.class.
     */
    public static ArticleClient getInstance() {
        if (mInstance == null) {
            synchronized (HouseClient.class) {
                if (mInstance == null) {
                    mInstance = new ArticleRetrofit();
                }
            }
        }
        return mInstance;
    }

    private ArticleRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private ArticleApi service() {
        return createService(ArticleApi.class);
    }

    @Override
    public Single<Response<Page<ArticleReleaseDTO>>> queryArticleReleaseList(ArticleReleaseQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The list query's fields become URL parameters through toQueryMap, because the endpoint
        // is a GET.
        return service().queryArticleReleaseList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<ArticleReleaseDTO>> queryArticleReleaseById(String id) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryArticleReleaseById(projectId, id);
    }

    @Override
    public Single<Result> revokeAudit(String id) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The id fills the same path segment as the detail lookup. The DELETE method is what makes
        // this a withdrawal.
        return service().revokeAudit(projectId, id);
    }

    @Override
    public Single<Response<List<DictionaryDTO>>> queryReleaseTypeByDict() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryReleaseTypeByDict(projectId);
    }

    @Override
    public Single<Result> addArticleAudit(ArticleReleaseDTO source) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The DTO is sent as the JSON body of a POST, unchanged by this class.
        return service().addArticleAudit(projectId, source);
    }
}
