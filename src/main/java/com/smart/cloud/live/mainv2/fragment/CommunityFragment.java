/*
 * Shows the community tab for the current project. When the base class reports a project switch,
 * it stores the project on the SDK client, shows a loading dialog, asks the view model for the
 * unread notice, the user's house status and the intercom dialog flag, and swaps in a carousel
 * child. The observers bound in onBindViewModel turn those answers into binding flags, notice
 * text, cached house state and bus events, and the house answer closes the loading dialog. A menu
 * switch rebuilds the tab pager from four menu ids and keeps the last selected tab. Click handlers
 * open project selection, house binding or notice details, and a successful return from adding a
 * house queries house status again.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.R;
import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.address.view.ProjectSelectActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.FragmentCommunityBinding;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.main.MainCommunityViewModel;
import com.smart.cloud.live.mainv2.dailog.TrtcIntercomActivateDialog;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.room.view.AddHousesActivity;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.StringUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 我家、小区 社区内容Fragment
 */
public class CommunityFragment extends Hilt_CommunityFragment<FragmentCommunityBinding> implements ScreenAutoTracker {

    /**
     * Index of the last tab the user selected, written by the pager callback and used to restore
     * that tab after the tab list is rebuilt; 0 needs no restore because the pager starts there.
     */
    private int selectPosition = 0;
    /**
     * Set in onBindViewModel; the queries in handleProjectSwitch and in the add-house result
     * callback call through it, so both assume binding has already run.
     */
    private MainCommunityViewModel mainCommunityViewModel;
    /**
     * Registered in onViewCreated and launched only from the bind-house button, so its result
     * callback can refresh the house status.
     */
    private ActivityResultLauncher<Intent> addHouseLauncher;


    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners read addHouseLauncher only when clicked, so registering the launcher on
        // the next line still sets it before any click can launch it.
        onClickListener();
        registerLauncher();
    }

    @Override
    public void onBindViewModel() {
        mainCommunityViewModel = getActivityViewModel(MainCommunityViewModel.class);
        super.onBindViewModel();
        //观察未读公告
        mainCommunityViewModel.getUnreadNoticeLiveData().observe(getViewLifecycleOwner(), action -> {
            // Cleared first so that a failed or empty answer leaves the notice row hidden; it is
            // set to true below only for a successful response that carries a notice.
            mBinding.setHasNotice(false);
            boolean hasUnread = false;
            if (action instanceof ChangedAction) {
                Response<NoticeDTO> response = ((ChangedAction<Response<NoticeDTO>>) action).getData();
                mBinding.setHasNotice(response.isSuccess() && response.getData() != null);
                if (response.isSuccess() && response.getData() != null) {
                    String content = StringUtils.subStrByLabel(response.getData().getContent());
                    mBinding.includeProject.tvPropertyNotice.setText(content);
                    // Marks the menu entry with id 79 from MenuUtils as unread when the notice is
                    // unread; nothing is marked if that entry is absent.
                    MenuVO menu = MenuUtils.getInstance().getMenuVO(79);
                    if (menu != null) {
                        menu.setShowUnread(!response.getData().isRead());
                    }
                    hasUnread = !response.getData().isRead();
                }
                //对外发送通知
                LiveDataBus.getInstance().with("unread_message", Boolean.class).postValue(hasUnread);
            }
        });

        //监听用户房屋状态
        mainCommunityViewModel.getPassHouseListLiveData().observe(getViewLifecycleOwner(), action -> {
            // Stays null on an exception, a failed response or an empty record array, which clears
            // both the cached house flag and the bound house below.
            HouseDTO houseDTO = null;
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> houseListRes = ((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
                // Only the first record decides the state, e.g. a page whose first house has audit
                // status 1 yields false even if a later record has status 2.
                if (houseListRes.isSuccess() && houseListRes.getData() != null && houseListRes.getData().getRecords().length > 0) {
                    houseDTO = houseListRes.getData().getRecords()[0];
                }
            }
            //第一套房屋已审核通过，则说明已认证
            UserCache.setCurProjectHasHouse(houseDTO != null && houseDTO.getAuditStatus() == 2);
            // Elder mode is only ever switched on here, never off, and only when the project has a
            // passing house and the aging-UI flag is set.
            if (UserCache.isCurProjectHasHouse() && UserCache.isAgingUi()) {
                SPUtils.setElderMode(getContext(), true);
            }
            mBinding.setPassHouseDTO(houseDTO);
            // Closes the loading dialog opened by handleProjectSwitch or by the add-house result,
            // since this is the answer both of them wait for.
            dismissDialog();
        });
        //监听trtc对讲的状态
        mainCommunityViewModel.getShowTrtcDialogLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                Response<Boolean> booleanRes = ((ChangedAction<Response<Boolean>>) action).getData();
                if (booleanRes.isSuccess()) {
                    // The activation dialog appears only when the flag is true, and its confirm
                    // button gets a null listener.
                    if (booleanRes.getData()) {
                        new TrtcIntercomActivateDialog.Builder(getContext())
                                .setPositiveButton(R.string.confirm, null)
                                .show();
                    }
                    // setValue delivers on the calling thread, unlike the postValue used for
                    // unread notices; the flag is published for both true and false, but not when
                    // the response failed.
                    LiveDataBus.getInstance().with("trtc_intercom_auth", Boolean.class).setValue(booleanRes.getData());
                }
            }
        });
    }


    @Override
    protected void handleProjectSwitch(ProjectDTO projectDTO) {
        super.handleProjectSwitch(projectDTO);
        // The binding gets the project even when it is null; the SDK current project, the queries
        // and the carousel change only for a non-null project.
        mBinding.setProjectDTO(projectDTO);
        //查询当前项目下的未读公告、用户的房屋审核状态、显示对讲弹框状态
        if (projectDTO != null) {
            // Set on the SDK project client before the three queries below are issued.
            ICloudSdk.getProjectClient().setCurrentProject(projectDTO);
            // Closed by the house-status observer, not by the notice or intercom observers.
            showLoadingDialog();

            //查询未读公告
            mainCommunityViewModel.queryUnreadNotice();

            //查询用户房屋状态
            mainCommunityViewModel.queryUserHouseStatus();

            //查询对讲显示弹框
            mainCommunityViewModel.requestHouseTrtcShowDialog();

            // Replaces rather than adds, so repeated switches leave a single carousel child in
            // fl_carousel.
            showCarouselFragment();
        }
    }


    @Override
    protected void handleMenuSwitch(List<MenuVO> menuVOList) {
        super.handleMenuSwitch(menuVOList);
        mBinding.setServiceDTO(mProjectServiceDTO);
        // Menu id 72 is looked up from MenuUtils and may be null if absent; the notice click
        // handler later passes this value to handleMenuClickEvent.
        mBinding.setNoticeMenuVO(MenuUtils.getInstance().getMenuVO(72));
        // When the project service has expired, the tab pager is not rebuilt and keeps its current
        // tabs.
        if (!isProjectServiceExpire()) {
            handleNavigationTitle(menuVOList);
        }
    }

    private void onClickListener() {
        //点击切换小区
        mBinding.tvProjectName.setOnClickListener(v -> {
            SensorUtils.modifyViewElementContent(v, getString(R.string.community_switch));
            ProjectSelectActivity.gotoProjectSelectActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //业主提示框去关联按钮
        mBinding.includeEmptyProject.btnBindHouse.setOnClickListener(v -> {
            // Same action as the project-name click, including the same tracking label.
            SensorUtils.modifyViewElementContent(v, getString(R.string.community_switch));
            ProjectSelectActivity.gotoProjectSelectActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //如果没有房屋和没有通过房屋，点击关联按钮进入关联房屋
        mBinding.includeEmptyHouse.btnBindHouse.setOnClickListener(v -> {
            //初始化添加房屋参数
            Intent intent = new Intent(getActivity(), AddHousesActivity.class);
            intent.putExtra("type", 1);
            // mProject comes from the base class; its id and name tell the add-house screen which
            // project to bind the house under.
            intent.putExtra("project_id", mProject.getProjectId());
            intent.putExtra("project_name", mProject.getProjectName());
            // Launched through the launcher so that the result callback in registerLauncher can
            // query house status again on success.
            addHouseLauncher.launch(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //如果没有房屋和没有通过房屋，点击关联其他业主按钮进入我的房屋界面显示所有房屋列表
        mBinding.includeConfigEmptyHouse.btnBindOtherHouse.setOnClickListener(v -> {
            MpBusinessManager.getInstance().getMpPageManager().goMyHouseActivity(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //社区公告点击跳转社区公告详情
        mBinding.includeProject.llPropertyNotice.setOnClickListener(v -> {
            // Records the menu operation with an empty first argument and the notice label before
            // routing to the notice menu.
            mainMenuViewModel.requestSaveMenuOperate("", getString(R.string.property_notice));
            handleMenuClickEvent(mBinding.includeProject.getNoticeMenuVO());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 处理导航栏事件逻辑
     */
    private void handleNavigationTitle(List<MenuVO> menuVOList) {
        // titleList and fragmentList are filled together inside peek, so index i of each refers to
        // the same tab; each id kept by the filter has a case in getMenuFragment, so both lists
        // end up the same size as drawTabList.
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        //筛选出只需要显示的 menuVo
        List<MenuVO> drawTabList = menuVOList.stream().filter(menuVO -> menuVO.getId() == 64
                        || menuVO.getId() == 65
                        || menuVO.getId() == 2
                        || menuVO.getId() == 1)
                //排序
                .sorted(Comparator.comparingInt(MenuVO::getSort).reversed())
                //收集标题和对应Fragment
                .peek(menuVO -> {
                    // Runs once per kept menu, after the descending sort by getSort, e.g. sort
                    // values 1, 3, 2 give tabs in the order 3, 2, 1; collect is the terminal step
                    // that drives these calls.
                    Fragment fragment = getMenuFragment(menuVO.getId());
                    if (fragment != null) {
                        titleList.add(menuVO.getMenuName());
                        fragmentList.add(fragment);
                    }
                }).collect(Collectors.toList());
        // An empty filtered list hides the navigation and skips all the pager work below.
        mBinding.setHasNavigation(drawTabList.size() > 0);
        // Expands the app bar on every rebuild.
        mBinding.includeProject.appbarLayout.setExpanded(true);
        FragmentActivity activity = getActivity();

        if (drawTabList.size() > 0 && activity != null) {
            // The first rebuild creates the adapter and the page callback; later rebuilds only
            // hand the new fragment list to the existing adapter, so the callback is registered
            // once per adapter.
            if (mBinding.includeProject.vpNavigation.getAdapter() == null) {
                mBinding.includeProject.vpNavigation.setAdapter(new FragmentPagesAdapter(fragmentList, this));
                // The pager's own saved state is turned off, and selectPosition remembers the tab
                // instead.
                mBinding.includeProject.vpNavigation.setSaveEnabled(false);
                mBinding.includeProject.vpNavigation.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        selectPosition = position;
                    }
                });
            } else if (mBinding.includeProject.vpNavigation.getAdapter() instanceof FragmentPagesAdapter) {
                ((FragmentPagesAdapter) mBinding.includeProject.vpNavigation.getAdapter()).setFragmentList(fragmentList);
            }
            // The tab strip is attached again with the new titles on every rebuild, in both
            // adapter branches.
            mBinding.includeProject.tabLayout.setTableLayoutConfig(mBinding.includeProject.vpNavigation, titleList).attach(activity);
            // Restores the remembered tab only when it still exists, e.g. selectPosition 3 with a
            // new list of 2 tabs leaves the pager where it is; the jump is not animated.
            if (selectPosition > 0 && selectPosition < fragmentList.size()) {
                mBinding.includeProject.vpNavigation.setCurrentItem(selectPosition, false);
            }
        }
    }

    /**
     * 获取Menu 对应Fragment
     *
     * @param menuId 菜单id
     * @return Fragment
     */
    private Fragment getMenuFragment(int menuId) {
        // Ids 1 and 2 share MenuFragment and pass the id on; any other id yields null, which
        // handleNavigationTitle skips.
        switch (menuId) {
            case 1:
            case 2:
                return MenuFragment.newInstance(menuId);
            case 64:
                return CommonFunctionFragment.newInstance();
            case 65:
                return SmartHomeFragment.newInstance();
            default:
                break;
        }
        return null;
    }

    /**
     * 展示轮播图fragment
     */
    private void showCarouselFragment() {
        // Uses the child fragment manager so the carousel lives inside this fragment's view.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_carousel, CarouselFragment.newInstance())
                .commit();
    }

    /**
     * 初始化ActivityResultLauncher
     */
    private void registerLauncher() {
        //关联房屋 后 刷新用户房屋审核状态
        addHouseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any other result code, such as a cancel, leaves the house status as it was
                    // and opens no dialog.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        //查询用户房屋状态
                        showLoadingDialog();
                        mainCommunityViewModel.queryUserHouseStatus();
                    }
                });
    }

    @Override
    public String getScreenUrl() {
        // No screen URL is reported for tracking.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // The community tab title is reported as the $title property.
        properties.put("$title", getString(R.string.main_tab_community));
        return properties;
    }


    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            // Detaching the adapter before the base teardown means the next view starts with no
            // adapter, so handleNavigationTitle builds a fresh one and registers a new page
            // callback.
            mBinding.includeProject.vpNavigation.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_community;
    }


}
