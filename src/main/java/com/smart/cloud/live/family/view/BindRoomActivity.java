/*
 * Lets the user choose which project room a home is linked to, then either hands the choice back
 * to the caller or sends the bind, unbind or switch request itself. The list is the current user's
 * cached projects plus an appended "no binding" project. initSelectData marks the starting room,
 * the adapter callback moves the check mark and updates currSelectProjectDTO and
 * currSelectRoomDTO, and the button reads those two fields. Every exit returns roomId, projectId
 * and roomName extras through setResult. Extras must be read before the list is built, because the
 * starting selection depends on roomId and projectId.
 */
package com.smart.cloud.live.family.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.DataCacheHolder;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.family.adapter.BindProjectAdapter;
import com.smart.cloud.live.family.viewmodel.BindRoomViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityBindRoomBinding;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.BindRoomDTO;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BindRoomActivity extends DataBindingActivity<ActivityBindRoomBinding> {
    /**
     * Intent extra keys; "-1" (INVALID_VALUES) marks no room or no project in the extras and is
     * also the houseId of the "no binding" row.
     */
    private final static String HOUSE_ID = "house_id";
    private final static String ROOM_ID = "room_id";
    private final static String ROOM_NAME = "room_name";
    private final static String PROJECT_ID = "project_id";
    private final static String PROJECT_NAME = "project_name";
    private final static String INVALID_VALUES = "-1";
    private final static String BACK = "back";

    /**
     * Backs the adapter; initSelectData and the selection callback change its elements in place,
     * so the adapter shows those changes on the same objects.
     */
    private final List<BindProjectDTO> bindProjectDTOList = new ArrayList<>();
    private BindRoomViewModel bindRoomViewModel;
    private long houseId;
    private String roomId;
    private String roomName;
    private String projectId;
    private String projectName;
    /**
     * Every branch of initSelectData assigns both selection fields, so they are set before any
     * click can read them.
     */
    private BindProjectDTO currSelectProjectDTO;
    private BindRoomDTO currSelectRoomDTO;
    /**
     * When true, the button only returns the choice to the caller and no request is sent.
     */
    private boolean isBack;

    /**
     * Delegates to the full overload with empty room name, project id and project name, so the
     * returned intent carries project id "-1".
     */
    public static Intent getBindRoomActivityIntent(Context context, long houseId, String roomId, Boolean isBack) {
        Intent intent = new Intent(context, BindRoomActivity.class);
        intent.putExtra(HOUSE_ID, houseId);
        intent.putExtra(ROOM_ID, TextUtils.isEmpty(roomId) ? INVALID_VALUES : roomId);
        intent.putExtra(BACK, isBack);
        return getBindRoomActivityIntent(context, houseId, roomId, "", "", "", isBack);
    }

    /**
     * Empty or null ids are stored as "-1" so later code compares with INVALID_VALUES instead of
     * testing for null; names are stored as given.
     */
    public static Intent getBindRoomActivityIntent(Context context, long houseId, String roomId, String roomName, String projectId, String projectName, Boolean isBack) {
        Intent intent = new Intent(context, BindRoomActivity.class);
        intent.putExtra(HOUSE_ID, houseId);
        intent.putExtra(ROOM_NAME, roomName);
        intent.putExtra(ROOM_ID, TextUtils.isEmpty(roomId) ? INVALID_VALUES : roomId);
        intent.putExtra(PROJECT_ID, TextUtils.isEmpty(projectId) ? INVALID_VALUES : projectId);
        intent.putExtra(PROJECT_NAME, projectName);
        intent.putExtra(BACK, isBack);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before initProjectData picks the starting row; the view model is
        // fetched last because only the click handler and the observer use it.
        initData();
        initProjectData();
        onClickListener();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_bind_room;
    }

    private void initData() {
        Intent intent = getIntent();
        // houseId is -1 when the extra is absent; picker mode never sends it to a request.
        houseId = intent.getLongExtra(HOUSE_ID, -1);
        roomId = intent.getStringExtra(ROOM_ID);
        roomName = intent.getStringExtra(ROOM_NAME);
        projectId = intent.getStringExtra(PROJECT_ID);
        projectName = intent.getStringExtra(PROJECT_NAME);
        isBack = intent.getBooleanExtra(BACK, false);
    }

    // 设置RecyclerView需要展示的数据
    private void initProjectData() {
        // The cache maps user phone to that user's projects. ArrayList.addAll copies references,
        // so checked flags set on this screen land on the same DTO objects the cache holds; they
        // are cleared here before the current room is checked.
        HashMap<String, List<BindProjectDTO>> hashMap = (HashMap<String, List<BindProjectDTO>>) DataCacheHolder.getInstance().getCacheData("bind_room_project");
        if (hashMap != null && hashMap.get(UserCache.getUserPhone()) != null) {
            bindProjectDTOList.addAll(Objects.requireNonNull(hashMap.get(UserCache.getUserPhone())));
            for (BindProjectDTO project : bindProjectDTOList) {
                for (Object room : project.getRoomDTOList()) {
                    if (room != null) ((BindRoomDTO) room).setChecked(false);
                }
            }
        }
        // The synthetic "no binding" project (id -1, one row with houseId "-1") is appended after
        // the cached projects; initSelectData relies on it being last.
        BindProjectDTO bindProjectDTO = new BindProjectDTO();
        bindProjectDTO.setProjectName("");
        bindProjectDTO.setProjectId(-1);

        List<BindRoomDTO> bindRoomDTOList = new ArrayList<>();
        BindRoomDTO data = new BindRoomDTO();
        data.setHouseId(INVALID_VALUES);
        data.setBuildingName("");
        data.setUnitName("");
        data.setHouseName(getString(R.string.no_binding));
        bindRoomDTOList.add(data);
        bindProjectDTO.setRoomDTOList(bindRoomDTOList);
        bindProjectDTOList.add(bindProjectDTO);
        // Selection must be settled before the adapter is created, since it may insert a row or a
        // whole project into the list.
        initSelectData();
        initAdapter(bindProjectDTOList);
    }

    /**
     * With roomId "-1" the starting row is the last project's first row, the "no binding" row.
     * Otherwise projects whose id as a string equals projectId are searched (project 12 matches
     * "12"): a row with the same houseId is checked; if none is found, a new checked row named
     * roomName is put first in that project. If no project matches, a new project with id -1 named
     * projectName, holding only that row, goes to the front.
     */
    private void initSelectData() {
        if (INVALID_VALUES.equals(roomId)) {
            currSelectProjectDTO = bindProjectDTOList.get(bindProjectDTOList.size() - 1);
            currSelectRoomDTO = currSelectProjectDTO.getRoomDTOList().get(0);
            currSelectRoomDTO.setChecked(true);
            return;
        }

        boolean exit = false;
        outer:
        for (int i = 0; i < bindProjectDTOList.size(); i++) {
            if (String.valueOf(bindProjectDTOList.get(i).getProjectId()).equals(projectId)) {
                for (int j = 0; j < bindProjectDTOList.get(i).getRoomDTOList().size(); j++) {
                    BindRoomDTO roomDTO = bindProjectDTOList.get(i).getRoomDTOList().get(j);
                    // A null row ends the scan of that project, and the code then inserts roomId
                    // as a new row.
                    if (roomDTO == null) {
                        break;
                    }
                    if (roomDTO.getHouseId().equals(roomId)) {
                        currSelectProjectDTO = bindProjectDTOList.get(i);
                        currSelectRoomDTO = bindProjectDTOList.get(i).getRoomDTOList().get(j);
                        currSelectRoomDTO.setChecked(true);
                        exit = true;
                        break outer;
                    }
                }
                // 项目中没有该房间时，插入到列表开头
                BindRoomDTO data = new BindRoomDTO();
                data.setChecked(true);
                data.setHouseId(roomId);
                data.setHouseName(roomName);
                currSelectProjectDTO = bindProjectDTOList.get(i);
                currSelectRoomDTO = data;
                bindProjectDTOList.get(i).getRoomDTOList().add(0, data);
                exit = true;
            }
        }
        if (!exit) {
            BindProjectDTO bindProjectDTO = new BindProjectDTO();
            bindProjectDTO.setProjectName(projectName);
            bindProjectDTO.setProjectId(-1);

            List<BindRoomDTO> bindRoomDTOList = new ArrayList<>();
            BindRoomDTO data = new BindRoomDTO();
            data.setChecked(true);
            data.setHouseId(roomId);
            data.setHouseName(roomName);
            bindRoomDTOList.add(data);
            bindProjectDTO.setRoomDTOList(bindRoomDTOList);
            currSelectProjectDTO = bindProjectDTO;
            currSelectRoomDTO = data;
            // Inserted at index 0 so the "no binding" project stays last.
            bindProjectDTOList.add(0, bindProjectDTO);
        }
    }

    // 设置按钮监听
    private void onClickListener() {
        mBinding.btnBindRoom.setOnClickListener(view -> {
            if (bindProjectDTOList != null && bindProjectDTOList.size() > 0) {
                // Picker mode returns projectId as a String and a label made of project name, a
                // space and the room's total name, e.g. project "A" with room "B" gives "A B"; the
                // label is empty when "no binding" is chosen.
                if (isBack) {
                    Intent intent = new Intent();
                    intent.putExtra("roomId", currSelectRoomDTO.getHouseId());
                    intent.putExtra("projectId", currSelectProjectDTO.getProjectId() + "");
                    intent.putExtra("roomName", INVALID_VALUES.equals(currSelectRoomDTO.getHouseId()) ? "" : currSelectProjectDTO.getProjectName() + " " + currSelectRoomDTO.getTotalHouseName());
                    setResult(RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 如果roomId未改变，则不需要调绑定接口
                if (roomId.equals(currSelectRoomDTO.getHouseId())) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // The observer calls dismissDialog for every action, which closes this dialog
                // whatever the request outcome.
                showLoadingDialog();
                if (INVALID_VALUES.equals(roomId)) { // 是否是新增绑定房间
                    bindRoomViewModel.requestBindMiyaAndRoom(houseId, currSelectRoomDTO.getHouseId(), currSelectProjectDTO.getProjectId());
                } else if (INVALID_VALUES.equals(currSelectRoomDTO.getHouseId())) { // 是否是解绑操作
                    bindRoomViewModel.requestUnBindMiyaAndRoom(houseId);
                } else { // 切换绑定
                    bindRoomViewModel.requestSwitchBindMiyaAndRoom(houseId, currSelectRoomDTO.getHouseId(), currSelectProjectDTO.getProjectId());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onBindViewModel() {
        bindRoomViewModel = getViewModel(BindRoomViewModel.class);
        // Handles replies to all three requests the same way. An exception goes to
        // getExceptionMsg, and a failed Result shows its message and keeps the screen open.
        // Success returns the selection as picker mode does, but here projectId is put as a number
        // rather than a String.
        bindRoomViewModel.getBindMiyaAndRoomLiveData().observe(BindRoomActivity.this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("roomId", currSelectRoomDTO.getHouseId());
                    intent.putExtra("projectId", currSelectProjectDTO != null ? currSelectProjectDTO.getProjectId() : -1);
                    intent.putExtra("roomName", INVALID_VALUES.equals(currSelectRoomDTO.getHouseId()) ? "" : currSelectProjectDTO.getProjectName() + " " + currSelectRoomDTO.getTotalHouseName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });
    }

    private void initAdapter(List<BindProjectDTO> bindProjectDTOList) {
        // Walks every row: each checked row whose houseId differs from the tapped row's is
        // unchecked, and an unchecked row with the same houseId is checked and its project
        // recorded as current. Rows are matched by houseId, not by identity. Tapping an already
        // checked row leaves currSelectProjectDTO unchanged.
        BindProjectAdapter adapter = new BindProjectAdapter(bindProjectDTOList, (binding, data, selected) -> {
            for (int i = 0; i < this.bindProjectDTOList.size(); i++) {
                for (int j = 0; j < this.bindProjectDTOList.get(i).getRoomDTOList().size(); j++) {
                    BindRoomDTO roomDTO = this.bindProjectDTOList.get(i).getRoomDTOList().get(j);
                    // As in initSelectData, a null row ends the scan of that project.
                    if (roomDTO == null) break;
                    if (roomDTO.isChecked() && !roomDTO.getHouseId().equals(data.getHouseId())) {
                        roomDTO.setChecked(false);
                        continue;
                    }
                    if (!roomDTO.isChecked() && roomDTO.getHouseId().equals(data.getHouseId())) {
                        currSelectProjectDTO = this.bindProjectDTOList.get(i);
                        roomDTO.setChecked(true);
                    }
                }
            }
            currSelectRoomDTO = data;
        });
        mBinding.rvSelectRoom.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSelectRoom.setAdapter(adapter);
    }
}
