/*
 * Shows a paged list of houses fetched through PaymentServiceViewModel.queryHouseList, inside a
 * SmartRefreshLayout with pull-to-refresh and load-more. The status filter is fixed once at start.
 * houseQuery is the page cursor that the gestures and the observer share. Refresh resets it to 1
 * and load-more advances it. Each result either sets it to the server's page or moves it back one
 * after an error. A page-1 result replaces the bound bean and the adapter rows, and other pages
 * are appended. A ViewPager2 passed to newIntent has its swiping switched off during header and
 * footer drags.
 */
package com.smart.cloud.live.pay.view;

import android.os.Bundle;
import android.view.View;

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
import com.smart.cloud.live.community.databinding.FragmentHousePaymentBinding;
import com.smart.cloud.live.pay.adapter.SelectHousePayAdapter;
import com.smart.cloud.live.pay.viewmodel.PaymentServiceViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class HousePaymentFragment extends DataBindingFragment<FragmentHousePaymentBinding> {

    /**
     * Last page count reported by the server. It stays 0 before the first success, so an early
     * load-more is treated as having no more data.
     */
    private long totalPages;
    private PaymentServiceViewModel mPaymentServiceViewModel;
    /**
     * Carries both the status filter and the current page. Only the page changes after initData.
     */
    private final HouseQuery houseQuery = new HouseQuery();;
    private SelectHousePayAdapter selectHousePayAdapter;

    /**
     * Every use in the drag listener checks it for null.
     */
    private final ViewPager2 viewPager2;

    /**
     * The only route that supplies a pager.
     */
    public static HousePaymentFragment newIntent(ViewPager2 viewPager2){
        return new HousePaymentFragment(viewPager2);
    }

    /**
     * Used by the system when it recreates the fragment. No ViewPager2 is held then.
     */
    public HousePaymentFragment() {
        this(null);
    }

    /**
     * This constructor is private, so instances with a ViewPager2 come only from newIntent.
     */
    private HousePaymentFragment(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }


    @Override
    protected int layoutResId() {
        return R.layout.fragment_house_payment;
    }

    /**
     * onBindViewModel runs before initView here. The view model field is therefore assigned, and
     * the first page request sent, before the refresh and load-more lambdas that use it are
     * registered.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        onBindViewModel();
        initView();
    }

    private void initData() {
        // The status value is set once, so it goes out unchanged with every refresh and load-more
        // request. setCurrent is chained on the value that setStatus returns.
        houseQuery.setStatus(String.valueOf(2)).setCurrent(1L);
    }

    private void initView() {
        // With no context the layout gets no header, footer or listeners, but the first query has
        // already been sent by onBindViewModel.
        if (getContext() == null) {
            return;
        }
        mBinding.srlHousePayment.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlHousePayment.setOnLoadmoreListener(refreshLayout -> {
            // Example: with totalPages 4 and current 4, the footer closes immediately and a toast
            // is shown. With current 3, page 4 is requested. Auto load-more is turned off in the
            // first case so scrolling does not keep triggering it.
            if (totalPages <= houseQuery.getCurrent()) {
                mBinding.srlHousePayment.setEnableAutoLoadmore(false);
                mBinding.srlHousePayment.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }else {
                mBinding.srlHousePayment.setEnableAutoLoadmore(true);
                // Increments the page before the request. An error or unsuccessful response makes
                // the observer move it back.
                mPaymentServiceViewModel.queryHouseList(houseQuery.setCurrent(houseQuery.getCurrent() + 1));
            }
        });
        mBinding.srlHousePayment.setRefreshHeader(new ClassicsHeader(getContext()));
        // Refresh always restarts from page 1, so the next result replaces every row shown.
        mBinding.srlHousePayment.setOnRefreshListener(refreshLayout -> mPaymentServiceViewModel.queryHouseList(houseQuery.setCurrent(1L)));
        setSmartRefreshLayout();
    }

    private void onBindViewModel() {
        mPaymentServiceViewModel = getViewModel(PaymentServiceViewModel.class);
        // The refresh and load-more animations both end on any result, since either gesture may
        // have started the request.
        mPaymentServiceViewModel.getHouseListLiveData().observe(getViewLifecycleOwner(), action -> {
            mBinding.srlHousePayment.finishLoadmore(0);
            mBinding.srlHousePayment.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // Example: a failed request for page 2 moves the cursor back to 1. A failed page-1
                // request leaves it at 1.
                if (houseQuery.getCurrent() > 1) {
                    houseQuery.setCurrent(houseQuery.getCurrent() - 1);
                }
            }else if (action instanceof ChangedAction) {
                Response response = (Response) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    mBinding.srlHousePayment.setEnableAutoLoadmore(true);
                    totalPages = ((Page<?>) response.getData()).getPages();
                    // Using the server's page instead of the local one keeps the replace-or-append
                    // choice in setAdapter matched to what actually came back.
                    houseQuery.setCurrent(((Page<?>) response.getData()).getCurrent());
                    List<HouseDTO> houseDTOS = Arrays.stream(((Page<HouseDTO>)response.getData()).getRecords()).collect(Collectors.toList());
                    setAdapter(houseDTOS);
                } else {
                    // An unsuccessful response shows the server's message and rolls the page back
                    // in the same way as an exception.
                    ToastUtils.showBottomLong(response.getMsg());
                    if (houseQuery.getCurrent() > 1) {
                        houseQuery.setCurrent(houseQuery.getCurrent() - 1);
                    }
                }
            }
            dismissDialog();
        });
        // The dialog covers only this first request. dismissDialog in the observer closes it
        // whatever the outcome.
        showLoadingDialog();
        mPaymentServiceViewModel.queryHouseList(houseQuery);
    }

    private void setAdapter(List<HouseDTO> houseDTOList) {
        // The adapter is created lazily on the first result and kept for the fragment's view.
        if (selectHousePayAdapter == null) {
            selectHousePayAdapter = new SelectHousePayAdapter(getContext(), houseDTOList,(viewBinding, communityInfoDTO) -> {
            });
            mBinding.rvHousesPayment.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvHousesPayment.setAdapter(selectHousePayAdapter);
        }

        // Page 1 resets the binding's bean and the adapter rows. Other pages are appended.
        if (houseQuery.getCurrent() == 1) {
            mBinding.setBean(houseDTOList);
            selectHousePayAdapter.setDataList(houseDTOList);
        }else {
            selectHousePayAdapter.appendDataList(houseDTOList);
        }
    }

    /**
     * Ties the pager's swipe state to the refresh layout's drag offsets. The other callbacks are
     * left empty.
     */
    private void setSmartRefreshLayout(){
        mBinding.srlHousePayment.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Skipping the call when input is already off prevents repeated setter calls
                // during a continuous pull.
                if (offset > 0 && viewPager2!= null && viewPager2.isUserInputEnabled()){
                    viewPager2.setUserInputEnabled(false);
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Restores swiping only once the header is back at offset 0 or below.
                if (offset <= 0 && viewPager2!= null && !viewPager2.isUserInputEnabled()){
                    viewPager2.setUserInputEnabled(true);
                }
            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                // A footer drag, like a header drag, blocks pager swiping while it is in progress.
                if (offset > 0 && viewPager2!= null && viewPager2.isUserInputEnabled()){
                    viewPager2.setUserInputEnabled(false);
                }
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                // Re-enables swiping when the footer returns to offset 0 or below.
                if (offset <= 0 && viewPager2!= null && !viewPager2.isUserInputEnabled()){
                    viewPager2.setUserInputEnabled(true);
                }
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

    }

}
