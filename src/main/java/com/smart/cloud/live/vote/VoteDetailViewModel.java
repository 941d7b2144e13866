/*
 * Loads one vote's details and submits a ballot for it through a VoteRepository owned by this view
 * model, rather than calling the SDK directly. Both methods subscribe on the io scheduler and
 * observe on the main thread. Each posts the reply or the throwable to its own ActionLiveData, and
 * putDisposable keeps each subscription.
 */
package com.smart.cloud.live.vote;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VoteDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoteDetailViewModel extends BaseViewModel {
    private final ActionLiveData<Response<VoteDTO>> queryVoteDetailLiveData = ActionLiveData.newIntance();
    /**
     * Receives the Result of vote, that is, the outcome of the ballot submission.
     */
    private final ActionLiveData<Result> queryVote = ActionLiveData.newIntance();

    public ActionLiveData<Response<VoteDTO>> getQueryVoteDetailLiveData() {
        return queryVoteDetailLiveData;
    }

    public ActionLiveData<Result> getQueryVote() {
        return queryVote;
    }

    private final VoteRepository voteRepository;

    public VoteDetailViewModel(Application application) {
        super(application);
        // Each view model creates its own repository from the application. VoteViewModel does the
        // same, so the two share no repository instance.
        voteRepository = new VoteRepository(application);
    }

    public void queryVoteDetail(String voteId) {
        putDisposable(voteRepository.queryVoteDetail(voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((voteDTOResponse, e) -> {
                    if (e != null) {
                        queryVoteDetailLiveData.postException(e);
                    } else {
                        queryVoteDetailLiveData.postChanged(voteDTOResponse);
                    }
                }));
    }


    /**
     * itemIds is passed through as given, so every chosen item goes to the server in one call.
     */
    public void vote(String id, String[] itemIds) {
        putDisposable(voteRepository.vote(id, itemIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, e) -> {
                    if (e != null) {
                        queryVote.postException(e);
                    } else {
                        queryVote.postChanged(result);
                    }
                }));
    }

}
