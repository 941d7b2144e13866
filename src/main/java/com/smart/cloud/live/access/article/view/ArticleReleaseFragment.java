/*
 * Shows one status tab of the user's release applications as a paged list with pull-to-refresh and
 * load-more. A single query object carries the status filter, the user id and the current page.
 * requestFirstPage resets the query to page 1, load-more advances it and requestFail rolls it
 * back, while the list observer replaces or appends adapter data depending on the page. Tapping a
 * row opens the detail screen through the shared result launcher. While the refresh header or
 * footer is dragged, swiping in the enclosing ViewPager2 is paused.
 */
package com.smart.cloud.live.access.article.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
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
import com.smart.cloud.live.access.article.adapter.ArticleReleaseAdapter;
import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseListViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentArticleReleaseBinding;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.ArticleReleaseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArticleReleaseFragment extends DataBindingFragment<FragmentArticleReleaseBinding> {

    /**
     * The pager and launcher reach the instance only through the private constructor and are not
     * restored with the fragment. The status goes into the arguments so that it survives
     * recreation.
     */
    public static ArticleReleaseFragment newInstance(ViewPager2 viewPager2, int releaseStatus, ActivityResultLauncher<Intent> refreshLauncher) {
        ArticleReleaseFragment fragment = new ArticleReleaseFragment(viewPager2, refreshLauncher);
        Bundle args = new Bundle();
        args.putInt(RELEASE_STATUS, releaseStatus);
        fragment.setArguments(args);
        return fragment;
    }

    private ArticleReleaseAdapter articleReleaseAdapter;
    /**
     * Total page count from the last non-null page response. Load-more requests another page only
     * while this exceeds the current page.
     */
    private long pages;
    /**
     * Null when the system has recreated the fragment; every use in the drag listener checks for
     * that.
     */
    private final ViewPager2 viewPager2;
    /**
     * Read from the arguments, which newInstance and the system's restore both set.
     */
    private int releaseStatus;
    private static final String RELEASE_STATUS = "release_status";
    private ActivityResultLauncher<Intent> refreshLauncher;
    /**
     * Reused for every request. Its current page is changed before each request and read again
     * when the response arrives.
     */
    private ArticleReleaseQuery articleReleaseQuery = new ArticleReleaseQuery();

    /**
     * Used by the system when it recreates the fragment. No ViewPager2 is held then, and the
     * launcher is taken from the host in onViewCreated.
     */
    public ArticleReleaseFragment() {
        this(null, null);
    }

    private ArticleReleaseFragment(ViewPager2 viewPager2, ActivityResultLauncher<Intent> refreshLauncher) {
        this.viewPager2 = viewPager2;
        this.refreshLauncher = refreshLauncher;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_article_release;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        releaseStatus = requireArguments().getInt(RELEASE_STATUS);
        // After recreation the launcher comes from the host, which must then be an
        // ArticleReleaseListActivity or this cast fails.
        if (refreshLauncher == null) {
            refreshLauncher = ((ArticleReleaseListActivity) requireActivity()).getRefreshLauncher();
        }
        // The view model is bound before the first request because requestFirstPage calls it
        // through the binding.
        initView();
        onBindViewModel();
        requestFirstPage();
    }

    private void initView() {
        // Status 0 turns the hint on; other tabs leave the binding's default.
        if (releaseStatus == 0) {
            mBinding.setShowHint(true);
        }
        // Without a context, the refresh header, footer and listeners are never set.
        if (getContext() == null) {
            return;
        }
        mBinding.srlArticle.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlArticle.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlArticle.setOnRefreshListener(refreshLayout -> requestFirstPage());
        mBinding.srlArticle.setOnLoadmoreListener(refreshLayout -> {
            // With pages 3 and current 2, current becomes 3 and page 3 is requested; with current
            // 3, load-more stops and a toast says there is no more data.
            if (pages > articleReleaseQuery.getCurrent()) {
                showLoadingDialog();
                mBinding.getArticleReleaseVm().queryArticleReleaseList(articleReleaseQuery.setCurrent(articleReleaseQuery.getCurrent() + 1));
            } else {
                mBinding.srlArticle.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        setSmartRefreshLayout();
    }

    private void onBindViewModel() {
        ArticleReleaseListViewModel mViewModel = getViewModel(ArticleReleaseListViewModel.class);
        mBinding.setArticleReleaseVm(mViewModel);
        // Tied to the view lifecycle, so a recreated view does not collect duplicate observers.
        // Whatever the outcome, both refresh animations are ended and the dialog is closed.
        mBinding.getArticleReleaseVm().getArticleReleaseLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                requestFail();
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<ArticleReleaseDTO>> response = ((ChangedAction<Response<Page<ArticleReleaseDTO>>>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        mBinding.setHasData(false);
                    } else {
                        // Pages are updated only from a non-null page. An empty record array marks
                        // the binding as having no data, even on a later page.
                        pages = response.getData().getPages();
                        if (response.getData() == null || response.getData().getRecords() == null || response.getData().getRecords().length <= 0) {
                            mBinding.setHasData(false);
                        } else {
                            setAdapter(new ArrayList<>(Arrays.asList(response.getData().getRecords())));
                        }
                    }
                } else {
                    requestFail();
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            mBinding.srlArticle.finishRefresh(0);
            mBinding.srlArticle.finishLoadmore(0);
            dismissDialog();
        });
    }

    /**
     * The first result creates the adapter, the layout manager and the row click handler. After
     * that, page 1 replaces the rows and scrolls to the top, and later pages append.
     */
    private void setAdapter(List<ArticleReleaseDTO> adapterData) {
        if (articleReleaseAdapter == null) {
            articleReleaseAdapter = new ArticleReleaseAdapter(getActivity(), adapterData);
            mBinding.rvResident.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.rvResident.setAdapter(articleReleaseAdapter);
            // Rows open the detail screen through the launcher, so the detail screen's result goes
            // to whoever registered that launcher.
            articleReleaseAdapter.setListener((binding, articleReleaseDTO) -> refreshLauncher.launch(ArticleReleaseDetailActivity.newIntent(getActivity(), articleReleaseDTO.getId())));
        } else {
            if (articleReleaseQuery.getCurrent() == 1) {
                articleReleaseAdapter.setDataList(adapterData);
                mBinding.rvResident.scrollToPosition(0);
            } else {
                articleReleaseAdapter.appendDataList(adapterData);
            }
        }
        mBinding.setHasData(true);
    }

    private void requestFail() {
        // A failed first page shows no data. A failed later page moves current back by one, so a
        // failure with current 3 makes it 2, and the next load-more asks for page 3 again.
        if (this.articleReleaseQuery.getCurrent() == 1) {
            mBinding.setHasData(false);
        } else if (this.articleReleaseQuery.getCurrent() > 1) {
            this.articleReleaseQuery.setCurrent(this.articleReleaseQuery.getCurrent() - 1);
        }
    }

    // 请求第一页数据
    protected void requestFirstPage() {
        if (!isAdded()) {
            return;
        }
        showLoadingDialog();
        // Status -1 sets no state filter; other values are sent as their string form.
        if (releaseStatus != -1) {
            articleReleaseQuery.setCurrentState(String.valueOf(releaseStatus));
        }
        articleReleaseQuery.setOperator(String.valueOf(UserCache.getUserId()));
        // Resetting to page 1 makes the observer replace the adapter rows instead of appending.
        articleReleaseQuery.setCurrent(1);
        mBinding.getArticleReleaseVm().queryArticleReleaseList(articleReleaseQuery);
    }

    private void setSmartRefreshLayout() {
        // While the header or footer is dragged out, ViewPager2 swiping is turned off so the drag
        // does not also change pages. Swiping is turned on again once the offset returns to zero
        // or below.
        mBinding.srlArticle.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                if (offset > 0 && viewPager2 != null && viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(false);
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                if (offset <= 0 && viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(true);
                }
            }

            // The remaining callbacks are left empty; only the drag offsets matter here.
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                if (offset > 0 && viewPager2 != null && viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(false);
                }
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                if (offset <= 0 && viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                    viewPager2.setUserInputEnabled(true);
                }
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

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
