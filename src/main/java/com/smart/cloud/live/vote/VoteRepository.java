/*
 * Passes calls from the vote screens straight to the SDK's vote client. Each Single is returned
 * unsubscribed, so the caller picks the schedulers and owns the subscription.
 */
package com.smart.cloud.live.vote;

import android.app.Application;

import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteListQuery;
import com.smart.sdk.iowner.entity.VoteQuery;

import io.reactivex.Single;

public class VoteRepository extends BaseRepository {

    public VoteRepository(Application application) {
        super(application);
    }

    public Single<Response<Page<VoteDTO>>> queryVoteList(VoteListQuery voteListQuery) {
        return ICloudSdk.getVoteClient().queryVoteList(voteListQuery);
    }

    /**
     * Package-private, like vote below, so only classes in this package, such as
     * VoteDetailViewModel, can call it. queryVoteList is public.
     */
    Single<Response<VoteDTO>> queryVoteDetail(String voteId) {
        return ICloudSdk.getVoteClient().queryVoteDetail(voteId);
    }

    Single<Result> vote(String id, String[] itemIds) {
        // Builds the VoteQuery with chained setters, putting the item ids and the vote id into one
        // request object.
        return ICloudSdk.getVoteClient().vote(new VoteQuery().setItemId(itemIds).setVoteId(id));
    }
}
