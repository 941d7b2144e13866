/*
 * Lists the residents of one house, identified by the id and name passed in the starting intent.
 * From a row, the user can open face management, view a rejection reason and reapply, move a
 * resident out after a bill check, or remove a resident; a button adds new residents. Results from
 * HouseMemberViewModel come back through LiveData observers, which rebuild the adapter's list,
 * show toasts and request the members again. selectHouse carries the resident being acted on from
 * the click to the asynchronous bill and delete results. onCreate reads the extras before anything
 * else because every request and screen launch uses houseId.
 */
package com.smart.cloud.live.room.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityHousesMemberBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.room.adapter.HousesMemberAdapter;
import com.smart.cloud.live.room.viewmodel.HouseMemberViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseArrearsDTO;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description : 房屋成员列表
 */
public class HousesMemberActivity extends DataBindingActivity<ActivityHousesMemberBinding> {

    /**
     * Intent keys written by newInstance and read back by initData.
     */
    private final static String EXTRA_HOUSE_ID = "extra_house_id";
    private final static String EXTRA_HOUSE_NAME = "extra_house_name";
    private HouseMemberViewModel mViewModel;
    private ActivityResultLauncher<Intent> addHouseMemberLauncher;
    private HousesMemberAdapter mAdapter;
    private String houseId, houseName;
    /**
     * The resident currently acted on. It is set by the move-out click or by confirming removal,
     * and read by the bill and delete observers.
     */
    private HouseResidentDTO selectHouse;

