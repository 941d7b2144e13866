/*
 * Implements VoteClient over the VoteApi endpoints on the API host, attaching the cached project
 * id and the fixed version "zkz" to each request. The list and detail calls post-process
 * successful responses: every non-empty picture address on a vote and on its items is replaced
 * with one joined to the icloud host through ImageAddressUtils, so callers receive addresses ready
 * to load. Casting a vote is passed through unchanged. One shared instance comes from getInstance.
 */
package com.smart.sdk.iowner.impl;

import android.text.TextUtils;

import com.smart.sdk.iowner.VoteClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteListQuery;
import com.smart.sdk.iowner.entity.VoteQuery;
import com.smart.sdk.iowner.util.ImageAddressUtils;

import io.reactivex.Single;

import java.util.Arrays;

public final class VoteRetrofit extends BaseRetrofit implements VoteClient {

    private static VoteClient mInstance;

    /**
     * Double-checked lazy creation; the lock is taken only while the instance is still missing.
     */
    public static VoteClient getInstance() {
        if (mInstance == null) {
            synchronized (VoteClient.class) {
                if (mInstance == null) {
                    mInstance = new VoteRetrofit();
                }
            }
        }
        return mInstance;
    }

    private VoteRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private VoteApi service() {
        return createService(VoteApi.class);
    }

    @Override
    public Single<Response<Page<VoteDTO>>> queryVoteList(VoteListQuery queryDTO) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // "zkz" is the VERSION header value sent on every vote request in this class.
        return service().queryVoteList(projectId, "zkz", toQueryMap(queryDTO))
                .map(res -> {
                    if (res.isSuccess() && res.getData() != null) {
                        // Records are an array, hence Arrays.stream; each vote's own picture is
                        // rewritten before its items.
                        Arrays.stream(res.getData().getRecords())
                                .forEach(vote -> {
                                    if (!TextUtils.isEmpty(vote.getPicUrl())) {
                                        String picUrl = ImageAddressUtils.spliceHostUrl(ICloudConfig.getIcloudHost(), vote.getPicUrl());
                                        vote.setPicUrl(picUrl);
                                    }
                                    // Items are rewritten only when the list exists and is
                                    // non-empty; an item with an empty picUrl keeps it.
                                    if (vote.getItems() != null && vote.getItems().size() > 0) {
                                        vote.getItems().stream()
                                                .forEach(item -> {
                                                    if (!TextUtils.isEmpty(item.getPicUrl())) {
                                                        String picUrl = ImageAddressUtils.spliceHostUrl(ICloudConfig.getIcloudHost(), item.getPicUrl());
                                                        item.setPicUrl(picUrl);
                                                    }
                                                });
                                    }
                                });
                    }
                    return res;
                });
    }

    @Override
    public Single<Response<VoteDTO>> queryVoteDetail(String voteId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryVoteDetail(projectId, "zkz", voteId)
                .map(res -> {
                    // Applies the same rewriting as the list call, to the single vote and its
                    // items.
                    if (res.isSuccess() && res.getData() != null) {
                        if (!TextUtils.isEmpty(res.getData().getPicUrl())) {
                            String picUrl = ImageAddressUtils.spliceHostUrl(ICloudConfig.getIcloudHost(), res.getData().getPicUrl());
                            res.getData().setPicUrl(picUrl);
                        }
                        if (res.getData().getItems() != null && res.getData().getItems().size() > 0) {
                            res.getData().getItems().stream()
                                    .forEach(item -> {
                                        if (!TextUtils.isEmpty(item.getPicUrl())) {
                                            String picUrl = ImageAddressUtils.spliceHostUrl(ICloudConfig.getIcloudHost(), item.getPicUrl());
                                            item.setPicUrl(picUrl);
                                        }
                                    });
                        }
                    }
                    return res;
                });
    }

    @Override
    public Single<Result> vote(VoteQuery queryDTO) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The vote body is sent as given and the bare Result is returned.
        return service().vote(projectId, "zkz", queryDTO);
    }
}
