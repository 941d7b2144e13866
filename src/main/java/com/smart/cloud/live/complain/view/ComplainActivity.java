/*
 * Shows the user's complaint records in a paged pull-to-refresh list filtered by status. Status
 * taps, pull-to-refresh, load-more and OK results from other screens all write page and status
 * into one shared ComplainQuery and ask the view model to load. The observer then replaces the
 * list when the server answers page 1 and appends otherwise. On failure it rolls currentPage back.
 * onCreate obtains the view model before the click setup fires the first query, and registers the
 * result launchers before any click can use them.
 */
package com.smart.cloud.live.complain.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityComplainBinding;
import com.smart.cloud.live.complain.adapter.ComplainAdapter;
import com.smart.cloud.live.complain.viewmodel.ComplainViewModel;
import com.smart.cloud.live.repairs.view.GradeActivity;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.ComplainQuery;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplainActivity extends DataBindingActivity<ActivityComplainBinding> {

    private ActivityResultLauncher<Intent> jumpLauncher;
    private ActivityResultLauncher<Intent> gradeLauncher;
    private ComplainViewModel viewModel;
    private ComplainAdapter adapter;
    /**
     * Pages are 1-based, and page 1 means the list restarts.
     */
    private long currentPage = 1;
    private long totalPages;
    /**
     * Startup immediately replaces this with "" through the status listener, before the first
     * query is sent.
     */
    private String currentStatus = "-1";
    /**
     * False means the load came from a status tap with the loading dialog shown; if that load
     * fails, the list is reset to empty.
     */
    private boolean isPullLoad = false;
    private ComplainQuery complainQuery = new ComplainQuery();
    private ComplainRecordDTO complainRecordDTO;

    public static void gotoComplainActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ComplainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        onObserverListener();
        onClickListener();
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_complain;
    }

    private void initView() {
        mBinding.srlComplain.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlComplain.setRefreshHeader(new ClassicsHeader(this));

        mBinding.srlComplain.setOnLoadmoreListener(it -> {
            // With totalPages 3 and currentPage 2, page 3 is requested. At page 3 nothing is sent
            // and the footer is closed at once with a toast.
            if (totalPages > currentPage) {
                mBinding.srlComplain.setEnableAutoLoadmore(true);
                isPullLoad = true;
                currentPage += 1;
                complainQuery.setStatus(currentStatus).setCurrent(currentPage);
                viewModel.queryComplainRecordList(complainQuery);
            } else {
                mBinding.srlComplain.setEnableAutoLoadmore(false);
                // Zero delay closes the footer right away, since no request will finish it.
                mBinding.srlComplain.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        mBinding.srlComplain.setOnRefreshListener(it -> {
            isPullLoad = true;
            currentPage = 1;
            complainQuery.setStatus(currentStatus).setCurrent(currentPage);
            viewModel.queryComplainRecordList(complainQuery);
        });
    }

    private void onObserverListener() {
        viewModel = getViewModel(ComplainViewModel.class);
        viewModel.getComplainRecordList().observe(this, action -> {
            // Both indicators are stopped on every result, because the observer does not know
            // which gesture started the request.
            mBinding.srlComplain.finishLoadmore(0);
            mBinding.srlComplain.finishRefresh(0);

            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                // After a failed status-tap load, the rows are replaced by an empty list once, and
                // the flag stops later failures from doing it again.
                if (!isPullLoad) {
                    isPullLoad = true;
                    initAdapter(new ArrayList<>(), true);
                }
            } else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                if (response.getCode() == 0) {
                    mBinding.srlComplain.setEnableAutoLoadmore(true);
                    totalPages = ((Page) response.getData()).getPages();
                    // Whether to replace or append depends on the page number the server returns.
                    // Arrays.asList is fixed-size, so the records are copied into a growable
                    // ArrayList.
                    initAdapter(new ArrayList<>(Arrays.asList((ComplainRecordDTO[]) ((Page) response.getData()).getRecords())),
                            ((Page) response.getData()).getCurrent() == 1);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                    if (currentPage == 1) {
                        // A non-zero code on page 1 shows an empty list. On a later page only the
                        // counter is rolled back, and the rows already loaded stay.
                        mBinding.setComplainList(new ArrayList<>());
                    } else {
                        currentPage -= 1;
                    }
                }
            }

            dismissDialog();
        });
    }

    private void initAdapter(List<ComplainRecordDTO> data, boolean isRefresh) {
        // The layout manager and adapter are created once, on the first result; later calls only
        // replace or append data.
        if (adapter == null) {
            mBinding.rvComplain.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ComplainAdapter(data, (viewId, item) -> {
                if (viewId == R.id.tv_detail) {
                    Intent intent = new Intent(ComplainActivity.this, ComplainDetailActivity.class);
                    intent.putExtra("complain", item.getComplaintId());
                    jumpLauncher.launch(intent);
                } else if (viewId == R.id.tv_grade) {
                    // The record is kept so that an OK result from grading can open its detail
                    // screen.
                    complainRecordDTO = item;
                    Intent intent = new Intent(ComplainActivity.this, GradeActivity.class);
                    intent.putExtra("infoId", item.getComplaintId());
                    intent.putExtra("gradeType", 0);
                    gradeLauncher.launch(intent);
                }
            });
            mBinding.rvComplain.setAdapter(adapter);
        }

        if (isRefresh) {
            mBinding.rvComplain.scrollToPosition(0);
            // currentPage returns to 1 whenever the whole list is replaced.
            currentPage = 1;
            adapter.setDataList(data);
            mBinding.setComplainList(data);
        } else {
            adapter.appendDataList(data);
        }
        dismissDialog();
    }

    private void onClickListener() {
        mBinding.btnComplain.setOnClickListener(view -> {
            jumpLauncher.launch(new Intent(ComplainActivity.this, ComplainRegisterActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // A status tap restarts paging from page 1 with the loading dialog shown, and clears
        // isPullLoad so a failure resets the list.
        ItemClickListener itemClickListener = status -> {
            isPullLoad = false;
            currentStatus = status;
            currentPage = 1;
            showLoadingDialog();
            complainQuery.setStatus(currentStatus).setCurrent(currentPage);
            viewModel.queryComplainRecordList(complainQuery);
        };
        // Called once with "" to load the first page at startup; this relies on onObserverListener
        // having set viewModel already.
        itemClickListener.onItemClick("");
        mBinding.setClickListener(itemClickListener);
    }

    private void registerForActivityResult() {
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result reloads from page 1 with the current status; a cancelled screen
            // leaves the list as it was.
            if (result.getResultCode() == Activity.RESULT_OK) {
                currentPage = 1;
                showLoadingDialog();
                complainQuery.setStatus(currentStatus).setCurrent(currentPage);
                viewModel.queryComplainRecordList(complainQuery);
            }
        });
        gradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                currentPage = 1;
                complainQuery.setStatus(currentStatus).setCurrent(currentPage);
                viewModel.queryComplainRecordList(complainQuery);
                // After grading, the list reloads and the graded record's detail screen opens
                // through jumpLauncher, whose own OK result reloads again.
                if (complainRecordDTO != null) {
                    Intent intent = new Intent(ComplainActivity.this, ComplainDetailActivity.class);
                    intent.putExtra("complain", complainRecordDTO.getComplaintId());
                    jumpLauncher.launch(intent);
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(String currentStatus);
    }

}
