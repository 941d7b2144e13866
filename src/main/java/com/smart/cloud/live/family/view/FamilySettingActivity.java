/*
 * Settings screen for one home, chosen by the id in the "home_id" intent extra. onCreate attaches
 * observers to the view model's streams, shows one loading dialog, and requests the home from
 * local cache, the home from the server, its members and its bound project and room. The fields
 * hold the latest values those streams deliver, and the click handlers and result launchers read
 * them. The leave/dismiss button confirms first, then dismisses the home for role 2 or removes the
 * current user's membership otherwise; either success finishes the screen. Binding a room fetches
 * every project, caches it, opens BindRoomActivity and applies the chosen room from its result.
 */
package com.smart.cloud.live.family.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.cache.DataCacheHolder;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.family.adapter.FamilyMemberAdapter;
import com.smart.cloud.live.family.viewmodel.FamilySettingViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityFamilySettingBinding;
import com.smart.cloud.live.room.view.RoomManagerActivity;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房屋设置
 */
public class FamilySettingActivity extends TuyaDataBindActivity<ActivityFamilySettingBinding> {
    /**
     * Extra key shared by gotoFamilySettingActivity, which writes it, and onCreate, which reads
     * it.
     */
    private static final String HOME_ID = "home_id";

    /**
     * -1 when the intent carries no "home_id" extra.
     */
    private long homeId;
    /**
     * 0 until bind info arrives and -1 after a bind result without a "projectId" extra. The value
     * 0 is sent to BindRoomActivity as an empty string.
     */
    private long projectId;
    private HomeBean homeBean;
    private String roomId;
    private String roomName;
    private String projectName;
    /**
     * Latest member list from the server. The leave branch searches it for the current account.
     */
    private List<MemberBean> memberBeanList;
    private FamilySettingViewModel familySettingViewModel;
    private FamilyMemberAdapter familyMemberAdapter;
    /**
     * Shared by the add-member button and the member-item click, so returning RESULT_OK from
     * either screen reloads the members.
     */
    private ActivityResultLauncher<Intent> memberLauncher;
    private ActivityResultLauncher<Intent> bindRoomLauncher;


    public static void gotoFamilySettingActivity(Context context, long homeId) {
        if (context == null) return;
        Intent intent = new Intent(context, FamilySettingActivity.class);
        intent.putExtra(HOME_ID, homeId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_family_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeId = getIntent().getLongExtra(HOME_ID, -1);
        onBindViewModel();
        onClickListener();
        // Both launchers are registered in onCreate, as androidx requires before the activity
        // starts. They are only launched later, from click handlers and observers.
        registerForActivityResult();
    }

    private void onBindViewModel() {
        familySettingViewModel = getViewModel(FamilySettingViewModel.class);

        // 查询家庭数据
        familySettingViewModel.getHomeBeanLiveData().observe(this, action -> {
            // When the server request for the home fails, the error is shown and the screen falls
            // back to the local cached home, so the header still fills in.
            if (action instanceof ErrorAction) {
                ErrorAction<HomeBean> errorAction = (ErrorAction<HomeBean>) action;
                int code = errorAction.getCode();
                String errMsg = errorAction.getMsg();
                LogUtils.d("请求家庭数据失败--->code={}, errMsg={}", code, errMsg);
                ToastUtils.showBottomLong(errMsg);
                familySettingViewModel.queryLocalHomeBean(homeId);

            } else if (action instanceof ChangedAction) {
                ChangedAction<HomeBean> changedAction = (ChangedAction<HomeBean>) action;
                homeBean = changedAction.getData();
                mBinding.setHomeBean(homeBean);
            }
            // Closes the loading dialog after every home response, whether it is an error or data.
            dismissDialog();
        });

        // 从本地缓存中查询家庭数据
        familySettingViewModel.getLocalHomeBeanLiveData().observe(this, action -> {
            // This observer does not call dismissDialog; the dialog shown before the queries is
            // closed by the server-side observers.
            if (action instanceof ChangedAction) {
                homeBean = ((ChangedAction<HomeBean>) action).getData();
                mBinding.setHomeBean(homeBean);
            }
        });

        // 查询成员数据
        familySettingViewModel.getMemberBeanLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<MemberBean>> errorAction = (ErrorAction<List<MemberBean>>) action;
                int code = errorAction.getCode();
                String errMsg = errorAction.getMsg();
                LogUtils.d("请求成员数据失败--->code={}, errMsg={}", code, errMsg);
                ToastUtils.showBottomLong(errMsg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<List<MemberBean>> changedAction = (ChangedAction<List<MemberBean>>) action;
                this.memberBeanList = changedAction.getData();
                setMemberAdapter(memberBeanList);
            }
            dismissDialog();
        });

