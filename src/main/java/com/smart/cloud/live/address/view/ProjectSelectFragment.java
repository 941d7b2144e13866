/*
 * Lists the projects of the city chosen in the activity-wide AreaSelectViewModel and publishes the
 * one the user taps back to it. A city change, or a city given to the constructor, triggers a
 * request through ProjectSelectViewModel. Each response refills allProjectList, and initAdapter
 * redraws the list from it. Search keywords from the shared view model filter that cached list
 * locally. An alphabet sidebar and the RecyclerView drive each other: a picked letter scrolls the
 * list, and a user drag moves the highlighted letter. Soft keyboard state is tracked only so that
 * scrolling down can hide the keyboard.
 */
package com.smart.cloud.live.address.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.address.adapter.ProjectSelectAdapter;
import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.address.bean.ProjectBean;
import com.smart.cloud.live.address.viewmodel.AreaSelectViewModel;
import com.smart.cloud.live.address.viewmodel.ProjectSelectViewModel;
import com.smart.cloud.live.address.widget.TopSmoothScroller;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentProjectSelectBinding;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 选择项目
 */
public class ProjectSelectFragment extends DataBindingFragment<FragmentProjectSelectBinding> {
    /**
     * Name handed to the adapter's setSelectItem for highlighting. An empty string highlights
     * nothing; a city change clears it.
     */
    private String selectProject = "";
    /**
     * Unfiltered result of the latest project request, and the source for every keyword search. It
     * is cleared at the start of each response, so after an error or failed response a search
     * shows an empty list.
     */
    private final List<ProjectBean> allProjectList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private AreaSelectViewModel areaSelectViewModel;
    private ProjectSelectViewModel projectSelectViewModel;
    private ProjectSelectAdapter projectSelectAdapter;
    private CityBean mCityBean;
    private TopSmoothScroller topSmoothScroller;
    /**
     * Written only by the SoftKeyBoardListener callbacks and read in onScrolled.
     */
    private boolean keyShow;

    /**
     * Used when the system restores the fragment: mCityBean stays null, and no project is requested
     * until a city is selected.
     */
    public ProjectSelectFragment() {
    }

    /**
     * With a city that has a non-empty code, onBindViewModel requests its projects at once.
     * selectProject is highlighted when the list arrives.
     */
    public ProjectSelectFragment(CityBean mCityBean, String selectProject) {
        this.mCityBean = mCityBean;
        this.selectProject = selectProject;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindViewModel();
        setSlideEvent();
        setSoftKeyBoardListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_project_select;
    }

