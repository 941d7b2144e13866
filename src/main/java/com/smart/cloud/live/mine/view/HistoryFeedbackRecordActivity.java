/*
 * Lists the user's past feedback in a pull-to-refresh list with paging. The query object holds the
 * current page, and the pages field holds the total page count reported by the server. Refresh
 * resets the page to 1, and load-more moves it forward before the request. The single live-data
 * observer replaces or appends records and rolls the page back on failure. The empty state goes on
 * when page 1 fails or returns no records, and off whenever records are shown.
 */
package com.smart.cloud.live.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityHistoryFeedbackRecordBinding;
import com.smart.cloud.live.mine.adapter.FeedbackAdapter;
import com.smart.cloud.live.mine.viewmodel.HistoryFeedbackRecordViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.util.UIHelper;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;
import com.smart.sdk.iowner.entity.UserFeedbackQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @description: 历史反馈记录
 */
public class HistoryFeedbackRecordActivity extends DataBindingActivity<ActivityHistoryFeedbackRecordBinding> {

    /**
     * Shared paging state: the page number is set before each request and read again when the
     * response arrives, to decide between replacing and appending.
     */
    private UserFeedbackQuery userFeedbackQuery = new UserFeedbackQuery();
    private HistoryFeedbackRecordViewModel mViewModel;
    /**
     * Total page count from the last successful response with data; it stays 0 until then, so
     * load-more is refused before the first result.
     */
    private long pages;
    private FeedbackAdapter mAdapter;

    @Override
    protected ActivityHistoryFeedbackRecordBinding onViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityHistoryFeedbackRecordBinding.inflate(inflater);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_history_feedback_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        refreshData();
    }

    private void refreshData() {
        showLoadingDialog();
        // Page 1 is set before the request, so setAdapter and requestFail treat the response as a
        // fresh list.
        mViewModel.queryUserFeedback(userFeedbackQuery.setCurrent(1L));
    }

    private void initView() {
        mBinding.srlFeedback.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlFeedback.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlFeedback.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        mBinding.srlFeedback.setOnLoadmoreListener(refreshLayout -> {
            // The page moves forward before the request. For example, with pages = 3 and current =
            // 2, page 3 is fetched; at current = 3 the footer closes and a no-more-data toast
            // shows.
            if (pages > userFeedbackQuery.getCurrent()) {
                showLoadingDialog();
                mViewModel.queryUserFeedback(userFeedbackQuery.setCurrent(userFeedbackQuery.getCurrent() + 1L));
            } else {
                mBinding.srlFeedback.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(HistoryFeedbackRecordViewModel.class);
        mViewModel.getQueryUserFeedbackLiveData().observe(mActivity, action -> {
            // The loading dialog and both refresh and load-more indicators close first, whatever
            // the outcome.
            dismissDialog();
            mBinding.srlFeedback.finishRefresh(0);
            mBinding.srlFeedback.finishLoadmore();
            if (action instanceof ExceptionAction) {
                requestFail();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<UserFeedbackDTO>> data = (Response<Page<UserFeedbackDTO>>) ((ChangedAction<?>) action).getData();
                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        pages = data.getData().getPages();
                    }
                    // An empty later page leaves the current list unchanged; only an empty first
                    // page shows the empty state.
                    if (data.getData() == null || data.getData().getRecords().length == 0) {
                        if (userFeedbackQuery.getCurrent() == 1) {
                            mBinding.setHasData(false);
                        }
                    } else {
                        List<UserFeedbackDTO> userFeedbackList = new ArrayList<>(Arrays.asList(data.getData().getRecords()));
                        // peek changes each record in place, putting the reply label before any
                        // non-empty reply so the adapter shows it already labelled.
                        List<UserFeedbackDTO> recordList = userFeedbackList.stream()
                                .peek(userFeedbackDTO -> {
                                    if (!TextUtils.isEmpty(userFeedbackDTO.getReplyContent())) {
                                        userFeedbackDTO.setReplyContent(UIHelper.getString(R.string.reply) + userFeedbackDTO.getReplyContent());
                                    }
                                })
                                .collect(Collectors.toList());
                        setAdapter(recordList);
                    }
                } else {
                    requestFail();
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
        });
    }

    private void setAdapter(List<UserFeedbackDTO> userFeedbackList) {
        // The first batch of records creates the adapter; after that, page 1 replaces the list and
        // any later page appends to it.
        if (mAdapter == null){
            mAdapter = new FeedbackAdapter(userFeedbackList);
            mBinding.rvFeedback.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvFeedback.setAdapter(mAdapter);
        } else {
            if (userFeedbackQuery.getCurrent() == 1) {
                mAdapter.setDataList(userFeedbackList);
            } else {
                mAdapter.appendDataList(userFeedbackList);
            }
        }
        mBinding.setHasData(true);
    }

    private void requestFail() {
        // Undoes the page step from load-more. For example, if page 3 fails, current goes back to
        // 2 and the next load-more asks for page 3 again; if page 1 fails, the empty state is
        // shown.
        if (userFeedbackQuery.getCurrent() > 1) {
            userFeedbackQuery.setCurrent(userFeedbackQuery.getCurrent() - 1L);
        } else if (userFeedbackQuery.getCurrent() == 1) {
            mBinding.setHasData(false);
        }
    }
}
