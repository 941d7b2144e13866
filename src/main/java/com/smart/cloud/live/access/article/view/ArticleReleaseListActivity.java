/*
 * Shows a two-tab screen of confirmed and unconfirmed releases, and builds the tabs only after the
 * release-type dictionary request finishes. onCreate fills the tab titles, registers the result
 * launcher, wires the add button and then starts the dictionary query. The observer stores a
 * successful type list in ArticleReleaseUtils, then builds the pager adapter and tab mediator
 * whether the request succeeded or failed. The same launcher goes to both list fragments and to
 * the add button. An OK result from any screen it opened switches to the second tab and reloads
 * both fragments from their first page.
 */
package com.smart.cloud.live.access.article.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.access.article.utils.ArticleReleaseUtils;
import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseListViewModel;
import com.smart.cloud.live.adapter.FragmentAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityArticleReleaseListBinding;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息发布列表界面
 *
 */
public class ArticleReleaseListActivity extends DataBindingActivity<ActivityArticleReleaseListBinding> {
    private ArticleReleaseListViewModel mViewModel;
    /**
     * Tab titles by position: index 0 is confirmed and index 1 is unconfirmed, matching the order
     * in which setAdapter adds the fragments.
     */
    private List<String> tabList;
    /**
     * Both fragments are created in setAdapter, so they stay null until the dictionary response
     * arrives; the launcher callback checks for that.
     */
    private ArticleReleaseFragment confirmReleaseFragment;
    private ArticleReleaseFragment unConfirmReleaseFragment;
    private FragmentAdapter fragmentAdapter;
    /**
     * Registered in onCreate before any fragment exists and shared by the add button and both
     * fragments, so an OK result from any of them triggers the same refresh.
     */
    private ActivityResultLauncher<Intent> refreshLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_article_release_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: tabList must exist before the mediator reads titles, and the launcher
        // must be registered before setAdapter hands it to the fragments and before the activity
        // starts, as registerForActivityResult requires.
        initTabData();
        setLauncher();
        setOnClickListener();
        onBindViewModel();
    }

    private void initTabData() {
        tabList=new ArrayList<>();
        tabList.add(getString(R.string.confirmed));
        tabList.add(getString(R.string.unconfirmed));
    }

    /**
     * 设置适配器
     */
    private void setAdapter(){
        // The fragments and the adapter are built once, and later calls reuse them.
        if (fragmentAdapter==null){
            List<Fragment> fragments = new ArrayList<>();
            // 1：已确认，0：未确认
            confirmReleaseFragment = ArticleReleaseFragment.newInstance(mBinding.vpArticle, 1, refreshLauncher);
            unConfirmReleaseFragment = ArticleReleaseFragment.newInstance(mBinding.vpArticle, 0, refreshLauncher);

            fragments.add(confirmReleaseFragment);
            fragments.add(unConfirmReleaseFragment);

            fragmentAdapter=new FragmentAdapter(mActivity,fragments);
        }
        mBinding.vpArticle.setAdapter(fragmentAdapter);
        // The mediator asks for each tab's title by pager position, so tabList.get(index) relies
        // on tabList and the fragment list having the same length and order.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tlArticleStatus, mBinding.vpArticle, (tab, index) -> {
            tab.setText(tabList.get(index));
            View view = tab.view;
            view.setLongClickable(false);
            // Returning true consumes the long press, so a long-pressed tab does nothing.
            view.setOnLongClickListener(v -> true);
        });
        mediator.attach();
    }

    /**
     * 绑定viewModel
     */
    private void onBindViewModel() {
        mViewModel = getViewModel(ArticleReleaseListViewModel.class);
        mViewModel.getReleaseTypeByDict().observe(mActivity,action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                // The cast is unchecked; it holds because this live data is typed to carry the
                // dictionary response.
                Response<List<DictionaryDTO>> response = (Response<List<DictionaryDTO>>) ((ChangedAction<?>) action).getData();
                // On an unsuccessful response the stored type list is left as it was, but the
                // screen is still built below.
                if (response.isSuccess()){
                    ArticleReleaseUtils.setArticleReleaseTypeList(response.getData());
                }
            }
            // Runs on every outcome, errors included, so the loading dialog is closed and the tabs
            // appear even when the query fails.
            dismissDialog();
            setAdapter();
        });
        //显示加载bar
        showLoadingDialog();
        // No list request is made here; the tabs and their fragments appear only once this query's
        // observer fires.
        mViewModel.queryReleaseTypeByDict();
    }

    /**
     * 设置onclick事件
     */
    private void setOnClickListener() {
        mBinding.tvAddArticleRelease.setOnClickListener(v -> {
            //跳转发布信息页面
            refreshLauncher.launch(AddArticleReleaseActivity.newIntent(mActivity));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The launcher that the list fragments open a release's detail with. A fragment the system
     * restored takes it from here.
     */
    ActivityResultLauncher<Intent> getRefreshLauncher() {
        return refreshLauncher;
    }

    /**
     * 设置信息发布列表界面发布信息后回调
     */
    private void setLauncher() {
        refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        // Index 1 is the unconfirmed tab, following the order of tabList.
                        TabLayout.Tab tab = mBinding.tlArticleStatus.getTabAt(1);
                        if (tab!=null){
                            tab.select();
                        }
                        // The fragments are null if the dictionary query has not answered yet, and
                        // in that case only the tab switch is attempted.
                        if (confirmReleaseFragment != null && unConfirmReleaseFragment != null) {
                            confirmReleaseFragment.requestFirstPage();
                            unConfirmReleaseFragment.requestFirstPage();
                        }
                    }
        });
    }

}
