/*
 * Shows the rooms of one home from the cached home data, lets a user open a room's settings or
 * delete a room, and opens the add-room screen. onCreate reads the home id, binds the
 * delete-result observer, sets the add button, then builds the list. initRoomData refills a shared
 * list of row beans from the cache and hands it to the adapter. It runs again after a delete
 * succeeds and when room events for this home arrive. The id of the room being deleted is kept in
 * a field between the dialog confirm and the result callback.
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
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityRoomManagerBinding;
import com.smart.cloud.live.room.adapter.RoomManagerAdapter;
import com.smart.cloud.live.room.bean.RoomManagerBean;
import com.smart.cloud.live.room.viewmodel.RoomManagerViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.MyLinearLayoutManager;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:房间管理的activity
 *
 */
public class RoomManagerActivity extends TuyaDataBindActivity<ActivityRoomManagerBinding> {

    /**
     * Extra key shared by gotoRoomManagerActivity and onCreate; both must use it for the home id
     * to arrive.
     */
    private static String HOME_ID = "home_Id";

    private long homeId;
    /**
     * Set when a deletion is confirmed and read in the success callback, because the removal
     * result carries no room id.
     */
    private long deleteRoomId;
    /**
     * One list instance is kept for the adapter's life; initRoomData clears and refills it rather
     * than replacing it.
     */
    private List<RoomManagerBean> roomBeanList = new ArrayList<>();
    private RoomManagerAdapter roomManagerAdapter;

    //ViewModel
    private RoomManagerViewModel roomManagerViewModel;
    /**
     * Reloaded on each initRoomData; the add-room click reads its role at click time.
     */
    private HomeBean homeBean;

    public static void gotoRoomManagerActivity(Context context, long homeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RoomManagerActivity.class);
        intent.putExtra(HOME_ID, homeId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_room_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, which then becomes the key for the cache lookup in
        // initRoomData.
        homeId = getIntent().getLongExtra(HOME_ID, -1L);
        mBinding.includeNoDataHint.llNoData.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        onBindViewModel();
        onClickListener();
        initRoomData();
    }

    private void onBindViewModel() {
        roomManagerViewModel = getViewModel(RoomManagerViewModel.class);
        // Both branches end by dismissing the loading dialog that was opened when the delete was
        // confirmed.
        roomManagerViewModel.getRemoveRoomLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("删除房间失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof SuccessAction) {
                ToastUtils.showBottomLong(R.string.deleteSuccess);
                // Rebuilds the list from the cache, then posts the home id and deleted room id on
                // the room_info_update channel for its observers.
                initRoomData();
                HomeStatusEntity entity = new HomeStatusEntity()
                        .setHomeId(homeId)
                        .setRoomId(deleteRoomId);
                LiveDataBus.getInstance()
                        .with("room_info_update", HomeStatusEntity.class)
                        .setValue(entity);
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.btnRoomManager.setOnClickListener(v -> {
            // A role of 0 is refused with the family-manager message and no navigation happens;
            // the click is still tracked.
            if (homeBean.getRole() == 0) {
                ToastUtils.showBottomLong(R.string.it_must_be_a_family_manager);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //跳转到添加房间的页面
            AddRoomActivity.gotoAddRoomActivity(this, homeId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initRoomData() {
        homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        // The header is the home name in square brackets followed by the room-list string.
        mBinding.tvRoomManagerHint.setText("[" + homeBean.getName() + "]" + getString(R.string.roomList));
        List<RoomBean> rooms = homeBean.getRooms();
        mBinding.setRoomList(rooms);
        roomBeanList.clear();
        // A null or empty room list leaves roomBeanList empty; each room is wrapped together with
        // the home bean so a row can reach both.
        if (rooms != null && rooms.size() > 0) {
            for (int i = 0; i < rooms.size(); i++) {
                RoomManagerBean roomManagerBean = new RoomManagerBean(rooms.get(i), homeBean);
                roomBeanList.add(roomManagerBean);
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        // The adapter and its layout manager are created only once; later reloads only pass the
        // refilled list.
        if (roomManagerAdapter == null) {
            // The binder callback runs per row and wires that row's delete and open-settings
            // clicks to its own item.
            roomManagerAdapter = new RoomManagerAdapter(roomBeanList, (viewHolder, item) -> {
                viewHolder.tvDelete.setOnClickListener(v -> {
                    //提示确认是否删除房间
                    new ConfirmDialog.Builder(this)
                            .setMessage(R.string.delete_room_hint)
                            .setCancelable(false)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                // The loading dialog stays open until the removal observer
                                // dismisses it.
                                showLoadingDialog();
                                deleteRoomId = item.getRoomId();
                                //去删除这个房间
                                roomManagerViewModel.removeRoom(homeId, item.getRoomId());
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                viewHolder.clMain.setOnClickListener(v -> {
                    //打开房间设置的界面
                    RoomSettingActivity.gotoRoomSettingActivity(this, homeId, item.getRoomId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });
            mBinding.rvRoomManager.setLayoutManager(new MyLinearLayoutManager(this));
            mBinding.rvRoomManager.setAdapter(roomManagerAdapter);
        } else {
            roomManagerAdapter.setDataList(roomBeanList);
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Only events for this home matter; removing it closes the screen.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onRoomDeviceInfoUpdate(long homeId, long roomId) {
        super.onRoomDeviceInfoUpdate(homeId, roomId);
        if (homeId == this.homeId) {
            // A change to devices in this home's rooms rebuilds the list from the cache.
            initRoomData();
        }
    }

    @Override
    protected void onRoomInfoUpdate(long homeId, long roomId) {
        super.onRoomInfoUpdate(homeId, roomId);
        if (homeId == this.homeId) {
            initRoomData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The row list is emptied and the reference dropped when the screen is destroyed.
        if (roomBeanList != null) {
            roomBeanList.clear();
            roomBeanList = null;
        }
    }
}
