/*
 * Lets the user pick an owned house and view its intercom state: the applying members and the
 * remaining quota. From there the user can open the activation-check page or the application
 * record. onCreate requests the owner's houses, selects the first one and requests its view data;
 * the picker switches to another house. Both child pages are started through refreshLauncher, and
 * a RESULT_OK return reloads the current house. The binding's houseTrtc holds the loaded data;
 * while it is null, the enable button ignores taps.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIntercomActivateBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.intercom.rtc.adapter.IntercomHouseMemberAdapter;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;
import com.smart.sdk.iowner.entity.OwnerHouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Describe: 对讲激活页面
 */

@AndroidEntryPoint
public class IntercomActivateActivity extends com.smart.cloud.live.intercom.rtc.view.Hilt_IntercomActivateActivity<ActivityIntercomActivateBinding> {
    private IntercomActivateViewModel mViewModel;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    /**
     * Filled from the owner-house response with house id and block-house name; the house-list
     * observer also appends here, keeping only records whose householdType is 1.
     */
    private final List<SelectEntity> roomTypeList = new ArrayList<>();
    private SelectEntity selectRoomData, curRoomData;
    private IntercomHouseMemberAdapter adapter;
    //    下个页面返回时需要刷新数据
    private ActivityResultLauncher<Intent> refreshLauncher;


    @Override
    protected int layoutResId() {
        return R.layout.activity_intercom_activate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The launcher is registered during onCreate because registerForActivityResult must be
        // called before the activity is started.
        setLauncher();
        onBindViewModel();
        setOnClickListener();
        showLoadingDialog();
        mViewModel.requestOwnerHouse();
    }

    private void initView() {
        // A null houseTrtc is the empty state; the enable button does nothing until data arrives.
        mBinding.setHouseTrtc(null);
    }

    private void setLauncher() {
        refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        showLoadingDialog();
                        // The reload passes an empty second argument, whereas the first load and a
                        // house switch pass "0".
                        mViewModel.requestHouseTrtcView(curRoomData.getType(), "");
                    }
                });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(IntercomActivateViewModel.class);
//        房屋列表
        mViewModel.getHouseData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = (Response<Page<HouseDTO>>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    Arrays.stream(Optional.ofNullable(response.getData().getRecords())
                            .orElse(new HouseDTO[0])).filter(item -> 1 == item.getHouseholdType()).forEach(
                            item -> roomTypeList.add(new SelectEntity(item.getHouseId(), item.getBuildingName() + item.getUnitName() + item.getHouseName())));
                    if (roomTypeList != null && roomTypeList.size() > 0) {
                        curRoomData = selectRoomData = roomTypeList.get(0);
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
        //        业主房屋列表
        mViewModel.getOwnerHouseLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<OwnerHouseDTO>> response = (Response<List<OwnerHouseDTO>>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        dismissDialog();
                        return;
                    }
                    // Labels use the block-house name as it is, without the room suffix that a
                    // picker confirm adds.
                    response.getData().stream().forEach(item -> roomTypeList.add(new SelectEntity(item.getHouseId(), item.getBlockHouseName())));
                    if (roomTypeList != null && roomTypeList.size() > 0) {
                        // Selecting the first house keeps the loading dialog open for the view
                        // request, whose observer dismisses it.
                        selectFirstHouse();
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        mViewModel.getHouseTrtcViewLiveData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<HouseTrtcDTO> response = (Response<HouseTrtcDTO>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    setViewByData(response.getData());
                    return;
                }
            }
            // Any exception or unusable response clears houseTrtc, which returns the page to the
            // empty state.
            mBinding.setHouseTrtc(null);
        });


    }

    private void setOnClickListener() {
        mBinding.llHouseSelect.setOnClickListener(v -> {
            // Unlike the keeper page, the picker opens even for a single house; if curRoomData is
            // absent from the list, indexOf gives -1.
            onBottomSelectAdapter(roomTypeList, curRoomData);
        });

        mBinding.llApplicationRecord.setOnClickListener(v -> {
            if (curRoomData == null) {
                return;
            }
            // The record page is started through the launcher so that a RESULT_OK return refreshes
            // this house.
            refreshLauncher.launch(IntercomApplicationRecordActivity.newIntent(this, curRoomData.getType()));
        });

        mBinding.btnEnableIntercom.setOnClickListener(v -> {
            if (mBinding.getHouseTrtc() != null) {
                boolean isAllActivate = true;
                // Activation is treated as complete unless some applicant has status "0"; with an
                // empty applicant list the "all activated" dialog is shown.
                for (HouseTrtcPersonDTO person : mBinding.getHouseTrtc().getApplyPersonList()) {
                    if ("0".equals(person.getTrtcRegStatus())) {
                        isAllActivate = false;
                        break;
                    }
                }
                if (isAllActivate) {
                    new ConfirmDialog.Builder(this).setNowrap(true)
                            .setMessage(R.string.house_member_all_activate_trtc_hint)
                            .setPositiveButton(R.string.confirm,null)
                            .show();
                    return;
                }
                // Any quota other than 0 sets the flag passed on; for example, 0 gives false,
                // while -1 or 2 give true.
                boolean mIsDefaultIntercom = mBinding.getHouseTrtc().getSurplusQuota() != 0;
                refreshLauncher.launch(IntercomActivateCheckActivity.newIntent(this, curRoomData.getType(),
                        mBinding.tvHouseName.getText().toString(), mIsDefaultIntercom));
            }
        });
    }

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
                .setBottomNewStyle()
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (selectRoomData != null) {
                        curRoomData = selectRoomData;
                        // A picked house's label gets the room suffix appended, while
                        // selectFirstHouse sets the bare name.
                        String text = curRoomData.getName() + getString(R.string.single_word_room);
                        mBinding.tvHouseName.setText(text);
                        showLoadingDialog();
                        mViewModel.requestHouseTrtcView(curRoomData.getType(), "0");
                    }
                })
                .showInBottom();
    }

    private void setViewByData(HouseTrtcDTO data) {
        mBinding.setHouseTrtc(data);
        setMemberAdapter(data.getApplyPersonList());
        // -1 is exempt from the low-quota check; for example, -1 or 3 show the enable text, while
        // 0 or -2 show the apply text.
        if (data.getSurplusQuota() != -1 && data.getSurplusQuota() <= 0) {
            mBinding.btnEnableIntercom.setText(R.string.apply_for_quota);
        } else {
            mBinding.btnEnableIntercom.setText(R.string.enable_intercom);
        }
    }
//    视讯成员
    private void setMemberAdapter(List<HouseTrtcPersonDTO> list) {
        // The adapter and layout manager are created once; later loads only swap the list through
        // setDataList.
        if (adapter == null) {
            adapter = new IntercomHouseMemberAdapter(list, false);
            mBinding.rvMember.setAdapter(adapter);
            mBinding.rvMember.setLayoutManager(new LinearLayoutManager(this));

        } else {
            adapter.setDataList(list);
        }
    }

    private void selectFirstHouse() {
        curRoomData = selectRoomData = roomTypeList.get(0);
        mBinding.tvHouseName.setText(curRoomData.getName());
        mViewModel.requestHouseTrtcView(curRoomData.getType(), "0");
    }
}
