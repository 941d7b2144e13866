/*
 * Lists the user's repair records page by page, filtered by a status chosen in the layout, with
 * pull-to-refresh and load-more. Every load goes through the shared repairQuery and
 * RepairsViewModel. One observer handles all replies: page 1 replaces the list and later pages
 * append, while failures roll currentPage back. The detail, register and grade screens are opened
 * through two launchers, and a RESULT_OK from any of them reloads page 1.
 */
package com.smart.cloud.live.repairs.view;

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
import com.smart.cloud.live.community.databinding.ActivityRepairsBinding;
import com.smart.cloud.live.repairs.adapter.RepairsAdapter;
import com.smart.cloud.live.repairs.viewmodel.RepairsViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.RepairQuery;
import com.smart.sdk.iowner.entity.RepairRecordDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepairsActivity extends DataBindingActivity<ActivityRepairsBinding> {

    private RepairsViewModel mViewModel;
    private ActivityResultLauncher<Intent> jumpLauncher;
    private ActivityResultLauncher<Intent> gradeLauncher;
    /**
     * Pages are 1-based; totalPages holds the count from the last successful reply.
     */
    private long currentPage = 1;
    private long totalPages;
    /**
     * Replaced by "" as soon as onClickListener runs its initial load.
     */
    private String currentStatus = "-1";
    private RepairsAdapter adapter;
    /**
     * False only for loads started by a status tap, which show a loading dialog. A failure of such
     * a load shows an empty list instead of keeping stale rows.
     */
    private boolean isPullLoad = false;
    /**
     * Remembers the record being graded, so the detail screen for it can be opened once grading
     * succeeds.
     */
    private RepairRecordDTO repairRecordDTO;
    /**
     * One query object is reused, and each request first overwrites its status and page.
     */
    private RepairQuery repairQuery = new RepairQuery();

    public static void gotoRepairsActivity(Context context) {
        // A null context is ignored rather than starting anything.
        if (context != null) {
            context.startActivity(new Intent(context, RepairsActivity.class));
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_repairs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onObserverListener();
        onClickListener();
        registerForActivityResult();
    }

    private void initView() {
        mBinding.srlRepairs.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlRepairs.setRefreshHeader(new ClassicsHeader(this));
        mBinding.srlRepairs.setOnLoadmoreListener(refreshLayout -> {
            // For example, with totalPages 3 and currentPage 2, the next page requested is 3. At
            // page 3 the loader is stopped and a no-more-data toast is shown.
            if (totalPages > currentPage) {
                mBinding.srlRepairs.setEnableAutoLoadmore(true);
                isPullLoad = true;
                currentPage++;
                repairQuery.setStatus(currentStatus).setCurrent(currentPage);
                mViewModel.queryRepairRecordList(repairQuery);
            } else {
                mBinding.srlRepairs.setEnableAutoLoadmore(false);
                mBinding.srlRepairs.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        mBinding.srlRepairs.setOnRefreshListener(layout -> {
            // Refresh always restarts from page 1 with the current status.
            isPullLoad = true;
            currentPage = 1;
            repairQuery.setStatus(currentStatus).setCurrent(currentPage);
            mViewModel.queryRepairRecordList(repairQuery);
        });
    }

    private void onObserverListener() {
        mViewModel = getViewModel(RepairsViewModel.class);
        mViewModel.getRepairRecordList().observe(this, action -> {
            // Both spinners are ended on every reply, since the observer cannot tell which gesture
            // started the load.
            mBinding.srlRepairs.finishLoadmore(0);
            mBinding.srlRepairs.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
                // After a failed status-tap load, an empty first page is shown. After a failed
                // load-more, the page counter is rolled back so the next attempt asks for the same
                // page.
                if (!isPullLoad) {
                    isPullLoad = true;
                    initAdapter(new ArrayList<>(), true);
                } else if (currentPage > 1) {
                    currentPage--;
                }
            } else if (action instanceof ChangedAction) {
                ChangedAction changedAction = (ChangedAction) action;
                Response response = (Response) changedAction.getData();
                if (response.getCode() == 0) {
                    mBinding.srlRepairs.setEnableAutoLoadmore(true);
                    totalPages = ((Page) response.getData()).getPages();
                    // The reply's own current page decides replace or append. Page 1 replaces the
                    // list, and any later page is appended.
                    initAdapter(new ArrayList<>(Arrays.asList((RepairRecordDTO[]) ((Page) response.getData()).getRecords())),
                            ((Page) response.getData()).getCurrent() == 1);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                    // A non-zero code on page 1 clears the bound list; on a later page it only
                    // rolls the counter back.
                    if (currentPage == 1) {
                        mBinding.setRepairsList(new ArrayList<>());
                    } else {
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
    }

    private void initAdapter(List<RepairRecordDTO> repairsList, boolean isFirstPage) {
        // The adapter and layout manager are created once, on the first reply; later calls only
        // change its data.
        if (adapter == null) {
            mBinding.rvRepairs.setLayoutManager(new LinearLayoutManager(this));
            adapter = new RepairsAdapter(repairsList, (id, repairRecordBigBean) -> {
                if (id == R.id.tv_detail) {//查看详情
                    jumpLauncher.launch(RepairDetailActivity.newIntent(RepairsActivity.this, repairRecordBigBean.getRepairId()));
                } else if (id == R.id.tv_grade) {//评价
                    // Stored before launching so gradeLauncher can open this record's detail after
                    // a successful rating.
                    this.repairRecordDTO = repairRecordBigBean;
                    Intent intent = new Intent(RepairsActivity.this, GradeActivity.class);
                    intent.putExtra("infoId", repairRecordBigBean.getRepairId());
                    intent.putExtra("gradeType", 1);
                    gradeLauncher.launch(intent);
                }
            });
            mBinding.rvRepairs.setAdapter(adapter);
        }
        // A first page scrolls to the top, resets currentPage, and hands the list to both the
        // adapter and the binding.
        if (isFirstPage) {
            mBinding.rvRepairs.scrollToPosition(0);
            currentPage = 1;
            adapter.setDataList(repairsList);
            mBinding.setRepairsList(repairsList);
        } else {
            adapter.appendDataList(repairsList);
        }
        dismissDialog();
    }

    private void onClickListener() {
        mBinding.btnRepair.setOnClickListener(view -> {
            jumpLauncher.launch(new Intent(this, RepairsRegisterActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ItemClickListener itemClickListener = status -> {
            // A status tap resets paging and clears isPullLoad, so a failure is handled as a fresh
            // first load.
            isPullLoad = false;
            currentStatus = status;
            currentPage = 1;
            showLoadingDialog();
            repairQuery.setStatus(currentStatus).setCurrent(currentPage);
            mViewModel.queryRepairRecordList(repairQuery);
        };
        // Runs the tap handler once with status "" to load the first list, before the layout can
        // call it.
        itemClickListener.onItemClick("");
        mBinding.setClickListener(itemClickListener);
    }

    public interface ItemClickListener {
        void onItemClick(String status);
    }

    private void registerForActivityResult() {
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Covers the register screen and the detail screen, which returns RESULT_OK
                    // after a rating there. Page 1 is reloaded with the current status.
                    if (result.getResultCode() == RESULT_OK) {
                        currentPage = 1;
                        showLoadingDialog();
                        repairQuery.setStatus(currentStatus).setCurrent(currentPage);
                        mViewModel.queryRepairRecordList(repairQuery);
                    }
                });
        gradeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // After a rating from the list, page 1 is reloaded and the rated record's
                    // detail screen is opened.
                    if (result.getResultCode() == RESULT_OK) {
                        currentPage = 1;
                        repairQuery.setStatus(currentStatus).setCurrent(currentPage);
                        mViewModel.queryRepairRecordList(repairQuery);
                        if (repairRecordDTO != null) {
                            jumpLauncher.launch(RepairDetailActivity.newIntent(RepairsActivity.this, repairRecordDTO.getRepairId()));
                        }
                    }
                });
    }
}
