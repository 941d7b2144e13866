/*
 * Lists the current user's orders for one order type, page by page, inside the order screen's
 * pager. The type comes from the fragment arguments and the person id from the user cache; both go
 * into a shared OrderQuery. Load-more moves its current page forward and pull-to-refresh resets
 * it, then the result observer overwrites it or rolls it back. Page 1 replaces the list and later
 * pages are appended. While the user drags the refresh header or footer, horizontal swiping of the
 * held ViewPager2 is switched off, then back on.
 */
package com.smart.cloud.live.order.view;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentMyOrderBinding;
import com.smart.cloud.live.order.adapter.OrderAdapter;
import com.smart.cloud.live.order.viewmodel.OrderViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.OrderQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <pre>
 *     desc   : 按类型展示的订单列表
 * </pre>
 */
public class OrderTypeFragment extends DataBindingFragment<FragmentMyOrderBinding> {

    /**
     * Stores the type (null for all orders) in the arguments so it survives recreation. The pager
     * is passed only through the constructor and is not kept in the arguments.
     */
    public static OrderTypeFragment newIntent(ViewPager2 viewPager2, String orderType) {
        OrderTypeFragment fragment = new OrderTypeFragment(viewPager2);
        Bundle args = new Bundle();
        args.putString(ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Type values sent as the query status: "0" for house orders and "1" for car orders.
     */
    public static String ORDER_HOUSE_TYPE = "0";
    public static String ORDER_CAR_TYPE = "1";
    private static final String ORDER_TYPE = "order_type";
    /**
     * Pager whose swiping is paused during pulls. It is null when the system recreated the
     * fragment, in which case every pull callback skips it.
     */
    private final ViewPager2 viewPager2;
    /**
     * 筛选条件
     */
    private final OrderQuery mOrderQuery = new OrderQuery();
    private OrderViewModel mOrderViewModel;
    private OrderAdapter mOrderAdapter;
    /**
     * Total page count from the last successful result. It starts at 0, so a load-more before any
     * result reports no more data.
     */
    private long mTotalPages;

    /**
     * Used by the system when it recreates the fragment. No ViewPager2 is held then.
     */
    public OrderTypeFragment() {
        this(null);
    }

    private OrderTypeFragment(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        onBindViewModel();
    }

    private void initView() {
        // Without a context or a current project user, the query gets no person id, refresh is
        // disabled and onBindViewModel sends no first request.
        if (getContext() != null && UserCache.getCurProjectUserInfo() != null) {
            String personId = UserCache.getCurProjectUserInfo().getPersonId();
            // 设置分页的信息
            mOrderQuery.setPersonId(personId).setStatus(requireArguments().getString(ORDER_TYPE)).setCurrent(1);
            // 初始化刷新底部
            mBinding.srlOrder.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
            // 监听加载更多
            mBinding.srlOrder.setOnLoadmoreListener(refreshLayout -> {
                // The page number is advanced before the request. For example, with 3 pages and
                // current page 2 it asks for page 3, while at page 3 the footer closes at once and
                // a no-more-data toast shows. Auto load-more is switched on or off to match.
                if (mTotalPages > mOrderQuery.getCurrent()) {
                    mBinding.srlOrder.setEnableAutoLoadmore(true);
                    mOrderViewModel.queryPersonOrderList(mOrderQuery.setCurrent(mOrderQuery.getCurrent() + 1));
                } else {
                    mBinding.srlOrder.setEnableAutoLoadmore(false);
                    mBinding.srlOrder.finishLoadmore(0);
                    ToastUtils.showBottomLong(getString(R.string.no_more_data));
                }
            });
            // 初始化刷新头部
            mBinding.srlOrder.setRefreshHeader(new ClassicsHeader(getContext()));
            // 监听下拉刷新
            mBinding.srlOrder.setOnRefreshListener(refreshLayout -> mOrderViewModel.queryPersonOrderList(mOrderQuery.setCurrent(1)));
            // 设置下拉监听
            setSmartRefreshLayout();
        } else {
            // 不让下拉刷新
            mBinding.srlOrder.setEnableRefresh(false);
        }
    }

    private void onBindViewModel() {
        mOrderViewModel = getViewModel(OrderViewModel.class);
        // Every action first closes both the footer and the header spinners, since either a
        // refresh or a load-more may have sent the request.
        mOrderViewModel.getQueryPersonOrderLiveData().observe(getViewLifecycleOwner(), action -> {
            mBinding.srlOrder.finishLoadmore(0);
            mBinding.srlOrder.finishRefresh(0);
            // On an exception, the page advanced by load-more is rolled back by one but never
            // below 1, so the next load-more asks for the same page again; a server failure below
            // does the same before its toast.
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // 如果当前页不是第一页就减一
                if (mOrderQuery.getCurrent() > 1) {
                    mOrderQuery.setCurrent(mOrderQuery.getCurrent() - 1);
                }
            } else if (action instanceof ChangedAction) {
                // The result is cast to a Response of a page of orders. On success, the page
                // number and page count are taken from the server rather than from the request.
                Response<Page<OrderDTO>> response = (Response<Page<OrderDTO>>) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    Page<OrderDTO> pageBillList = response.getData();
                    mOrderQuery.setCurrent(pageBillList.getCurrent());
                    mTotalPages = pageBillList.getPages();
                    // Records arrive as an array and are turned into a list for the adapter.
                    initAdapter(Arrays.stream(pageBillList.getRecords()).collect(Collectors.toList()));
                } else {
                    // 如果当前页不是第一页就减一
                    if (mOrderQuery.getCurrent() > 1) {
                        mOrderQuery.setCurrent(mOrderQuery.getCurrent() - 1);
                    }
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        // The first request is sent only when initView stored a person id, and it uses the query
        // as initView left it, on page 1.
        if (getContext() != null && !TextUtils.isEmpty(mOrderQuery.getPersonId())) {
            showLoadingDialog();
            mOrderViewModel.queryPersonOrderList(mOrderQuery);
        }
    }

    /**
     * 初始化订单列表适配器
     *
     * @param mBillList 订单列表集合List
     */
    private void initAdapter(List<OrderDTO> mBillList) {
        // The adapter and layout manager are created once, and later pages reuse them.
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderAdapter(mBillList, (itemBinding, itemData) -> {
                // Billing type 0 opens a house detail with the house name; any other type opens a
                // car detail with the plate number. Both are keyed by the pay order number.
                if (itemData.getBillingType() == 0) {
                    // 跳转到订单详情页面（房产订单）
                    OrderDetailActivity.gotoOrderDetailActivity(getContext(), itemData.getPayOrderNo(), 0, itemData.getHouseName());
                } else {
                    // 跳转到订单详情页面（车辆订单）
                    OrderDetailActivity.gotoOrderDetailActivity(getContext(), itemData.getPayOrderNo(), 1, itemData.getPlateNumber());
                }
            });
            mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvOrder.setAdapter(mOrderAdapter);
        }
        // Page 1, from the first load or a refresh, replaces the list and also hands it to the
        // layout binding; any later page is appended.
        if (mOrderQuery.getCurrent() == 1) {
            mBinding.setBean(mBillList);
            mOrderAdapter.setDataList(mBillList);
        } else {
            mOrderAdapter.appendDataList(mBillList);
        }
    }

    /**
     * 设置SmartRefreshLayout下拉的监听
     */
    private void setSmartRefreshLayout() {
        mBinding.srlOrder.setOnMultiPurposeListener(new OnMultiPurposeListener() {

            @Override
            public void onHeaderPulling(@NonNull RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // A pull with a positive offset pauses pager swiping so vertical drags are not
                // taken as page swipes. Input is changed only when it differs from the wanted
                // state.
                if (offset > 0) {
                    if (viewPager2 != null && viewPager2.isUserInputEnabled()) {
                        viewPager2.setUserInputEnabled(false);
                    }
                }
            }

            @Override
            public void onHeaderReleasing(@NonNull RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Swiping is restored once the header springs back to an offset of 0 or below.
                if (offset <= 0) {
                    if (viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                        viewPager2.setUserInputEnabled(true);
                    }
                }
            }

            @Override
            public void onFooterPulling(@NonNull RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                // Footer drags follow the same pause and restore rule as the header.
                if (offset > 0) {
                    if (viewPager2 != null && viewPager2.isUserInputEnabled()) {
                        viewPager2.setUserInputEnabled(false);
                    }
                }
            }

            @Override
            public void onFooterReleasing(@NonNull RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                if (offset <= 0) {
                    if (viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                        viewPager2.setUserInputEnabled(true);
                    }
                }
            }

            // The remaining callbacks are left empty; refresh and load-more requests come from the
            // listeners set in initView.
            @Override
            public void onHeaderStartAnimator(@NonNull RefreshHeader header, int headerHeight, int extendHeight) {
                // 无用
            }

            @Override
            public void onFooterStartAnimator(@NonNull RefreshFooter footer, int footerHeight, int extendHeight) {
                // 无用
            }

            @Override
            public void onHeaderFinish(@NonNull RefreshHeader header, boolean success) {
                // 无用
            }

            @Override
            public void onFooterFinish(@NonNull RefreshFooter footer, boolean success) {
                // 无用
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // 无用
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 无用
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // 无用

            }
        });
    }
}
