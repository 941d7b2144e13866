/*
 * Shows the current project's community news as a paged list with pull-to-refresh and load-more.
 * refreshData requests page 1, and load-more requests the next page through the same pageQuery,
 * whose current page is raised before each request. A single observer replaces or appends to
 * newsList, updates totalPage and steps the page back on failure. The view model must be bound
 * before the first refresh, and a click on a row opens either a web page or a detail screen.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.databinding.FragmentCommunityNewsBinding;
import com.smart.cloud.live.main.CommunityNewsViewModel;
import com.smart.cloud.live.mainv2.adapter.CommunityNewsAdapter;
import com.smart.cloud.live.mine.view.CommunityNewsDetailActivity;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.util.UIHelper;
import com.smart.cloud.live.web.WebActivity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 我家、小区 社区列表视图Fragment
 */
public class CommunityNewsFragment extends Hilt_CommunityNewsFragment<FragmentCommunityNewsBinding> {

    /**
     * Bound in onBindViewModel; every query, including the one from the load-more listener, goes
     * through it.
     */
    private CommunityNewsViewModel mViewModel;
    /**
     * 新闻资讯分页查询对象
     */
    private final PageQuery pageQuery = new PageQuery();
    /**
     * The same list instance is handed to the adapter; page 1 clears it and later pages append to
     * it.
     */
    private final List<NewsDTO> newsList = new ArrayList<>();
    private CommunityNewsAdapter mCommunityNewsAdapter;
    /**
     * Page count from the last successful response with data; it is 0 until then, so load-more
     * before the first answer only shows the no-more-data toast.
     */
    private long totalPage;

    public static CommunityNewsFragment newInstance() {
        return new CommunityNewsFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Must run before refreshData, which calls into mViewModel.
        onBindViewModel();
        refreshData();
    }

    private void initView() {
        FragmentActivity fragmentActivity = getActivity();
        //模块高度设置为屏幕宽度减去边距后的一半
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.flSwiper.getLayoutParams();
        if (layoutParams != null && fragmentActivity != null) {
            int width = ScreenUtil.getScreenWidth(fragmentActivity);
            // Half of the screen width minus 20dp, e.g. a 1080px-wide screen where 20dp is 60px
            // gives a height of 510px.
            layoutParams.height = (width - UIHelper.dp2px(20)) / 2;
            mBinding.flSwiper.setLayoutParams(layoutParams);
        }
        //SmartRefreshLayout设置刷新或加载控件样式
        if (fragmentActivity != null) {
            mBinding.srlCommunityNews.setRefreshHeader(new ClassicsHeader(fragmentActivity).setSpinnerStyle(SpinnerStyle.Scale));
            mBinding.srlCommunityNews.setRefreshFooter(new BallPulseFooter(fragmentActivity).setSpinnerStyle(SpinnerStyle.Scale));
        }
        //设置刷新和加载事件
        mBinding.srlCommunityNews.setOnRefreshListener(refreshLayout -> refreshData());
        mBinding.srlCommunityNews.setOnLoadmoreListener(refreshLayout -> {
            // Raises the page before querying, and requestFail undoes this if the request fails,
            // e.g. current 2 with totalPage 5 requests page 3, and a failure sets it back to 2.
            if (totalPage > pageQuery.getCurrent()) {
                showLoadingDialog();
                mViewModel.queryNewsList(pageQuery.setCurrent(pageQuery.getCurrent() + 1));
            } else {
                // Stops the load-more spinner at once when the last page is already loaded.
                mBinding.srlCommunityNews.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        ProjectDTO project = ICloudSdk.getProjectClient().getCurrentProject();
        // With no project, or a project id of 0, no request is made; the spinner stops and the
        // list is hidden.
        if (project == null || project.getProjectId() == 0) {
            mBinding.srlCommunityNews.finishRefresh(0);
            mBinding.setHasNews(false);
        } else {
            showLoadingDialog();
            // Resets to page 1, so the response handler replaces the list instead of appending to
            // it.
            mViewModel.queryNewsList(pageQuery.setCurrent(1));
        }
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(CommunityNewsViewModel.class);
        mViewModel.getCommunityNewsLivedata().observe(getViewLifecycleOwner(), action -> {
            // Every answer closes the loading dialog and both spinners, whichever one started the
            // request.
            dismissDialog();
            mBinding.srlCommunityNews.finishRefresh(0);
            mBinding.srlCommunityNews.finishLoadmore(0);
            if (action instanceof ExceptionAction) {
                requestFail();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                @SuppressWarnings("unchecked")
                Response<Page<NewsDTO>> newsDTOListResponse = (Response<Page<NewsDTO>>) ((ChangedAction<?>) action).getData();
                if (newsDTOListResponse.isSuccess()) {
                    if (newsDTOListResponse.getData() != null) {
                        // totalPage is updated even when the records turn out to be empty.
                        totalPage = newsDTOListResponse.getData().getPages();
                    }
                    if (newsDTOListResponse.getData() == null || newsDTOListResponse.getData().getRecords() == null || newsDTOListResponse.getData().getRecords().length == 0) {
                        // An empty later page leaves the list and the page number unchanged; only
                        // an empty page 1 hides the list.
                        if (pageQuery.getCurrent() == 1) {
                            mBinding.setHasNews(false);
                        }
                        return;
                    }
                    if (pageQuery.getCurrent() == 1) {
                        newsList.clear();
                    }
                    Collections.addAll(newsList, newsDTOListResponse.getData().getRecords());
                    initNewsAdapter();
                    mBinding.setHasNews(true);
                } else {
                    requestFail();
                    ToastUtils.showBottomLong(newsDTOListResponse.getMsg());
                }
            }
        });
    }

    /**
     * 接口请求失败
     */
    private void requestFail() {
        // A failure on page 1 hides the list; a failure on a later page steps current back, so the
        // next load-more retries that page.
        if (pageQuery.getCurrent() > 1) {
            pageQuery.setCurrent(pageQuery.getCurrent() - 1);
        } else if (pageQuery.getCurrent() == 1) {
            mBinding.setHasNews(false);
        }
    }

    private void initNewsAdapter() {
        // The adapter, its click wiring and the layout manager are set up once; later responses
        // only pass the same newsList back to the adapter.
        if (mCommunityNewsAdapter == null) {
            mCommunityNewsAdapter = new CommunityNewsAdapter(getActivity(), newsList);
            // The listener sets a click handler on each bound row's clNews view that opens that
            // row's news item.
            mCommunityNewsAdapter.setOnItemClickListener((binding, data) -> binding.clNews.setOnClickListener(view -> {
                newsJumpActivity(data);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }));
            mBinding.rvCommunityNews.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.rvCommunityNews.setAdapter(mCommunityNewsAdapter);
        } else {
            mCommunityNewsAdapter.setDataList(newsList);
        }

    }

    /**
     * 根据跳转类型跳转：来源为2时打开外链，否则打开详情
     */
    private void newsJumpActivity(NewsDTO newsDTO) {
        startActivity(2 == newsDTO.getOrigin()
                ? WebActivity.newIntent(getActivity(), "", newsDTO.getOutLink())
                : CommunityNewsDetailActivity.newInstance(getContext(), newsDTO));
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_community_news;
    }

}
