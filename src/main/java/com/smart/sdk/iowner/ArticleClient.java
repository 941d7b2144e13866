/*
 * Declares the RxJava Single calls for published articles. These cover fetching release types from
 * a second-level dictionary, paging the release list, loading one release by id, submitting a
 * release for audit and revoking a pending audit by id.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.ArticleReleaseQuery;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.util.List;

public interface ArticleClient extends BaseClient {

    /**
     * 二级字典获取信息
     */
    Single<Response<List<DictionaryDTO>>> queryReleaseTypeByDict();

    /**
     * 发布信息列表
     */
    Single<Response<Page<ArticleReleaseDTO>>> queryArticleReleaseList(ArticleReleaseQuery query);

    /**
     * 信息详情
     */
    Single<Response<ArticleReleaseDTO>> queryArticleReleaseById(String id);

    /**
     * 添加审核
     */
    Single<Result> addArticleAudit(ArticleReleaseDTO articleRelease);

    /**
     * 撤销审核待处理数据
     */
    Single<Result> revokeAudit(String id);


}
