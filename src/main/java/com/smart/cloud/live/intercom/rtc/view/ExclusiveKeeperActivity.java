/*
 * Shows the staff member assigned to the building of the user's chosen house, and lets the user
 * phone them or video-call them. onCreate loads the house list and selects the first house. That
 * house's building id is used to query the building staff. When a staff member is found, a
 * community check decides whether the video option is shown. A video tap runs a chain of checks
 * before the call screen opens: user authorization, then the house's video flag, then the property
 * permission. passRoomList, roomTypeList, curRoomData and selectStaffInfo are shared by the
 * observers, the click handlers and the call path.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityExclusiveKeeperBinding;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.intercom.rtc.viewmodel.ExclusiveKeeperViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Describe: 专属管家页面
 */

public class ExclusiveKeeperActivity extends DataBindingActivity<ActivityExclusiveKeeperBinding> {
    private ExclusiveKeeperViewModel mViewModel;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    /**
     * Raw house records kept next to roomTypeList at the same index, so a chosen entry's house id
     * can be mapped back to its building id and its unit and house names.
     */
    private List<HouseDTO> passRoomList = new ArrayList<>();
    /**
     * Picker entries, one per house, with the house id as type and the building, unit and house
     * names joined as the label.
     */
    private List<SelectEntity> roomTypeList = new ArrayList<>();
    /**
     * Entry last scrolled to in the picker; it is copied into curRoomData only when the dialog is
     * confirmed.
     */
    private SelectEntity selectRoomData;
    /**
     * House currently in effect; its type (the house id) feeds the staff, video and call lookups.
     */
    private SelectEntity curRoomData;
    /**
     * Staff from the last building query that succeeded with a non-empty name; the video-check
     * observer, the call launch and the dial button all read it.
     */
    private StaffInfoDTO selectStaffInfo;

    @Override
    protected int layoutResId() {
        return R.layout.activity_exclusive_keeper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The video flag is set before the observers attach, so the option starts visible; the
        // loading dialog shown here stays up until one of the observer chains dismisses it.
        initData();
        onBindViewModel();
        setOnClickListener();
        showLoadingDialog();
        mViewModel.queryHouseList();

    }

