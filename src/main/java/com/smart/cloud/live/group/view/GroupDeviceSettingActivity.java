/*
 * Shows the settings for one group, bound from the cached group, home and room beans, and lets the
 * user rename the group, edit its members, pick its room or dismiss it. onCreate reads the group
 * id from the launch intent and takes the current home id, then fills the binding from
 * FamilyManager caches. It subscribes to the view model's dismiss result before wiring the click
 * handlers. Dismissing shows a loading dialog and builds an IThingGroup for the view model, and
 * onDestroy releases that instance. Base-class callbacks close the screen when its home or group
 * is removed, and rebind when the group or its room changes.
 */
package com.smart.cloud.live.group.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.family.view.ModifyNameActivity;
import com.smart.cloud.live.group.viewmodel.GroupDeviceSettingViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityGroupDeviceSettingBinding;
import com.smart.cloud.live.room.view.SelectRoomActivity;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.bean.GroupBean;

/**
 * 群组设置
 */
public class GroupDeviceSettingActivity extends TuyaDataBindActivity<ActivityGroupDeviceSettingBinding> {

    /**
     * Intent extra key, written by the static launcher and read back in onCreate.
     */
    private static final String GROUP_ID = "group_id";

    /**
     * Starts this screen for one group; a null context returns without starting anything.
     */
    public static void gotoGroupDeviceSettingActivity(Context context, long groupId) {
        if (context == null) return;
        Intent intent = new Intent(context, GroupDeviceSettingActivity.class);
        intent.putExtra(GROUP_ID, groupId);
        context.startActivity(intent);
    }

    private long groupId;
    private long homeId;

    private GroupDeviceSettingViewModel settingViewModel;

    private IThingGroup iTuyaGroup;
    private GroupBean groupBean;
    private RoomBean roomBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is missing, groupId becomes -1 and the cache lookups below run with that
        // value.
        groupId = getIntent().getLongExtra(GROUP_ID, -1);
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        // The observer is registered before the click handlers are wired, so it is in place before
        // any dismiss request can be sent.
        initData();
        onBindViewModel();
        onClickListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_group_device_setting;
    }

    /**
     * Rereads all three beans from the FamilyManager caches and rebinds them; onGroupInfoUpdate
     * calls it again so changes made on other screens show here. roomBean may be null, and the
     * room click handler allows for that.
     */
    private void initData() {
        groupBean = FamilyManager.getInstance().getCacheGroupBean(groupId);
        HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        roomBean = FamilyManager.getInstance().getCacheGroupRoomBean(groupId);

        mBinding.setGroupBean(groupBean);
        mBinding.setHomeBean(homeBean);
        mBinding.setRoomBean(roomBean);
    }

    private void onBindViewModel() {
        settingViewModel = getViewModel(GroupDeviceSettingViewModel.class);

        // Both branches fall through to dismissDialog, so the loading dialog opened on confirm is
        // closed after either outcome.
        settingViewModel.getDismissGroupLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("解散群组失败-->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof SuccessAction) {
                ToastUtils.showBottomLong(R.string.delete_group_success);
                /*关闭面板*/
                DeviceManager.getInstance().closePanel();
                finish();
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.clGroupName.setOnClickListener(v -> {
            // Passes the home, the group and the group's current cached name to the rename screen.
            ModifyNameActivity.gotoModifyGroupName(this, homeId, groupId, groupBean.getName());
        });

        mBinding.clGroupDeviceNum.setOnClickListener(v -> {
            // Reuses CreateGroupActivity, passing this group's id so it works on the existing
            // group.
            startActivity(CreateGroupActivity.getCreateGroupActivityIntent(this, "0", groupId));
        });

        mBinding.clRoomManager.setOnClickListener(v -> {
            // Sends -1 as the room id when the group has no cached room.
            SelectRoomActivity.gotoGroupSelectRoom(this, homeId, groupId, roomBean == null ? -1 : roomBean.getRoomId());
        });

        mBinding.tvDeleteGroup.setOnClickListener(v -> {
            new ConfirmDialog.Builder(this)
                    .setMessage(R.string.delete_group)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        showLoadingDialog();
                        // The instance is kept in a field so onDestroy can release it after the
                        // asynchronous dismiss.
                        iTuyaGroup = GroupManager.getInstance().newGroupInstance(groupId);
                        settingViewModel.dismissGroup(homeId, iTuyaGroup);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Removal events for other homes are ignored; only this screen's home closes it.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onGroupRemoved(long groupId) {
        super.onGroupRemoved(groupId);
        if (groupId == this.groupId) {
            finish();
        }
    }

    @Override
    protected void onGroupInfoUpdate(long groupId) {
        super.onGroupInfoUpdate(groupId);
        if (groupId == this.groupId) {
            initData();
        }
    }

    @Override
    protected void onRoomDeviceInfoUpdate(long homeId, long roomId) {
        super.onRoomDeviceInfoUpdate(homeId, roomId);
        // The event's roomId is not compared: any room update in the current home rereads the
        // group's room, since the group may have moved into or out of any room.
        if (homeId == this.homeId) {
            roomBean = FamilyManager.getInstance().getCacheGroupRoomBean(groupId);
            mBinding.setRoomBean(roomBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set once a dismiss has been confirmed; it is destroyed and cleared here with the
        // screen.
        if (iTuyaGroup != null) {
            iTuyaGroup.onDestroy();
            iTuyaGroup = null;
        }
    }
}