    private void onBindViewModel() {
        // Activity-scoped, so it shares the chosen city, the search keyword and the chosen project
        // with the rest of the activity. The project view model belongs to this fragment only.
        areaSelectViewModel = getActivityViewModel(AreaSelectViewModel.class);
        projectSelectViewModel = getViewModel(ProjectSelectViewModel.class);
        // The highlight is dropped only when the code actually changes and the adapter already
        // exists. Example: a held city "X" and a newly chosen "Y" clear selectProject; choosing
        // "X" again keeps it.
        areaSelectViewModel.getSelectCityLiveData().observe(getViewLifecycleOwner(), cityBean -> {
            if (mCityBean != null && !mCityBean.getCityCode().equals(cityBean.getCityCode())) {
                if (projectSelectAdapter != null) {
                    selectProject = "";
                    projectSelectAdapter.setSelectItem(selectProject);
                }
            }
            mCityBean = cityBean;
            showLoadingDialog();
            projectSelectViewModel.requestProject(mCityBean.getCityCode());
        });
        // dismissDialog runs on every branch. A response that is not a success shows its message
        // but skips initAdapter, so the adapter keeps its previous rows.
        projectSelectViewModel.getProjectLiveData().observe(getViewLifecycleOwner(), response -> {
            allProjectList.clear();
            if (response instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) response).getThrowable());
            } else if (response instanceof ChangedAction) {
                Response<Page<ProjectDTO>> pageResponse = ((ChangedAction<Response<Page<ProjectDTO>>>) response).getData();
                if (pageResponse.isSuccess()) {
                    Page<ProjectDTO> pageData = pageResponse.getData();
                    // One ProjectBean is made per record of the single returned page.
                    Arrays.stream(pageData.getRecords()).forEach(projectDTO -> allProjectList.add(new ProjectBean(projectDTO)));
                    initAdapter(allProjectList);
                } else {
                    ToastUtils.showBottomLong(pageResponse.getMsg());
                }
            }
            dismissDialog();
        });
        // The match is a case-sensitive substring test on the project name, and projects with an
        // empty name are skipped. A null or empty keyword restores the full list. Example: "Park"
        // matches "Green Park" but not "green park".
        areaSelectViewModel.getProjectSearchLiveData().observe(getViewLifecycleOwner(), keyword -> {
            if (!TextUtils.isEmpty(keyword)) {
                initAdapter(allProjectList.stream()
                                .filter(projectBean -> !TextUtils.isEmpty(projectBean.getProjectDTO().getProjectName()))
                                .filter(projectBean -> projectBean.getProjectDTO().getProjectName().contains(keyword))
                                .collect(Collectors.toList()));

            } else {
                initAdapter(allProjectList);
            }
        });
        //第一次进来就拉取项目
        if(mCityBean != null && !TextUtils.isEmpty(mCityBean.getCityCode())) {
            showLoadingDialog();
            projectSelectViewModel.requestProject(mCityBean.getCityCode());
        }
    }

    /**
     * Sorts the given list in place by ProjectBean's natural order, so passing allProjectList
     * reorders the cache itself. The adapter, layout manager and scroller are created once, on the
     * first call. Later calls only swap data, reapply the highlight, return to the top and set the
     * sidebar to the first item's letter, or to "A" when the list is empty.
     */
    private void initAdapter(List<ProjectBean> list) {
        Collections.sort(list);
        if (projectSelectAdapter == null) {
            projectSelectAdapter = new ProjectSelectAdapter(list, (binding, item) -> {
                // The city name is copied onto the DTO before publishing, so observers of
                // selectProjectLiveData receive it with the project.
                if (mCityBean != null) {
                    item.getProjectDTO().setCityName(mCityBean.getCityName());
                }
                areaSelectViewModel.getSelectProjectLiveData().setValue(item);
            });
            linearLayoutManager = new LinearLayoutManager(getContext());
            topSmoothScroller = new TopSmoothScroller(getContext());
            mBinding.rvSelectProject.setLayoutManager(linearLayoutManager);
            mBinding.rvSelectProject.setAdapter(projectSelectAdapter);
        }
        projectSelectAdapter.setDataList(list);
        projectSelectAdapter.setSelectItem(selectProject);
        mBinding.rvSelectProject.smoothScrollToPosition(0);
        if (list.size() == 0) {
            mBinding.sidebarAlphabet.updateSelectAlphabet("A");
        } else {
            mBinding.sidebarAlphabet.updateSelectAlphabet(list.get(0).getProjectAlphabet());
        }
        dismissDialog();
    }

    /**
     * Clears only the remembered name. The adapter's highlight changes on the next initAdapter
     * call.
     */
    public void refreshSelectProject() {
        if (!TextUtils.isEmpty(selectProject)) {
            selectProject = "";
        }
    }

    /**
     * 设置滑动事件
     */
    private int mPosition;

    /**
     * setSlideEvent must run after onBindViewModel and before any data arrives. Both listeners
     * tolerate a null adapter or layout manager until initAdapter creates them.
     */
    private void setSlideEvent() {
        mBinding.sidebarAlphabet.setAlphabetChangeListener((view, alphabet, position) -> {
            if (projectSelectAdapter == null) {
                return;
            }
            // A negative position means no project starts with that letter, and nothing scrolls.
            // mPosition is set to the target so onScrolled does not treat it as a new first item.
            int nextPosition = projectSelectAdapter.getAdapterPosition(alphabet);
            if (nextPosition >= 0 && mBinding.rvSelectProject.getLayoutManager() != null) {
                mPosition = nextPosition;
                topSmoothScroller.setTargetPosition(nextPosition);
                linearLayoutManager.startSmoothScroll(topSmoothScroller);
            }
        });
        mBinding.rvSelectProject.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The pressed flag marks a user drag and is set by the touch listener below.
                // Clearing it when scrolling stops keeps later sidebar or reload scrolls from
                // moving the sidebar letter.
                if (mBinding.rvSelectProject.isPressed() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.rvSelectProject.setPressed(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward later items. The keyboard is hidden
                // only while it is reported shown.
                if (getActivity() != null && keyShow && dy > 0) {
                    KeyboardUtils.hide(getActivity());
                }
                // Only user drags update the sidebar, and only when the first visible row changes.
                // The letter is written only when it differs from the one already selected.
                if (mPosition != linearLayoutManager.findFirstVisibleItemPosition() && mBinding.rvSelectProject.isPressed()) {
                    mPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    String alphabetStr = projectSelectAdapter.getAlphabetAt(mPosition);
                    if (!alphabetStr.equals(mBinding.sidebarAlphabet.getSelectAlphabet())) {
                        mBinding.sidebarAlphabet.updateSelectAlphabet(alphabetStr);
                    }
                }
            }
        });
        mBinding.rvSelectProject.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                mBinding.rvSelectProject.setPressed(true);
            }
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            return false;
        });
    }

    //监听软键盘显示/隐藏
    private void setSoftKeyBoardListener() {
        // Without an activity nothing is registered, keyShow stays false, and scrolling never
        // hides the keyboard.
        if (getActivity() == null) {
            return;
        }
        // The listener is not stored in a field. It stays reachable through the layout callback it
        // registers on the decor view, until this fragment's view is destroyed.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        // Bound to the view lifecycle, so a recreated view gets its own listener while the old one
        // is removed.
        softKeyBoardListener.removeOnDestroy(getViewLifecycleOwner());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                keyShow = false;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes a loading dialog left open when the fragment stops mid-request. The later
        // response also calls dismissDialog.
        dismissDialog();
    }
}