    private void initData(){
        mBinding.setCallVideo(true);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(ExclusiveKeeperViewModel.class);
//        房屋列表
        mViewModel.getHouseData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = (Response<Page<HouseDTO>>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        mBinding.setHasData(false);
                        dismissDialog();
                        return;
                    }
                    // Null records are treated as an empty array; each record is appended to both
                    // lists, so their indexes stay aligned.
                    Arrays.stream(Optional.ofNullable(response.getData().getRecords())
                            .orElse(new HouseDTO[0])).forEach(item -> {
                                passRoomList.add(item);
                        roomTypeList.add(new SelectEntity(item.getHouseId(), item.getBuildingName() + item.getUnitName() + item.getHouseName()));
                    });
                    // With at least one house, the first is selected and the loading dialog stays
                    // open for the staff query; the arrow is hidden for a single house because the
                    // picker then does not open.
                    if (roomTypeList != null && roomTypeList.size() > 0) {
                        selectFirstHouse();
                        mBinding.ivArrowRight.setVisibility(roomTypeList.size() == 1 ? View.GONE : View.VISIBLE);
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Reached on an exception, a failed response, or zero houses: it shows the empty state
            // and closes the dialog.
            mBinding.setHasData(false);
            dismissDialog();
        });
        //        楼栋管家
        mViewModel.getBuildingButlerLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<StaffInfoDTO> response = (Response<StaffInfoDTO>) ((ChangedAction<?>) action).getData();
                // Staff counts as found only for a successful response with a non-empty name; for
                // example, a success with an empty name still falls through to the empty state.
                if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getStaffName())) {
                    selectStaffInfo = response.getData();
                    mBinding.setHasData(true);
                    String text = selectStaffInfo.getStaffName() + " " + getString(R.string.community_keeper);
                    mBinding.tvKeeperName.setText(text);
                    // The loading dialog stays open here; the community video observer closes it.
                    mViewModel.isCommunityOpenTRTC();
                    return;
                }
            }
            dismissDialog();
            mBinding.setHasData(false);

        });
        // 是否开启视频通话
        mViewModel.getHouseOpenTrtcLiveData().observe(mActivity, action -> {
            // Dismissed first because the video tap showed the dialog, whichever branch follows.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Boolean> response = (Response<Boolean>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData()) {
                        // If the staff's user id equals the logged-in user's id, a hint is shown
                        // instead of continuing to the call.
                        if (UserCache.getUserId() ==selectStaffInfo.getUserId()){
                            ToastUtils.showBottomLong(getString(R.string.trtc_call_else_hint));
                            return;
                        }
                        // The staff user id is sent as a string; the property observer opens the
                        // call only if the reply is true.
                        mViewModel.queryPropertyTrtc(String.valueOf(selectStaffInfo.getUserId()));
                        return;
                    }
                }
                // Shown both for a failed response and for a false or null flag.
                ToastUtils.showBottomLong(R.string.trtc_unauthorized_hint1);

            }
        });
        // 社区是否开通视频通话
        mViewModel.getCommunityOpenTrtcLiveData().observe(mActivity, action -> {
            if (action instanceof ChangedAction) {
                Response<Boolean> response = (Response<Boolean>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess() && response.getData() != null && response.getData()) {
                    mBinding.setCallVideo(true);
                    dismissDialog();
                    return;
                }
            }
            // Any exception, failure, or false or null flag hides the video option.
            mBinding.setCallVideo(false);
            dismissDialog();
        });
        // 是否允许呼叫管家
        mViewModel.getPropertyTrtcLiveData().observe(mActivity, action -> {
            // Exceptions and failed responses are dropped here without a message; only a
            // successful reply leads to either the call or the hint.
            if (action instanceof ChangedAction) {
                Response<Boolean> response = (Response<Boolean>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData()) {
                        toCallActivity();
                    } else {
                        ToastUtils.showBottomLong(R.string.trtc_call_keeper_hint);
                    }
                }
            }
        });

    }

    /**
     * Builds the caller label as trueName/group+unit+house. For example, name X, group G, unit U2
     * and house 301 give "X/GU2301". The call starts only when passRoomList has records.
     */
    private void toCallActivity(){
        String propertyName="";
        if (passRoomList!=null&&passRoomList.size()>0){
           for (HouseDTO houseDTO:passRoomList){
               // The match is by house id; the building name is left out here, unlike in the
               // picker label.
               if (curRoomData.getType().equals(houseDTO.getHouseId())){
                   propertyName=houseDTO.getUnitName()+houseDTO.getHouseName();
                   break;
               }
           }
            if (!TextUtils.isEmpty(selectStaffInfo.getGroupName())){
                propertyName=selectStaffInfo.getGroupName()+propertyName;
            }
            TRTCIntercomHelper.startUserCallOutIntent(this, UserCache.getTrueName() + "/"
                            + propertyName,
                   String.valueOf( selectStaffInfo.getUserId()),
                    selectStaffInfo.getStaffName()+"   "+getString(R.string.community_keeper), "APP#Andorid");
        }
    }


    private void setOnClickListener() {
//        切换房屋
        mBinding.llHouseSelect.setOnClickListener(v -> {
            // The picker opens only with two or more houses, which matches the arrow being hidden
            // for one.
            if (roomTypeList != null && roomTypeList.size() > 1) {
                onBottomSelectAdapter(roomTypeList, curRoomData);
            }
        });
//        视频通话
        mBinding.llVideoCallKeeper.setOnClickListener(v -> {
            // User-level authorization is checked first; only then is the current house queried,
            // which starts the video observer chain.
            if (UserCache.getUserInfoDTO().agreeTrtcAuth()){
                showLoadingDialog();
                mViewModel.isOpenTRTC(curRoomData.getType());
            }else
                ToastUtils.showBottomLong(getString(R.string.trtc_unauthorized_hint));
        });
//        语音电话
        mBinding.llPhoneCallKeeper.setOnClickListener(v -> {
            // Nothing happens without staff or a mobile number; otherwise ACTION_DIAL opens the
            // dialer with the number filled in, without placing the call.
            if (selectStaffInfo == null || TextUtils.isEmpty(selectStaffInfo.getMobile()))
                return;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + selectStaffInfo.getMobile()));
            startActivity(intent);
        });
    }

    /**
     * The default selection is the current entry's index; selectRoomData then follows every scroll
     * through the view tag.
     */
    private void onBottomSelectAdapter(List<SelectEntity> spaceList, SelectEntity selectEntity) {
        stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(spaceList)
                .setDefaultSelectItem(spaceList.indexOf(selectEntity))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> selectRoomData = (SelectEntity) view.getTag())
                .build();
        onBottomSelectDialog();
    }

    private void onBottomSelectDialog() {
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Confirm applies the last scrolled entry and reloads the staff for that
                    // house's building, even if the entry is unchanged; cancel leaves curRoomData
                    // as it was.
                    if (selectRoomData != null) {
                        curRoomData = selectRoomData;
                        mBinding.tvHouseName.setText(curRoomData.getName());
                        showLoadingDialog();
                        mViewModel.queryBuildingButler(queryBuildingIdByHouse());
                    }
                })
                .showInBottom();
    }

    /**
     * Linear scan mapping the current house id to its building id; if no record matches, an empty
     * string is returned and still sent to the query.
     */
    private String queryBuildingIdByHouse(){
        if (passRoomList!=null&&passRoomList.size()>0){
            for (HouseDTO houseDTO:passRoomList){
                if (curRoomData.getType().equals(houseDTO.getHouseId())){
                    return houseDTO.getBuildingId();
                }
            }
        }
        return "";
    }


    private void selectFirstHouse() {
        // Both fields point to the first entry, so the picker opens on it and a confirm without
        // scrolling keeps it.
        curRoomData = selectRoomData = roomTypeList.get(0);

        mBinding.tvHouseName.setText(curRoomData.getName());
        mViewModel.queryBuildingButler(queryBuildingIdByHouse());


    }
}