        // 删除家庭数据
        familySettingViewModel.getDismissHomeLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String errMsg = errorAction.getMsg();
                LogUtils.d("删除家庭失败--->code={}, msg={}", code, errMsg);
                ToastUtils.showBottomLong(errMsg);
            } else if (action instanceof SuccessAction) {
                // 解绑米雅和房屋
                familySettingViewModel.requestUnBindMiyaAndRoom(homeId);

                ToastUtils.showBottomLong(R.string.doingSuccess);
                finish();
            }
            dismissDialog();
        });

        // 移除成员，删除家庭
        familySettingViewModel.getRemoveMemberLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String errMsg = errorAction.getMsg();
                LogUtils.d("移除成员删除家庭失败--->code={}, msg={}", code, errMsg);
                ToastUtils.showBottomLong(errMsg);
            } else if (action instanceof SuccessAction) {
                ToastUtils.showBottomLong(R.string.doingSuccess);
                finish();
            }
            dismissDialog();
        });

        // 从服务端获取米雅和房屋绑定的信息
        familySettingViewModel.getMiyaBindRoomInfoLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                Throwable e = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(e);

            } else if (action instanceof ChangedAction) {
                Response<BindProjectDTO> response = ((ChangedAction<Response<BindProjectDTO>>) action).getData();
                if (response.isSuccess()) {
                    BindProjectDTO bindProjectDTO = response.getData();
                    if (bindProjectDTO != null) {
                        // Only the first room of the bound project is used. If the list holds
                        // rooms A and B, only A's houseId and totalHouseName are stored, and the
                        // label reads the project name, a space, then A's name. Null data or an
                        // empty list leaves the fields and the label unchanged.
                        if (bindProjectDTO.getRoomDTOList() != null && bindProjectDTO.getRoomDTOList().size() > 0) {
                            if (bindProjectDTO.getRoomDTOList().get(0) != null) {
                                this.projectId = bindProjectDTO.getProjectId();
                                this.projectName = bindProjectDTO.getProjectName();
                                this.roomId = bindProjectDTO.getRoomDTOList().get(0).getHouseId();
                                this.roomName = bindProjectDTO.getRoomDTOList().get(0).getTotalHouseName();
                                mBinding.tvBindRoom.setText(bindProjectDTO.getProjectName() + " " + bindProjectDTO.getRoomDTOList().get(0).getTotalHouseName());
                            }
                        }
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });

        // 查询所有项目数据
        familySettingViewModel.getAllProjectAndHouseLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                Throwable e = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(e);

            } else if (action instanceof ChangedAction) {
                Response<Page<BindProjectDTO>> response = ((ChangedAction<Response<Page<BindProjectDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // The array is copied into a new list before caching, under the same key and
                    // phone-number entry that FamilyManagerActivity uses.
                    List<BindProjectDTO> bindProjectDTOS = new ArrayList<>(Arrays.asList(response.getData().getRecords()));

                    // 缓存请求的数据
                    Map<String, List<BindProjectDTO>> data = new HashMap<>(1);
                    data.put(UserCache.getUserPhone(), bindProjectDTOS);
                    DataCacheHolder.getInstance().saveCacheData("bind_room_project", data);

                    // 跳转到绑定房屋的界面
                    bindRoomLauncher.launch(BindRoomActivity.getBindRoomActivityIntent(
                            this, homeId, roomId, roomName, projectId == 0 ? "" : String.valueOf(projectId), projectName, false));

                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // One dialog covers all four queries that follow; whichever observer calls dismissDialog
        // first closes it.
        showLoadingDialog();

        // 查询本地家庭缓存数据
        familySettingViewModel.queryLocalHomeBean(homeId);

        // 请求家庭的数据
        familySettingViewModel.queryHomeBean(homeId);

        // 通过家庭ID获取家庭成员数据
        familySettingViewModel.queryMemberList(homeId);

        // 通过家庭ID查询米雅和房屋绑定的信息
        familySettingViewModel.getMiyaBindRoomInfo(homeId);
    }

    private void onClickListener() {
        // 家庭名称修改
        mBinding.clFamilyName.setOnClickListener(v -> {
            // 跳转到家庭名称管理界面
            ModifyNameActivity.gotoModifyFamilyName(this, homeId);
        });

        // 房间管理
        mBinding.clRoomManager.setOnClickListener(v -> {
            // 跳转到房间管理界面
            RoomManagerActivity.gotoRoomManagerActivity(this, homeId);
        });

        // 添加成员
        mBinding.tvAddMember.setOnClickListener(v -> {
            // AddMembersActivity gets the home id under "homeId" and the flag "addType" set to
            // true; its RESULT_OK reloads the member list through memberLauncher.
            Intent intent = new Intent(FamilySettingActivity.this, AddMembersActivity.class);
            intent.putExtra("homeId", homeId);
            intent.putExtra("addType", true);
            memberLauncher.launch(intent);
        });

        // 解散家庭/退出家庭
        mBinding.btnFamilySetting.setOnClickListener(v -> {

            // 角色为 2 时解散家庭，否则退出家庭
            if (homeBean == null) return;
            // Only role value 2 dismisses the home; any other value means leaving it. The message
            // shown is chosen to match.
            boolean role = homeBean.getRole() == 2;
            String leaveHint = getString(R.string.leave_hint);
            String dismissHint = getString(R.string.hintDeleteRoom);
            String message = role ? dismissHint : leaveHint;

            // setCancelable(false) means only the two buttons close the dialog; the negative
            // button has no listener, so it only closes it.
            new ConfirmDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The loading dialog is shown before either branch runs; a server response
                        // closes it through the dismiss or remove-member observer.
                        showLoadingDialog();
                        if (role) {
                            // 解散家庭
                            familySettingViewModel.dismissHome(homeId);

                        } else {
                            // 退出家庭，移除成员
                            if (memberBeanList == null || memberBeanList.size() <= 0) return;
                            // Requires the current account to be in memberBeanList, because
                            // findFirst().get() throws NoSuchElementException when no member's
                            // account matches.
                            String currentAccount = FamilyManager.getInstance().getAccount();

                            long memberId = memberBeanList.stream().
                                    filter(item -> item.getAccount().equals(currentAccount))
                                    .findFirst().get().getMemberId();
                            familySettingViewModel.removeMember(homeId, memberId, true);
                        }
                    }).setNegativeButton(R.string.cancel, null)
                    .show();
        });

        // 绑定房屋
        mBinding.clBindRoom.setOnClickListener(v -> {
            // 查询有权限的项目和房屋
            showLoadingDialog();
            // The response arrives in the all-projects observer, which caches the data and then
            // opens the bind screen.
            familySettingViewModel.getAllProjectAndHouseList();
        });
    }

    private void registerForActivityResult() {
        memberLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed return leaves the member list as it is.
            if (Activity.RESULT_OK == result.getResultCode()) {
                // 重新刷新数据
                showLoadingDialog();
                familySettingViewModel.queryMemberList(homeId);
            }
        });

        // 绑定房屋
        bindRoomLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only roomId, projectId and the label change here; roomName and projectName keep the
            // values from the earlier bind info.
            if (Activity.RESULT_OK == result.getResultCode() && result.getData() != null) {
                roomId = result.getData().getStringExtra("roomId");
                // Read as an int and widened to long; with no "projectId" extra this becomes -1.
                projectId = result.getData().getIntExtra("projectId", -1);
                mBinding.tvBindRoom.setText(result.getData().getStringExtra("roomName"));
            }
        });
    }

    private void setMemberAdapter(List<MemberBean> memberBeanList) {
        // The adapter is built once with its click handler; later member results only replace its
        // data.
        if (familyMemberAdapter == null) {
            familyMemberAdapter = new FamilyMemberAdapter(this, memberBeanList, (binding, item) -> {
                Intent intent = new Intent(mActivity, MemberManageActivity.class);
                // Reads homeBean at click time, so the role comes from the latest loaded home;
                // homeBean must be non-null by then.
                intent.putExtra("currentAccountRole", MemberManager.getRoleType(homeBean.getRole()));
                intent.putExtra("memberId", item.getMemberId());
                intent.putExtra("homeId", homeId);
                memberLauncher.launch(intent);
            });

            mBinding.rvMember.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvMember.setAdapter(familyMemberAdapter);

        } else {
            familyMemberAdapter.setDataList(memberBeanList);
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Removal events for other homes are ignored; removing this home closes the screen.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onHomeInfoChanged(long homeId) {
        super.onHomeInfoChanged(homeId);
        if (homeId == this.homeId) {
            // 查询本地家庭缓存数据
            familySettingViewModel.queryLocalHomeBean(homeId);
        }
    }

    @Override
    protected void onRoomInfoUpdate(long homeId, long roomId) {
        super.onRoomInfoUpdate(homeId, roomId);
        if (homeId == this.homeId) {
            // 查询本地家庭缓存数据
            homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            mBinding.setHomeBean(homeBean);
        }
    }

}
