/*
 * Loads the paged vote list for a screen. queryVoteList passes the caller's query to a
 * VoteRepository created in the constructor and runs it on the io scheduler. It then posts either
 * the Response page or the throwable to queryVoteListLiveData on the main thread.
 */
package com.smart.cloud.live.vote;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteListQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoteViewModel extends BaseViewModel {
    private final ActionLiveData<Response<Page<VoteDTO>>> queryVoteListLiveData = ActionLiveData.newIntance();

    public ActionLiveData<Response<Page<VoteDTO>>> getQueryVoteListLiveData() {
        return queryVoteListLiveData;
    }

    private final VoteRepository voteRepository;

    public VoteViewModel(Application application) {
        super(application);
        voteRepository = new VoteRepository(application);
    }

    /**
     * Paging and filters come entirely from the caller's VoteListQuery, and nothing here advances
     * the page.
     */
    public void queryVoteList(VoteListQuery voteListQuery) {
        putDisposable(voteRepository.queryVoteList(voteListQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((voteDTOResponse, e) -> {
                    if (e != null) {
                        queryVoteListLiveData.postException(e);
                    } else {
                        queryVoteListLiveData.postChanged(voteDTOResponse);
                    }
                }));
    }

}
