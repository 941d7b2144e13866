/*
 * Lists owner votes page by page, with pull-to-refresh, load-more and title search all driven
 * through one shared VoteListQuery that VoteViewModel executes. Results arrive through a LiveData
 * observer. It stops the refresh spinners, updates the page counters, and either replaces or
 * appends adapter data depending on whether page 1 was loaded. Tapping a vote opens either the
 * finished view or the registration screen, and a successful return from registration reloads page
 * 1. The result launcher is registered inside onCreate because the Activity Result API requires
 * registration before the activity is started.
 */
package com.smart.cloud.live.vote.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ActivityVoteBinding;
import com.smart.cloud.live.vote.VoteViewModel;
import com.smart.cloud.live.vote.adapter.VoteAdapter;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteListQuery;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @description 业主投票
 */
public class VoteActivity extends DataBindingActivity<ActivityVoteBinding> {

    private VoteViewModel mVoteViewModel;
    /**
     * Shared by refresh, load-more and search, so a title set by a search stays in every later
     * page request until the text changes.
     */
    private final VoteListQuery voteQuery = new VoteListQuery();
    /**
     * 1-based page index: raised before a load-more request, overwritten from the server reply,
     * and stepped back when a request fails.
     */
    private long currentPage = 1;
    private VoteAdapter voteAdapter;
    /**
     * Page count from the last successful reply; it stays 0 until then, so load-more reports that
     * there is no more data.
     */
    private long totalPages;
    private ActivityResultLauncher<Intent> jumpLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        onClickListener();
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_vote;
    }

    private void initView() {
        voteQuery.setCurrent(currentPage);
        mBinding.srlVote.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlVote.setRefreshHeader(new ClassicsHeader(this));
        mBinding.srlVote.setOnLoadmoreListener(refreshLayout -> {
            // E.g. with 3 pages and page 2 loaded, the next load-more requests page 3; at page 3
            // the footer closes and a toast says there is nothing more.
            if (totalPages > currentPage) {
                mBinding.srlVote.setEnableAutoLoadmore(true);
                voteQuery.setCurrent(++currentPage);
                mVoteViewModel.queryVoteList(voteQuery);
            } else {
                mBinding.srlVote.setEnableAutoLoadmore(false);
                mBinding.srlVote.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        // Refresh restarts from page 1, which setAdapter treats as a replacement of the whole
        // list.
        mBinding.srlVote.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            voteQuery.setCurrent(currentPage);
            mVoteViewModel.queryVoteList(voteQuery);
        });
    }

    private void onBindViewModel() {
        mVoteViewModel = getViewModel(VoteViewModel.class);
        mVoteViewModel.getQueryVoteListLiveData().observe(this, action -> {
            // Both spinners are stopped on every outcome, whichever gesture started the request.
            mBinding.srlVote.finishLoadmore(0);
            mBinding.srlVote.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // Undoes the increment made by load-more, so the same page is requested again next
                // time; page 1 is never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
            } else if (action instanceof ChangedAction) {
                Response<Page<VoteDTO>> response = ((ChangedAction<Response<Page<VoteDTO>>>) action).getData();
                if (response.isSuccess()) {
                    mBinding.srlVote.setEnableAutoLoadmore(true);
                    totalPages = response.getData().getPages();
                    // The server's page number replaces the local counter, and setAdapter uses it
                    // to choose between replacing and appending.
                    currentPage = response.getData().getCurrent();
                    setAdapter(Arrays.stream(response.getData().getRecords()).collect(Collectors.toList()));
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
        showLoadingDialog();
        mVoteViewModel.queryVoteList(voteQuery);
    }

    private void onClickListener() {
        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvCancel.setVisibility(View.GONE);
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            KeyboardUtils.hide(this);
            mBinding.etSearch.clearFocus();
            if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                mBinding.etSearch.setText("");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text containing emoji only shows a hint and sends no query. Any other change,
                // including clearing the box, resets to page 1 and searches by the new title on
                // each keystroke.
                if (!TextUtils.isEmpty(s) && CharacterUtils.containsEmoji(String.valueOf(s))) {
                    ToastUtils.showBottomLong(R.string.input_emoji_hint);
                } else {
                    currentPage = 1;
                    mVoteViewModel.queryVoteList(voteQuery.setTitle(s.toString()).setCurrent(currentPage));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setAdapter(List<VoteDTO> voteList) {
        if (voteAdapter == null) {
            // The adapter is created once, on the first successful reply; later replies only swap
            // or extend its data.
            voteAdapter = new VoteAdapter(voteList, (binding, item) -> {
                // Finished votes (status 2) and votes already cast open the finished screen. Other
                // votes open registration through the launcher, so that its result can trigger a
                // reload. A null intent launches nothing.
                if (item.getStatus() == 2 || item.isVoted()) {
                    VoteFinishedActivity.gotoVoteFinishedActivity(this, item.getVoteId());
                } else {
                    Intent intent = VoteRegisterActivity.getVoteRegisterIntent(this, item.getVoteId());
                    if (intent != null) {
                        jumpLauncher.launch(intent);
                    }
                }
            });
            mBinding.rvVote.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvVote.setAdapter(voteAdapter);
        }
        // Page 1 replaces both the binding's list and the adapter data; later pages are appended.
        if (currentPage == 1) {
            mBinding.setVoteList(voteList);
            voteAdapter.setDataList(voteList);
        } else {
            voteAdapter.appendDataList(voteList);
        }
    }

    private void registerForActivityResult() {
        // Only RESULT_OK reloads; the list restarts at page 1 and keeps the current search title.
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                currentPage = 1;
                mVoteViewModel.queryVoteList(voteQuery.setCurrent(currentPage));
            }
        });
    }
}
