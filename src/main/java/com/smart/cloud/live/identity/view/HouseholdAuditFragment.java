/*
 * Shows a paged list of household audit records for one audit status, inside a pull-to-refresh
 * layout that may sit in a ViewPager2. onViewCreated first wires the refresh and load-more
 * listeners, then binds the view model and sends the first request, then registers the launcher
 * for the detail screen. The view model's record response drives the paging state (currentPage,
 * totalPages) and the adapter. A reload from page 1 comes from pull-to-refresh, from
 * refreshData(), or from an OK result from the detail screen; the last two go through the view
 * model's refresh-data value. While the header or footer is dragged, ViewPager2 swiping is turned
 * off so the drag is not taken as a page swipe.
 */
package com.smart.cloud.live.identity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentHouseholdAuditBinding;
import com.smart.cloud.live.identity.adapter.HouseholdAuditAdapter;
import com.smart.cloud.live.identity.viewmodel.HouseholdAuditViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseholdAuditQuery;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class HouseholdAuditFragment extends DataBindingFragment<FragmentHouseholdAuditBinding> {

    /**
     * currentPage is the 1-based page last requested or received. totalPages comes from the latest
     * successful response and stays 0 until one arrives, so load-more shows "no more data" before
     * then.
     */
    private long currentPage = 1,totalPages;
    /**
     * One query object is reused for every request: its status is set once in initView, and after
     * that only its current page changes.
     */
    private final HouseholdAuditQuery query = new HouseholdAuditQuery();
    private HouseholdAuditAdapter mAdapter;
    private HouseholdAuditViewModel mViewModel;
    private ActivityResultLauncher<Intent> jumpLauncher;
    /**
     * Null when the system recreated the fragment through the public constructor, so every use
     * checks for null first.
     */
    private final ViewPager2 viewPager2;
    private static final String AUDIT_STATUS = "audit_status";

    /**
     * The status goes into the arguments so it is restored on recreation; the pager reference is
     * only held in a field.
     */
    public static HouseholdAuditFragment newInstance(ViewPager2 viewPager2, String auditStatus) {
        HouseholdAuditFragment fragment = new HouseholdAuditFragment(viewPager2);
        Bundle args = new Bundle();
        args.putString(AUDIT_STATUS, auditStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by the system when it recreates the fragment. No ViewPager2 is held then.
     */
    public HouseholdAuditFragment() {
        this(null);
    }

    private HouseholdAuditFragment(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }



    @Override
    protected int layoutResId() {
        return R.layout.fragment_household_audit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        onBindViewModel();
        registerForActivityResult();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns swiping back on in case a drag was still under way when the fragment left the
        // screen and so never reached the release callback.
        if (viewPager2 != null) {
            viewPager2.setUserInputEnabled(true);
        }
    }

    private void initView() {
        // The status is set before the first request; requireArguments throws if the fragment was
        // created without a bundle.
        query.setStatus(requireArguments().getString(AUDIT_STATUS)).setCurrent(currentPage);
        if (getContext() == null) return;
        mBinding.srlIdentity.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlIdentity.setOnLoadmoreListener(refreshLayout -> {
            // For example, with totalPages 3 and currentPage 2, page 3 is requested; once
            // currentPage is 3, the load ends at once and the toast is shown.
            if (totalPages > currentPage) {
                mBinding.srlIdentity.setEnableAutoLoadmore(true);
                // The pre-increment moves the counter ahead of the reply, and the observer moves
                // it back if the request fails.
                mViewModel.queryIdentityList(query.setCurrent(++currentPage));
            } else {
                mBinding.srlIdentity.setEnableAutoLoadmore(false);
                mBinding.srlIdentity.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        mBinding.srlIdentity.setRefreshHeader(new ClassicsHeader(getContext()));
        // The assignment resets both the field and the query to page 1, so setAdapter later
        // replaces the list instead of appending to it.
        mBinding.srlIdentity.setOnRefreshListener(refreshLayout -> mViewModel.queryIdentityList(query.setCurrent(currentPage = 1)));
        setSmartRefreshLayout();
    }

    private void onBindViewModel(){
        mViewModel = getViewModel(HouseholdAuditViewModel.class);
        mViewModel.getResponseIdentityRecord().observe(getViewLifecycleOwner(), response -> {
            // Both indicators are finished on every reply, because it cannot tell which gesture
            // started the request.
            mBinding.srlIdentity.finishLoadmore(0);
            mBinding.srlIdentity.finishRefresh(0);
            if (response instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) response).getThrowable());
                // This undoes the load-more increment, so the next attempt asks for the same page
                // again; the counter never drops below 1.
                if (currentPage > 1){
                    currentPage--;
                }
            } else if (response instanceof ChangedAction) {
                // This unchecked cast relies on the view model posting this response type on this
                // LiveData.
                Response<Page<HouseholdAuditRecordDTO>> responsePage = (Response<Page<HouseholdAuditRecordDTO>>) ((ChangedAction<?>) response).getData();
                if (responsePage.isSuccess()) {
                    mBinding.srlIdentity.setEnableAutoLoadmore(true);
                    totalPages = responsePage.getData().getPages();
                    // The page number in the reply overrides the local counter, and setAdapter
                    // uses it to choose between replacing and appending.
                    currentPage = responsePage.getData().getCurrent();
                    setAdapter(Arrays.stream(responsePage.getData().getRecords()).collect(Collectors.toList()));
                } else {
                    ToastUtils.showBottomLong(responsePage.getMsg());
                    if (currentPage > 1){
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
        // Fired by refreshData or by an OK result from the detail screen; it reloads from page 1
        // behind a loading dialog.
        mViewModel.getRefreshData().observe(getViewLifecycleOwner(), s -> {
            showLoadingDialog();
            mViewModel.queryIdentityList(query.setCurrent(currentPage = 1));
        });
        // The first load uses the query as set in initView, which is page 1 with this fragment's
        // status.
        showLoadingDialog();
        mViewModel.queryIdentityList(query);
    }

    private void setAdapter(List<HouseholdAuditRecordDTO> data){
        // The adapter is created once, on the first successful page, and attached to each new list view.
        if (mAdapter == null){
            mAdapter = new HouseholdAuditAdapter(data, (binding, bean) -> {
                // The house name is read from the text view bound in the tapped item rather than
                // from the record.
                Intent intent = HouseholdAuditDetailActivity.gotoIdentityDetailActivity(getContext(),bean.getRelaId(),binding.tvHousesName.getText().toString(),bean.getPersonName());
                if (intent != null){
                    jumpLauncher.launch(intent);
                }
            });
        }
        // A new list view after view recreation has no adapter, so it gets a fresh layout manager
        // and the existing adapter.
        if (mBinding.rvIdentity.getAdapter() != mAdapter) {
            mBinding.rvIdentity.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvIdentity.setAdapter(mAdapter);
        }
        // Page 1 replaces the list and the binding's bean; any later page is appended.
        if (currentPage == 1) {
            mBinding.setBean(data);
            mAdapter.setDataList(data);
        } else {
            mAdapter.appendDataList(data);
        }
    }

    /**
     * Does nothing until the fragment is added and onViewCreated has created the view model.
     */
    public void refreshData() {
        if (isAdded() && mViewModel != null) {
            mViewModel.getRefreshData().setValue("");
        }
    }

    private void registerForActivityResult(){
        // Only an OK result from the detail screen triggers the reload, and it goes through the
        // same refresh-data path as refreshData().
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK){
                mViewModel.getRefreshData().setValue("");
            }
        });
    }

    private void setSmartRefreshLayout() {
        mBinding.srlIdentity.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int bottomDepth, int extendHeight) {
                // Swiping is turned off once, when a pull first moves the header off zero; the
                // releasing callback turns it back on when the offset returns to zero or below.
                if (offset > 0 && viewPager2 != null && viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(false);
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int bottomDepth, int extendHeight) {
                if (offset <= 0 && viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(true);
                }
            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int bottomDepth, int extendHeight) {
                // The footer follows the same rule as the header, so a load-more drag does not
                // swipe the page either.
                if (offset > 0 && viewPager2 != null && viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(false);
                }
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int bottomDepth, int extendHeight) {
                if (offset <= 0 && viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(true);
                }
            }

            // The remaining callbacks are empty; the interface requires them, and refresh and
            // load-more are handled by the listeners set in initView.
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }
}
