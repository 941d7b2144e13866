/*
 * Shows the paged list of indoor units with pull-to-refresh and load-more, and opens the add-unit
 * flow from a button. All requests go through IndoorUnitBindListViewModel with the shared
 * pageQuery. Its current page is set before each request and read again when the result arrives,
 * to decide between replacing and appending rows. An add flow that returns RESULT_OK reloads from
 * page one.
 */
package com.smart.cloud.live.Indoor.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.Indoor.adapter.IndoorUnitAdapter;
import com.smart.cloud.live.Indoor.viewmodel.IndoorUnitBindListViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitListBinding;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndoorUnitListActivity extends DataBindingActivity<ActivityIndoorUnitListBinding> {

    private IndoorUnitBindListViewModel mViewModel;
    private final PageQuery pageQuery = new PageQuery();
    private IndoorUnitAdapter mAdapter;
    /**
     * Total page count from the last successful response with data; it is 0 until then, so a
     * load-more before any result reports no more data.
     */
    private long pages;

    private ActivityResultLauncher<Intent> bindLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_indoor_unit_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewMode();
        setLauncher();
        setOnClickListener();
        requestFirstPageData();
    }

    private void initView() {
        mBinding.srlIndoorUnit.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlIndoorUnit.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlIndoorUnit.setOnRefreshListener(refreshLayout -> requestFirstPageData());
        mBinding.srlIndoorUnit.setOnLoadmoreListener(refreshLayout -> {
            // Example: with pages 3 and current 2, page 3 is requested; at current 3 the footer is
            // closed and a no-more-data toast is shown. The page number is advanced before the
            // request and rolled back by requestFail if the request fails.
            if (pages > pageQuery.getCurrent()) {
                showLoadingDialog();
                mViewModel.queryIndoorUnitList(pageQuery.setCurrent(pageQuery.getCurrent() + 1));
            } else {
                mBinding.srlIndoorUnit.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void onBindViewMode() {
        mViewModel = getViewModel(IndoorUnitBindListViewModel.class);
        mViewModel.getIndoorListLiveData().observe(this, action -> {
            // Every emission, success or failure, stops both spinners at once and closes the
            // loading dialog, since either a refresh or a load-more may have started it.
            mBinding.srlIndoorUnit.finishRefresh(0);
            mBinding.srlIndoorUnit.finishLoadmore(0);
            dismissDialog();
            if (action instanceof ExceptionAction) {
                requestFail();
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<IndoorUnitDTO>> response = (Response<Page<IndoorUnitDTO>>) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        pages = response.getData().getPages();
                    }
                    // Null data, null records or an empty array all switch the screen to the empty
                    // state, whichever page was requested.
                    if (response.getData() == null || response.getData().getRecords() == null || response.getData().getRecords().length <= 0) {
                        mBinding.setHasData(false);
                    } else {
                        // The records array is copied into a new ArrayList, giving a resizable
                        // list, which Arrays.asList alone does not.
                        setAdapter(new ArrayList<>(Arrays.asList(response.getData().getRecords())));
                    }
                } else {
                    requestFail();
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
    }

    private void setAdapter(List<IndoorUnitDTO> list) {
        // The first non-empty result builds the adapter and the layout manager. Later results
        // reuse the adapter: page 1 replaces the rows and scrolls to the top, and later pages
        // append.
        if (mAdapter == null) {
            mAdapter = new IndoorUnitAdapter(list);
            mBinding.rvIndoorUnit.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvIndoorUnit.setAdapter(mAdapter);
        } else {
            if (pageQuery.getCurrent() == 1) {
                mAdapter.setDataList(list);
                mBinding.rvIndoorUnit.scrollToPosition(0);
            } else {
                mAdapter.appendDataList(list);
            }
        }
        mBinding.setHasData(true);
    }

    private void setLauncher() {
        bindLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Activity.RESULT_OK == result.getResultCode()) {
                // Only RESULT_OK triggers a reload; any other result leaves the list as it was.
                requestFirstPageData();
            }
        });
    }

    private void setOnClickListener() {
        mBinding.btnAddIndoorUnit.setOnClickListener(view -> {
            bindLauncher.launch(IndoorUnitSelectHouseActivity.newIntent(mActivity));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void requestFirstPageData() {
        showLoadingDialog();
        pageQuery.setCurrent(1);
        mViewModel.queryIndoorUnitList(pageQuery);
    }

    /**
     * On a failed later page the counter steps back by one, so the next load-more asks for the
     * same page again. On page 1 the empty state is set, even if rows from an earlier load are
     * still in the adapter.
     */
    protected void requestFail() {
        if (pageQuery.getCurrent() > 1) {
            pageQuery.setCurrent(pageQuery.getCurrent() - 1);
        } else if (pageQuery.getCurrent() == 1) {
            mBinding.setHasData(false);
        }
    }
}
