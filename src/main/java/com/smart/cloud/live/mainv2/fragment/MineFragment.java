/*
 * Builds the "mine" screen: an avatar, name and phone header, a house-card child fragment, and a
 * list of at most two module menus (message and more functions). Data comes from two view models
 * bound in onBindViewModel, and onResume asks both for fresh unread-notice and user-centre data.
 * The unread observer publishes its flag on the LiveDataBus "unread_message" channel and on the
 * menu item MenuUtils returns for 79. The user-info observer saves the result to UserCache and
 * then redraws the header from that cache. Project switches update the binding and replace the
 * house card fragment; menu switches rebuild the module list.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.FragmentMineV2Binding;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.mainv2.adapter.MenuModuleAdapter;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mine.viewmodel.PersonInfoViewModel;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的界面
 */
public class MineFragment extends Hilt_MineFragment<FragmentMineV2Binding> implements ScreenAutoTracker {

    /**
     * Null until onBindViewModel runs; onResume checks for that.
     */
    private MainMineViewModel mainMineViewModel;
    private PersonInfoViewModel personInfoViewModel;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_mine_v2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setOnClickListener();
    }

    @Override
    public void onBindViewModel() {
        super.onBindViewModel();
        mainMineViewModel = getActivityViewModel(MainMineViewModel.class);
        personInfoViewModel = getActivityViewModel(PersonInfoViewModel.class);
        // Any action that is not a ChangedAction, any failed response and any missing data all
        // count as no unread notice. In those cases false is posted instead of keeping an older
        // value. A successful notice whose isRead is false gives true.
        mainMineViewModel.getUnreadNoticeLiveData().observe(getViewLifecycleOwner(), action -> {
            boolean result = false;
            if (action instanceof ChangedAction) {
                Response<NoticeDTO> response = ((ChangedAction<Response<NoticeDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    result = !response.getData().isRead();
                }
            }
            LiveDataBus.getInstance().with("unread_message", Boolean.class).postValue(result);
            // The same flag is copied onto the menu item MenuUtils returns for 79, when it has
            // one.
            MenuVO menuVO = MenuUtils.getInstance().getMenuVO(79);
            if (menuVO != null) {
                menuVO.setShowUnread(result);
            }
        });
        mainMineViewModel.getSaveMenuOperateLiveData().observe(getViewLifecycleOwner(), action -> {
        });
        personInfoViewModel.getUserInfoResult().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                Response<UserInfoDTO> response = ((ChangedAction<Response<UserInfoDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    // The info is saved before initView, because initView reads the avatar, name
                    // and phone only from UserCache.
                    UserCache.saveUserInfo(response.getData());
                    initView();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainMineViewModel != null) {
            // Both queries run on every resume, so the unread flag and the header refresh whenever
            // the screen comes back to the foreground.
            mainMineViewModel.queryUnreadNotice();
        }
        personInfoViewModel.queryUserCenterInfo();
    }

    @Override
    protected void handleProjectSwitch(ProjectDTO projectDTO) {
        super.handleProjectSwitch(projectDTO);
        mBinding.setProjectDTO(projectDTO);
        // Each switch puts a new HouseCardFragment in fl_houses, so its house-info request runs
        // again for the new project.
        showHouseCardFragment();
    }

    @Override
    protected void handleMenuSwitch(List<MenuVO> menuList) {
        super.handleMenuSwitch(menuList);
        // mProjectServiceDTO is held by the base class, which sets it before this override runs.
        mBinding.setServiceDTO(mProjectServiceDTO);
        handleMenuAdapter(menuList);
    }

    private void handleMenuAdapter(List<MenuVO> menuList) {
        List<MenuVO> infoMenuList = new ArrayList<>();
        MenuVO messageMenu = MenuUtils.getInstance().getModuleMenu(50);
        MenuVO moreFunctionMenu = MenuUtils.getInstance().getModuleMenu(76);
        if (messageMenu != null) {
            infoMenuList.add(messageMenu);
        }
        if (moreFunctionMenu != null) {
            // The name is overwritten on the object MenuUtils returned.
            moreFunctionMenu.setMenuName(getString(R.string.more_functions));
            infoMenuList.add(moreFunctionMenu);
        }
        // The list is hidden when neither module exists; the adapter is still set, with the empty
        // list.
        mBinding.rvMenu.setVisibility(infoMenuList.size() > 0 ? View.VISIBLE : View.GONE);
        // A new adapter and layout manager are created on every menu switch.
        MenuModuleAdapter menuAdapter = new MenuModuleAdapter(infoMenuList, menuVO -> handleMenuClickEvent(menuVO));
        mBinding.rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvMenu.setAdapter(menuAdapter);
    }

    private void initView() {
        ImageLoadUtils.loadImageCircle(getActivity(), UserCache.getAvatarPath(), mBinding.ivUserAvatar, R.drawable.icon_default_avatar);
        mBinding.tvUserName.setText(UserCache.getTrueName());
        mBinding.tvPhoneNumber.setText(UserCache.getPrivatePhone());
    }

    private void setOnClickListener() {
        mBinding.clUserInfo.setOnClickListener(view -> {
            // Passes an empty first argument and the personal-info title to requestSaveMenuOperate
            // before opening the personal info page.
            mainMineViewModel.requestSaveMenuOperate("", getString(R.string.personal_info));
            MpBusinessManager.getInstance().getMpPageManager().goPersonInfoActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void showHouseCardFragment() {
        // replace removes any earlier card fragment in fl_houses, so repeated project switches do
        // not stack them. Because it uses the child fragment manager, the card's lifetime is bound
        // to this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_houses, HouseCardFragment.newInstance()).commit();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Key and title string reported to the analytics tracker for this screen.
        jsonObject.put("$title", getString(R.string.main_tab_mine));
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
