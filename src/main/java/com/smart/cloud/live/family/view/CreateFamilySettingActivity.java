/*
 * Completes family creation: shows a family name and an optional room to bind, lets the user edit
 * each through ModifyNameActivity and BindRoomActivity, then creates the family and, if a room was
 * chosen, binds the new home to it. Two view models run in sequence. The create result triggers
 * the bind request when roomId is not "-1", and the bind reply closes the screen. roomId,
 * roomName, projectId and houseName are read by the button handlers and rewritten by the two
 * result launchers.
 */
package com.smart.cloud.live.family.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.family.viewmodel.BindRoomViewModel;
import com.smart.cloud.live.family.viewmodel.CreateFamilyViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityCreateFamilySettingBinding;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;
import com.calverex.smart.home.sdk.bean.HomeBean;

public class CreateFamilySettingActivity extends DataBindingActivity<ActivityCreateFamilySettingBinding> {
    private final static String PROJECT_ID = "project_id";
    private final static String ROOM_ID = "room_id";
    private final static String ROOM_NAME = "room_name";
    private String roomId;
    private String projectId;
    private String roomName;
    private String houseName;
    private BindRoomViewModel bindRoomViewModel;
    private CreateFamilyViewModel createFamilyViewModel;
    private ActivityResultLauncher<Intent> inputHouseNameLauncher;
    private ActivityResultLauncher<Intent> bindRoomLauncher;

    /**
     * Empty or null ids become "-1", which later means there is no room to bind; roomName is
     * passed through unchanged.
     */
    public static Intent getCreateFamilySettingIntent(Context context, String roomId, String roomName, String projectId) {
        Intent intent = new Intent(context, CreateFamilySettingActivity.class);
        intent.putExtra(ROOM_ID, TextUtils.isEmpty(roomId) ? "-1" : roomId);
        intent.putExtra(ROOM_NAME, roomName);
        intent.putExtra(PROJECT_ID, TextUtils.isEmpty(projectId) ? "-1" : projectId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onClickListener();
        onBindViewModel();
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_create_family_setting;
    }

    private void initData() {
        roomId = getIntent().getStringExtra(ROOM_ID);
        // The room label doubles as the default family name; when it is empty both text views keep
        // their layout text.
        roomName = houseName = getIntent().getStringExtra(ROOM_NAME);
        projectId = getIntent().getStringExtra(PROJECT_ID);
        if (!TextUtils.isEmpty(roomName)) {
            mBinding.tvHouseName.setText(houseName);
            mBinding.tvBindRoom.setText(roomName);
        }
    }

    // 设置按钮监听
    private void onClickListener() {
        mBinding.clFamilyName.setOnClickListener(v -> {
            // Opens the name editor prefilled with the current name; its "input" result replaces
            // houseName.
            inputHouseNameLauncher.launch(ModifyNameActivity.getInputActivityIntent(this, getString(R.string.modify_family_name), getString(R.string.modify_family_name_hint), houseName));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.clBindRoom.setOnClickListener(v -> {
            // Picker mode (isBack true) only returns the choice, so house id -1 never reaches a
            // request; the current label goes as room name so a room absent from the lists still
            // shows under it.
            bindRoomLauncher.launch(BindRoomActivity.getBindRoomActivityIntent(this, -1, roomId, roomName, projectId, "", true));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnFinishCreateFamily.setOnClickListener(view -> {
            // A name must be non-empty and at most 25 characters after trimming; for example "  My
            // Home  " is sent as "My Home".
            if (TextUtils.isEmpty(houseName)) {
                ToastUtils.showBottomLong(R.string.modify_family_name_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (houseName.trim().length() > 25) {
                ToastUtils.showBottomLong(R.string.exceeding_the_word_limit_25);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showLoadingDialog();
            createFamilyViewModel.createFamily(houseName.trim());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onBindViewModel() {
        createFamilyViewModel = getViewModel(CreateFamilyViewModel.class);
        createFamilyViewModel.getCreateFamilyLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                dismissDialog();
                ErrorAction<HomeBean> errorAction = (ErrorAction<HomeBean>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("创建家庭失败--->code={}, errMsg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                ToastUtils.showBottomLong(R.string.add_success);
                // roomId "-1" means no room was chosen, so creation alone finishes the flow.
                // Otherwise the new home's id is bound to the chosen room; projectId goes through
                // Integer.parseInt, so it has to be a numeric string such as "-1" or an id
                // returned by the picker.
                if ("-1".equals(roomId)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    HomeBean data = ((ChangedAction<HomeBean>) action).getData();
                    bindRoomViewModel.requestBindMiyaAndRoom(data.getHomeId(), roomId, Integer.parseInt(projectId));
                }
            }
        });

        bindRoomViewModel = getViewModel(BindRoomViewModel.class);
        // The family already exists here, so every bind outcome ends with RESULT_OK and closing; a
        // failed bind only adds its message.
        bindRoomViewModel.getBindMiyaAndRoomLiveData().observe(CreateFamilySettingActivity.this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction<?>) action).getData();
                if (!result.isSuccess()) {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            setResult(RESULT_OK);
            finish();
        });
    }

    private void registerForActivityResult() {
        // Both launchers are registered in onCreate, before the activity starts, as AndroidX
        // requires; results without data are ignored.
        inputHouseNameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (RESULT_OK == result.getResultCode() && result.getData() != null) {
                Intent resultIntent = result.getData();
                houseName = resultIntent.getStringExtra("input");
                mBinding.tvHouseName.setText(houseName);
            }
        });

        // Choosing "no binding" in the picker gives roomId "-1", an empty roomName and projectId
        // "-1", so the later create step skips binding.
        bindRoomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (RESULT_OK == result.getResultCode() && result.getData() != null) {
                Intent resultIntent = result.getData();
                roomId = resultIntent.getStringExtra("roomId");
                roomName = resultIntent.getStringExtra("roomName");
                projectId = resultIntent.getStringExtra("projectId");
                mBinding.tvBindRoom.setText(roomName);
            }
        });
    }
}
