/*
 * Lets the user move one device or one group into another room of a home. A caller starts it
 * through one of the two static launchers, which store the home id, the target id, the current
 * room id and a group flag as intent extras. Tapping another room sends the move request, and a
 * successful move fetches the home detail again. Once that reply arrives, the screen posts a
 * room_device_update event and closes. roomId is changed on tap and restored from lastRoomId if
 * the move fails.
 */
package com.smart.cloud.live.room.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivitySelectRoomBinding;
import com.smart.cloud.live.room.adapter.SelectRoomAdapter;
import com.smart.cloud.live.room.viewmodel.SelectRoomViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.MyLinearLayoutManager;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class SelectRoomActivity extends TuyaDataBindActivity<ActivitySelectRoomBinding> {

    private static String HOME_ID = "home_id";
    private static String DEVICE_ID = "device_id";
    private static String ROOM_ID = "room_id";
    private static String GROUP_ID = "group_id";
    private static String IS_GROUP = "is_group";

    private long homeId;
    private String devId;
    private long groupId;
    private long roomId;
    private long lastRoomId;

    private List<RoomBean> roomBeanList;
    private SelectRoomAdapter selectRoomAdapter;
    private SelectRoomViewModel selectRoomViewModel;
    private boolean isGroup;

    /**
     * Device mode: IS_GROUP false makes a tap call addDeviceToRoom, and because no group id is
     * stored, initData reads groupId as -1. A null context returns without starting anything.
     */
    public static void gotoDeviceSelectRoom(Context context, long homeId, String devId, long roomId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectRoomActivity.class);
        intent.putExtra(HOME_ID, homeId);
        intent.putExtra(DEVICE_ID, devId);
        intent.putExtra(ROOM_ID, roomId);
        intent.putExtra(IS_GROUP, false);
        context.startActivity(intent);
    }

    /**
     * Group mode: no device id is stored, so devId reads back as null and the update event carries
     * a null device id.
     */
    public static void gotoGroupSelectRoom(Context context, long homeId, long groupId, long roomId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectRoomActivity.class);
        intent.putExtra(HOME_ID, homeId);
        intent.putExtra(GROUP_ID, groupId);
        intent.putExtra(ROOM_ID, roomId);
        intent.putExtra(IS_GROUP, true);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_select_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first because initRoomList looks up rooms by homeId. The view model
        // is set in onBindViewModel before any tap can reach the adapter callback that uses it.
        initData();
        initRoomList();
        onBindViewModel();
        onClickListener();
    }

    private void initData() {
        Intent intent = getIntent();
        homeId = intent.getLongExtra(HOME_ID, -1L);
        devId = intent.getStringExtra(DEVICE_ID);
        groupId = intent.getLongExtra(GROUP_ID, -1L);
        roomId = intent.getLongExtra(ROOM_ID, -1L);
        isGroup = intent.getBooleanExtra(IS_GROUP, false);
        mBinding.includeNoData.llNoData.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private void initRoomList() {
        // Rooms come from the home's cached list in FamilyManager, not from a network request, so
        // the list is only as fresh as that cache.
        roomBeanList = FamilyManager.getInstance().getCacheHomeRoomList(homeId);
        mBinding.setRoomBean(roomBeanList);
        initAdapter();
    }

    private void onBindViewModel() {
        selectRoomViewModel = getViewModel(SelectRoomViewModel.class);
        // A failed move restores roomId from lastRoomId, so tapping the original room again still
        // counts as no change. A successful move does not close the screen yet; it asks for the
        // home detail first.
        selectRoomViewModel.getAddDeviceToRoom().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("添加设备到房间失败--->code={}, msg={}", code, msg);
                roomId = lastRoomId;
                dismissDialog();
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof SuccessAction) {
                // 获取更新数据后的家庭信息
                selectRoomViewModel.requestHomeDetail(homeId);
            }
        });

        // 获取到家庭信息后，发送房间更新事件
        selectRoomViewModel.getHomeBeanLiveData().observe(this, action -> {
            // Errors are only logged: the event is posted and the screen closes whether or not the
            // home detail request succeeded.
            if (action instanceof ErrorAction) {
                ErrorAction<HomeBean> errorAction = (ErrorAction<HomeBean>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("请求家庭下的详细数据失败--->code={}, msg={}", code, msg);
            }
            HomeStatusEntity homeStatusEntity = new HomeStatusEntity()
                    .setHomeId(homeId)
                    .setRoomId(roomId)
                    .setDevId(devId);
            LiveDataBus.getInstance().with("room_device_update", HomeStatusEntity.class)
                    .setValue(homeStatusEntity);
            dismissDialog();
            finish();
        });
    }

    private void onClickListener() {
        mBinding.tvAddRoom.setOnClickListener(view -> {
            AddRoomActivity.gotoAddRoomActivity(this, homeId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initAdapter() {
        // The first call creates the adapter and sets up the RecyclerView. Later calls, such as
        // from onRoomInfoUpdate, only hand the new list to the existing adapter.
        if (selectRoomAdapter == null) {
            selectRoomAdapter = new SelectRoomAdapter(roomBeanList, (binding, roomBean) -> {
                // Tapping the item's current room closes the screen with no request. Example: with
                // roomId 5, tapping room 5 finishes. Tapping room 7 sets lastRoomId to 5 and
                // roomId to 7, then sends the move.
                if (roomId == roomBean.getRoomId()) {
                    finish();
                    return;
                }
                showLoadingDialog();
                long newRoomId = roomBean.getRoomId();
                lastRoomId = roomId;
                roomId = newRoomId;
                if (isGroup) {
                    selectRoomViewModel.addGroupToRoom(homeId, newRoomId, groupId);
                } else {
                    selectRoomViewModel.addDeviceToRoom(homeId, newRoomId, devId);
                }
            });
            mBinding.rvSelectRoom.setLayoutManager(new MyLinearLayoutManager(this));
            mBinding.rvSelectRoom.setAdapter(selectRoomAdapter);
        } else {
            selectRoomAdapter.setDataList(roomBeanList);
        }
    }

    @Override
    protected void onHomeRemoved(long removeHomeId) {
        super.onHomeRemoved(removeHomeId);
        if (removeHomeId == homeId) {
            finish();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // In group mode this.devId is null, so equals returns false and only onGroupRemoved can
        // close the screen.
        if (devId.equals(this.devId)) {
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
    protected void onRoomInfoUpdate(long homeId, long roomId) {
        super.onRoomInfoUpdate(homeId, roomId);
        // Room changes in the same home, such as a room added through the add-room button, reload
        // the cached list into the adapter.
        if (homeId == this.homeId) {
            initRoomList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (roomBeanList != null) {
            roomBeanList.clear();
            roomBeanList = null;
        }
    }
}
