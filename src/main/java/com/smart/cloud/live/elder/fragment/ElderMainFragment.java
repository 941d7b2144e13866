/*
 * Builds the elder home screen: the project name, the unread notice, the menu grid, the
 * common-device row and the butler's call buttons. When the current project arrives, the fragment
 * sets it on the SDK, rebuilds the menu and reloads the notice. Menu building may start a
 * house-by-house search for a building butler, which then checks community video calling to show
 * or hide the video button. Tapping a common device looks up the door device list, matches the
 * tapped id and requests an unlock. Callbacks share comDeviceId, queryHouse and passHouseList, and
 * observers dismiss the loading dialog that clicks show.
 */
package com.smart.cloud.live.elder.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.adapter.ElderCommonDeviceAdapter;
import com.smart.cloud.live.elder.databinding.FragmentElderMainBinding;
import com.smart.cloud.live.elder.main.adapter.ElderMainMenuAdapter;
import com.smart.cloud.live.elder.main.bean.ElderMenuVO;
import com.smart.cloud.live.elder.main.viewmodel.ElderMainViewModel;
import com.smart.cloud.live.intercom.rtc.view.TrtcIntercomActivity;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mine.view.NoticeActivity;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 养老-主页
 */
public class ElderMainFragment extends DataBindingFragment<FragmentElderMainBinding> implements
        ScreenAutoTracker {

    /**
     * Created on the first device list and reused for later lists, so the RecyclerView keeps one
     * adapter.
     */
    private ElderCommonDeviceAdapter elderCommonDeviceAdapter;

    private ElderMainViewModel mainFragmentViewModel;

    public static ElderMainFragment newInstance() {
        return new ElderMainFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initClickListener();
        // This must run before onBindKeeperViewModel, because that method reads
        // mainFragmentViewModel, which is assigned here.
        onBindViewModel();
        onBindKeeperViewModel();
    }

    private void initData() {
        // With no staff info bound, the phone button does nothing until a butler lookup succeeds.
        mBinding.setStaffInfoDTO(null);
    }

    private void initClickListener() {
        mBinding.clMessage.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), NoticeActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivCallVideo.setOnClickListener(v -> {
            // The user must have granted video-call consent. A house must also be under query; if
            // queryHouse is still null, the tap shows no dialog and sends no request. The result
            // is handled by the house TRTC observer, which opens the call.
            if (UserCache.getUserInfoDTO().agreeTrtcAuth()) {
                if (queryHouse != null) {
                    showLoadingDialog();
                    mainFragmentViewModel.isOpenTRTC(queryHouse.getHouseId());
                }
            } else {
                ToastUtils.showBottomLong(getString(R.string.trtc_unauthorized_hint));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivCallPhone.setOnClickListener(v -> {
            // Dials only when the bound butler has a non-empty mobile. ACTION_DIAL opens the
            // dialer with the number filled in and does not place the call.
            if (mBinding.getStaffInfoDTO() == null
                    || TextUtils.isEmpty(mBinding.getStaffInfoDTO().getMobile())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + mBinding.getStaffInfoDTO().getMobile()));
            startActivity(dialIntent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onBindViewModel() {
        mainFragmentViewModel = getViewModel(ElderMainViewModel.class);

        mainFragmentViewModel.queryCurrentProject()
                .observe(getViewLifecycleOwner(), entity -> {
                    // Each project emission with a project re-registers it with the SDK, rebuilds
                    // the menu and refetches the unread notice. Null entities and null projects
                    // are ignored.
                    if (entity != null && entity.getProjectDTO() != null) {
                        mBinding.tvProject.setText(entity.getProjectDTO().getProjectName());
                        ICloudSdk.getProjectClient().setCurrentProject(entity.getProjectDTO());
                        initMenuData();
                        mainFragmentViewModel.queryUnreadNotice();
                    }
                });
        mainFragmentViewModel.getUnreadNoticeLiveData()
                .observe(getViewLifecycleOwner(), action -> {
                    // Only a successful response with data shows a notice. Failures, null data and
                    // any other action type clear it.
                    if (action instanceof ChangedAction) {
                        Response<NoticeDTO> res = ((ChangedAction<Response<NoticeDTO>>) action).getData();
                        if (res.isSuccess() && res.getData() != null) {
                            mBinding.setNotice(res.getData());
                            return;
                        }
                    }
                    mBinding.setNotice(null);
                });

        mainFragmentViewModel.liveDataElderCommonDevice()
                .observe(getViewLifecycleOwner(), this::setCommonDeviceAdapter);

        mainFragmentViewModel.getQueryDoorDeviceLiveData()
                .observe(getViewLifecycleOwner(), action -> {
                    // An error ends the flow started by a device tap, so the dialog is dismissed
                    // here.
                    if (action instanceof ExceptionAction) {
                        getExceptionMsg(((ExceptionAction) action).getThrowable());
                        dismissDialog();
                    } else if (action instanceof ChangedAction) {
                        Response<Page<DoorDeviceDTO>> res = ((ChangedAction<Response<Page<DoorDeviceDTO>>>) action).getData();
                        if (res.isSuccess()) {
                            // Scans the records for the device tapped last. On a match, the unlock
                            // is requested with that record's channel and the method returns
                            // without dismissing, so the dialog stays up until the unlock observer
                            // closes it.
                            if (res.getData().getRecords() != null
                                    && res.getData().getRecords().length > 0) {
                                for (DoorDeviceDTO doorDeviceDTO : res
                                        .getData().getRecords()) {
                                    if (doorDeviceDTO.getDeviceId().equals(comDeviceId)) {
                                        mainFragmentViewModel.requestUnlock(comDeviceId, doorDeviceDTO.getChannelNo());
                                        return;
                                    }
                                }
                            }
                            // The list loaded but the tapped device was not in it, or there were
                            // no records.
                            dismissDialog();
                            ToastUtils.showBottomLong(R.string.common_locak_hint);
                        } else {
                            dismissDialog();
                            ToastUtils.showBottomLong(res.getMsg());
                        }
                    }
                });

        mainFragmentViewModel.getRequestUnlockLiveData()
                .observe(getViewLifecycleOwner(), action -> {
                    if (action instanceof ExceptionAction) {
                        getExceptionMsg(((ExceptionAction) action).getThrowable());
                    } else if (action instanceof ChangedAction) {
                        Result res = ((ChangedAction<Result>) action).getData();
                        if (res.isSuccess()) {
                            ToastUtils.showBottomLong(R.string.open_lock_succeed);
                        } else {
                            ToastUtils.showBottomLong(res.getMsg());
                        }
                    }
                    // Runs for every action, closing the dialog opened when the device was tapped.
                    dismissDialog();
                });
    }

    private void initMenuData() {
        // Clears any staff info left from an earlier project, so the call buttons wait for this
        // project's butler lookup.
        mBinding.setStaffInfoDTO(null);
        List<ElderMenuVO> menuList = new ArrayList<>();
        // Entries for menu ids 34, 31 and 25 are added in that order, and only when MenuUtils
        // returns them. The QR-share entry with id 101 is always last. For example, if only 31
        // exists, the list is [31, 101].
        MenuVO homeVO = MenuUtils.getInstance().getMenuVO(34);
        if (homeVO != null) {
            menuList.add(new ElderMenuVO(homeVO.getId(), homeVO.getMenuName()));
        }

        MenuVO forwardVO = MenuUtils.getInstance().getMenuVO(31);
        if (forwardVO != null) {
            menuList.add(new ElderMenuVO(forwardVO.getId(), forwardVO.getMenuName()));
        }

        MenuVO floorPassVO = MenuUtils.getInstance().getMenuVO(25);
        if (floorPassVO != null) {
            menuList.add(new ElderMenuVO(floorPassVO.getId(), floorPassVO.getMenuName()));
        }

        menuList.add(new ElderMenuVO(101, getString(com.smart.cloud.live.R.string.qr_code_share)));
        setMainMenuAdapter(menuList);

        // The house list, and so the butler search, is requested only when menu id 47 exists.
        if (MenuUtils.getInstance().getMenuVO(47) != null) {
            mainFragmentViewModel.queryHouseList();
        }
    }

    private void setCommonDeviceAdapter(List<CommonDeviceEntity> eldersList) {
        // On the first call the adapter is built with a horizontal layout; later calls only swap
        // the data.
        if (elderCommonDeviceAdapter == null) {
            elderCommonDeviceAdapter = new ElderCommonDeviceAdapter(getActivity(), eldersList,
                    (binding, item) ->
                            binding.llMain.setOnClickListener(v -> {
                                showLoadingDialog();
                                // Stored before the query so that the door-device observer can
                                // match the tapped device in the returned list.
                                comDeviceId = item.getDeviceId();
                                mainFragmentViewModel.queryDoorDeviceList();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            })
            );
            mBinding.rvCommonDevice.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mBinding.rvCommonDevice.setAdapter(elderCommonDeviceAdapter);


        } else {
            elderCommonDeviceAdapter.setDataList(eldersList);
        }


    }

    private ElderMainMenuAdapter elderMainMenuAdapter;

    private void setMainMenuAdapter(List<ElderMenuVO> menuList) {
        // A new adapter is built on each menu rebuild. Items whose getActivity is null do nothing
        // when tapped.
        elderMainMenuAdapter = new ElderMainMenuAdapter(menuList);
        elderMainMenuAdapter.setMenuClickListener(vo -> {
            if (vo.getActivity() == null) {
                return;
            }
            Intent intent = new Intent(getContext(), vo.getActivity());
            if (vo.getExtras() != null) {
                intent.putExtras(vo.getExtras());
            }
            startActivity(intent);
        });
        mBinding.rvElder.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvElder.setAdapter(elderMainMenuAdapter);
    }

    private List<HouseDTO> passHouseList;//该项目下的房屋列表
    private HouseDTO queryHouse;//当前正在查管家的房屋

    private void onBindKeeperViewModel() {
        // Reacts to the house list requested by initMenuData and seeds the butler search.
        mainFragmentViewModel.getHouseData().observe(getViewLifecycleOwner(), response -> {
            if (response instanceof ChangedAction) {
                Response<Page<HouseDTO>> res = ((ChangedAction<Response<Page<HouseDTO>>>) response).getData();
                if (res.isSuccess()) {
                    if (res.getData() == null) {
                        return;
                    }
                    passHouseList = new ArrayList<>();
                    // A null records array becomes an empty list, and queryHasKeeperHouse then
                    // returns without querying.
                    passHouseList.addAll(Arrays.asList(Optional.ofNullable(res.getData().getRecords()).orElse(new HouseDTO[0])));
                    queryHasKeeperHouse();
                } else {
                    ToastUtils.showBottomLong(res.getMsg());
                }
            }
            // Reached on every path except a successful response with null data, which returns
            // first.
            dismissDialog();
        });

        // A butler with a non-empty name is kept and triggers the community video check. An error,
        // a failed response or an unnamed butler moves the search to the next house.
        mainFragmentViewModel.getBuildingButlerLiveData().observe(getViewLifecycleOwner(), response -> {
            if (response instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) response).getThrowable());
            } else if (response instanceof ChangedAction) {
                Response<StaffInfoDTO> res = ((ChangedAction<Response<StaffInfoDTO>>) response).getData();
                if (res.isSuccess() && res.getData() != null && !TextUtils.isEmpty(res.getData().getStaffName())) {
                    mBinding.setStaffInfoDTO(res.getData());
                    mainFragmentViewModel.isCommunityOpenTRTC();
                    return;
                }
            }
            queryHasKeeperHouse();
        });

        mainFragmentViewModel.getCommunityOpenTrtcLiveData().observe(getViewLifecycleOwner(), response -> {
            // The video button is shown only for a successful true response. Any other outcome
            // hides it. Both paths dismiss the dialog.
            if (response instanceof ChangedAction) {
                Response<Boolean> res = ((ChangedAction<Response<Boolean>>) response).getData();
                if (res.isSuccess() && res.getData() != null) {
                    if (res.getData()) {
                        mBinding.ivCallVideo.setVisibility(View.VISIBLE);
                        dismissDialog();
                        return;
                    }
                }
            }
            mBinding.ivCallVideo.setVisibility(View.GONE);
            dismissDialog();
        });

        // Answers the check made by the video button. Only a successful true response opens the
        // call; anything else shows a hint.
        mainFragmentViewModel.getHouseOpenTrtcLiveData().observe(getViewLifecycleOwner(), response -> {
            if (response instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) response).getThrowable());
            } else if (response instanceof ChangedAction) {
                Response<Boolean> res = ((ChangedAction<Response<Boolean>>) response).getData();
                if (res.isSuccess()) {
                    if (res.getData() != null && res.getData()) {
                        toCallActivity();
                    } else {
                        ToastUtils.showBottomLong(R.string.trtc_unauthorized_hint1);
                    }
                } else {
                    ToastUtils.showBottomLong(R.string.trtc_unauthorized_hint1);
                }
            }
            dismissDialog();
        });

    }

    /**
     * Moves queryHouse one step through passHouseList and asks for that house's building butler.
     * With houses [A, B, C] it queries A first, then B, then C as each lookup fails. After C, the
     * index 2 is at least size - 1 = 2, so the search stops and queryHouse stays on C. If
     * queryHouse is not in a new list, indexOf returns -1 and the search restarts at index 0.
     */
    private void queryHasKeeperHouse() {
        if (passHouseList == null || passHouseList.isEmpty()) {
            return;
        }
        if (queryHouse == null) {
            queryHouse = passHouseList.get(0);
        } else {
            int index = passHouseList.indexOf(queryHouse);
            if (index >= passHouseList.size() - 1) {
                dismissDialog();
                return;
            }
            queryHouse = passHouseList.get(index + 1);
        }
        mainFragmentViewModel.queryBuildingButler(queryHouse.getBuildingId());
    }

    private void toCallActivity() {
        // Requires both a queried house and a found butler; otherwise no call starts.
        if (queryHouse == null || mBinding.getStaffInfoDTO() == null) {
            return;
        }

        String houseAddress = queryHouse.getUnitName() + queryHouse.getHouseName();

        String myHouseNumber;
        if (!TextUtils.isEmpty(mBinding.getStaffInfoDTO().getGroupName())) {
            // The caller label prefixes the staff group name when it is present. For example,
            // group G1, unit U2 and house 301 give G1U2301, sent as trueName/G1U2301.
            myHouseNumber = mBinding.getStaffInfoDTO().getGroupName() + houseAddress;
        } else {
            myHouseNumber = houseAddress;
        }

        // The callee is the butler's user id. The callee label is the butler's name, three spaces
        // and the community-keeper string.
        startActivity(TrtcIntercomActivity.newUserCallOutIntent(
                getContext(),
                UserCache.getTrueName() + "/" + myHouseNumber,
                String.valueOf(mBinding.getStaffInfoDTO().getUserId()),
                mBinding.getStaffInfoDTO().getStaffName() + "   " + getString(R.string.community_keeper),
                "APP#Andorid"));
    }

    /**
     * Id of the device tapped last in the common-device row, read by the door-device observer to
     * pick the channel to unlock.
     */
    private String comDeviceId;

    @NonNull
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("$title", getString(com.smart.cloud.live.R.string.main_tab_community));
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }


    @Override
    protected int layoutResId() {
        return com.smart.cloud.live.R.layout.fragment_elder_main;
    }
}
