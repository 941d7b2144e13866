/*
 * Provides the first step of creating a family: shows the cached projects and rooms plus a "create
 * other family" row, lets the user pick one, and passes the pick to CreateFamilySettingActivity.
 * The adapter callback keeps currSelectProjectDTO and currSelectRoomDTO in step with the check
 * mark, and the next button reads them. When the settings screen reports RESULT_OK this screen
 * closes too, and onDestroy drops the shared project cache.
 */
package com.smart.cloud.live.family.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.DataCacheHolder;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.family.adapter.BindProjectAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityCreateFamilyBinding;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.BindRoomDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class CreateFamilyActivity extends DataBindingActivity<ActivityCreateFamilyBinding> {
    private final List<BindProjectDTO> bindProjectDTOList = new ArrayList<>();
    private BindProjectDTO currSelectProjectDTO;
    private BindRoomDTO currSelectRoomDTO;
    /**
     * Starts the settings screen; an OK result from it closes this screen as well.
     */
    private ActivityResultLauncher<Intent> bindRoomLauncher;

    public static void gotoCreateFamilyActivity(Context context) {
        if (context != null)
            context.startActivity(new Intent(context, CreateFamilyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProjectData();
        onClickListener();
        // The launcher is registered in onCreate because AndroidX requires registration before the
        // activity is started.
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_create_family;
    }

    private void initProjectData() {
        HashMap<String, List<BindProjectDTO>> hashMap = (HashMap<String, List<BindProjectDTO>>) DataCacheHolder.getInstance().getCacheData("bind_room_project");
        if (hashMap != null && hashMap.get(UserCache.getUserPhone()) != null) {
            bindProjectDTOList.addAll(Objects.requireNonNull(hashMap.get(UserCache.getUserPhone())));
        }
        // The appended row with houseId "-1" and project id 0 stands for "create other family";
        // picking it sends an empty room name and project id "0" onward, so no room gets bound.
        BindProjectDTO bindProjectDTO = new BindProjectDTO();
        bindProjectDTO.setProjectName("");
        bindProjectDTO.setProjectId(0);

        List<BindRoomDTO> bindRoomDTOList = new ArrayList<>();
        BindRoomDTO data = new BindRoomDTO();
        data.setHouseId("-1");
        data.setBuildingName("");
        data.setUnitName("");
        data.setHouseName(getString(R.string.create_other_family));
        bindRoomDTOList.add(data);
        bindProjectDTO.setRoomDTOList(bindRoomDTOList);
        bindProjectDTOList.add(bindProjectDTO);

        // Preselects the first row of the first project: a cached project's room when the cache
        // held any, otherwise the "create other family" row.
        bindProjectDTOList.get(0).getRoomDTOList().get(0).setChecked(true);
        currSelectProjectDTO = bindProjectDTOList.get(0);
        currSelectRoomDTO = bindProjectDTOList.get(0).getRoomDTOList().get(0);
        initAdapter(bindProjectDTOList);
    }

    private void onClickListener() {
        mBinding.btnNextStep.setOnClickListener(view -> {
            if (bindProjectDTOList != null && bindProjectDTOList.size() > 0) {
                // Label is project name, a space and the room's total name, or empty for the "-1"
                // row; projectId is sent as a String.
                String roomName = "-1".equals(currSelectRoomDTO.getHouseId()) ? "" : currSelectProjectDTO.getProjectName() + " " + currSelectRoomDTO.getTotalHouseName();
                bindRoomLauncher.launch(CreateFamilySettingActivity.getCreateFamilySettingIntent(this, currSelectRoomDTO.getHouseId(), roomName, currSelectProjectDTO.getProjectId() + ""));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initAdapter(List<BindProjectDTO> bindProjectDTOList) {
        // Same rule as BindRoomActivity's callback: every other houseId is unchecked, the tapped
        // one checked, and its project recorded.
        BindProjectAdapter adapter = new BindProjectAdapter(bindProjectDTOList, (binding, data, selected) -> {
            for (int i = 0; i < this.bindProjectDTOList.size(); i++) {
                for (int j = 0; j < this.bindProjectDTOList.get(i).getRoomDTOList().size(); j++) {
                    BindRoomDTO roomDTO = this.bindProjectDTOList.get(i).getRoomDTOList().get(j);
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

    private void registerForActivityResult() {
        bindRoomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (RESULT_OK == result.getResultCode())
                finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is removed only here, so BindRoomActivity opened from the settings screen can
        // still read it while this activity stays open beneath them.
        DataCacheHolder.getInstance().removeCacheData("bind_room_project");
    }
}