    public static Intent newInstance(Context context, String houseId, String houseName) {
        Intent intent = new Intent(context, HousesMemberActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_houses_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before requestMemberData runs, since the query uses houseId.
        initData();
        onBindViewModel();
        setOnClickListener();
        setLauncher();
        requestMemberData();
    }

    private void initData() {
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        houseName = getIntent().getStringExtra(EXTRA_HOUSE_NAME);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(HouseMemberViewModel.class);
        mViewModel.getHousesMemberResult().observe(this, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                // A failed request hides the list instead of leaving stale rows.
                mBinding.rvHousesMember.setVisibility(View.GONE);
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<HouseResidentDTO>> membersResponse = (Response<List<HouseResidentDTO>>) ((ChangedAction<?>) action).getData();
                if (membersResponse.isSuccess()) {
                    // A null or empty list returns early, so the previous rows and their
                    // visibility are left unchanged.
                    if (membersResponse.getData() == null || membersResponse.getData().size() == 0) return;
                    // 住户类型为 1 且不是本人手机号的成员不显示
                    initAdapter(membersResponse.getData().stream()
                            .filter(item -> !(item.getHouseholdType() == 1
                                    && !item.getTelephone().equals(UserCache.getUserPhone()))).collect(Collectors.toList()));
                    // This tests the unfiltered data, which the early return already guarantees is
                    // non-empty, so the list is shown even if the filter removed every member.
                    if (membersResponse.getData() != null && membersResponse.getData().size() > 0) {
                        mBinding.rvHousesMember.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rvHousesMember.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.rvHousesMember.setVisibility(View.GONE);
                    ToastUtils.showBottomLong(membersResponse.getMsg());
                }
            }
        });

        // 删除成员
        mViewModel.getDelMemberResult().observe(mActivity, action -> {
            // On success the dialog stays up, because requestMemberData shows it again and the
            // members observer dismisses it.
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result<?> result = (Result<?>) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    // Status 9 shows the "removed" wording; every other status, or a null
                    // selectHouse, shows the "moved out" wording.
                    if (selectHouse != null && selectHouse.getAuditStatus() == 9) {
                        ToastUtils.showBottomLong(getString(R.string.remove_success));
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.move_out_success));
                    }
                    requestMemberData();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                    dismissDialog();
                }
            }
        });

        // 成员再次申请
        mViewModel.getAddMemberAgainResult().observe(mActivity, action -> {
            // Same dialog handling as the delete result: dismissed here on failure and left to the
            // reload on success.
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result<?> result = (Result<?>) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    requestMemberData();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                    dismissDialog();
                }
            }
        });

        mViewModel.getHouseBillLiveData().observe(this, action -> {
            // Closes the loading dialog shown by queryHouseBillInfo.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<HouseArrearsDTO> billInfo = (Response<HouseArrearsDTO>) ((ChangedAction<?>) action).getData();
                if (billInfo.isSuccess()) {
                    // Any total other than the exact string "0.0", such as "0" or "0.00", is
                    // treated as arrears and blocks the move-out.
                    if (!"0.0".equals(billInfo.getData().getTheTotalAmountOfArrears())) {
                        showArrearsHintDialog();
                    } else {
                        String messageId;
                        // selectHouse was set in queryHouseBillInfo before the request. Audit
                        // status 9 picks the removal wording, and any other status picks the
                        // move-out wording.
                        if (selectHouse.getAuditStatus() == 9) {
                            messageId = getString(R.string.remove_houses_member_hint);
                        } else {
                            messageId = getString(R.string.move_out_houses_member_hint);
                        }
                        showRemoveHouseMemberDialog(messageId);
                    }
                } else {
                    ToastUtils.showBottomLong(billInfo.getMsg());
                }
            }
        });
    }

    /**
     * Builds the adapter and row listeners on the first non-empty load; later loads only pass the
     * new filtered list.
     */
    private void initAdapter(List<HouseResidentDTO> membersList) {
        if (mAdapter == null) {
            mBinding.rvHousesMember.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new HousesMemberAdapter(this, membersList);
            mBinding.rvHousesMember.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((binding, dto) -> {
                binding.tvFaceManager.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // Opens the face screen by class name, passing only the resident's person id;
                    // no result is awaited.
                    intent.setClassName(mActivity, "com.smart.cloud.live.mine.view.OpenDoorFaceActivity");
                    intent.putExtra("extra_person_id", dto.getPersonId());
                    startActivity(intent);
                });

                binding.tvViewReason.setOnClickListener(v -> {
                    new ConfirmDialog.Builder(mActivity).setCancelable(false).setTitleMsg(R.string.fail_reason)
                            .setMessage(TextUtils.isEmpty(dto.getAuditReason()) ? getString(R.string.no_reason) : dto.getAuditReason())
                            .isSetMessageLines(false).setMessageColor(R.color.textcolor_caption)
                            .setNegativeButton(getString(R.string.confirm), null)
                            .setPositiveButton(getString(R.string.reapply), (dialog, which) -> {
                                // The rejected resident is passed as Gson JSON along with the
                                // house id and name; RESULT_OK reloads the members.
                                addHouseMemberLauncher.launch(AddHousesMemberActivity.newIntent(mActivity, new Gson().toJson(dto), houseId, houseName));
                            }).show();
                });

                binding.tvMoveOutHouses.setOnClickListener(v -> {
                    // Moving out goes through the bill check first; removal below does not.
                    queryHouseBillInfo(dto);
                });
                
                //移除住户
                binding.tvRemove.setOnClickListener(v -> {
                    // selectHouse is assigned only when the user confirms, so cancelling leaves
                    // the previous selection in place.
                    new ConfirmDialog.Builder(HousesMemberActivity.this).setCancelable(false)
                            .setMessage(getString(R.string.remove_houses_member_hint))
                            .setNegativeButton(getString(R.string.no), null)
                            .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                showLoadingDialog();
                                selectHouse = dto;
                                mViewModel.deleteMember(dto.getRelaId());
                            }).show();
                });
            });
        } else {
            mAdapter.updateMemberList(membersList);
        }
    }

    /**
     * The bill is queried with the house id, so the arrears checked belong to the whole house, not
     * to the selected resident.
     */
    private void queryHouseBillInfo(HouseResidentDTO dto) {
        selectHouse = dto;
        showLoadingDialog();
        mViewModel.getBillByHouseId(houseId);
    }

    private void showRemoveHouseMemberDialog(String msg) {
        new ConfirmDialog.Builder(HousesMemberActivity.this).setCancelable(false)
                .setMessage(msg).setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    showLoadingDialog();
                    // Deletes the resident recorded by queryHouseBillInfo.
                    mViewModel.deleteMember(selectHouse.getRelaId());
                }).show();
    }
    
    private void showArrearsHintDialog() {
        new ConfirmDialog.Builder(mActivity).setCancelable(false).setMessage(getString(R.string.remove_house_arrears_hint))
                .setPositiveButton(getString(R.string.confirm), null).show();
    }

    private void setOnClickListener() {
        // 添加成员
        mBinding.btnAddHousesMember.setOnClickListener(view -> {
            // Opens the add screen with false and this house's id and name; the launcher reloads
            // the members when the screen returns RESULT_OK.
            Intent intent = AddHousesMemberActivity.newIntent(mActivity, false, houseId, houseName);
            addHouseMemberLauncher.launch(intent);
        });
    }

    private void setLauncher() {
        addHouseMemberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                requestMemberData();
            }
        });
    }

    private void requestMemberData() {
        // The members observer closes this dialog on every outcome.
        showLoadingDialog();
        mViewModel.queryHousesMemberMessage(houseId);
    }

}
