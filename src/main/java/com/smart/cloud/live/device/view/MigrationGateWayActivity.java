/*
 * Drives the first step of moving a faulty gateway's devices to another gateway. onCreate reads
 * the device id and shows its cached name. It then asks the view model which gateways it may
 * migrate to, and reveals the select link only when that list is non-empty. The chosen gateway id
 * comes back from the select screen into the binding, and the next button uses it to start
 * migration. A successful start opens the state screen, and an OK result from that screen closes
 * this one, while each loading dialog is closed by whichever observer answers.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.viewmodel.MigrationGateWayViewModel;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMigrationGatewayBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

/**
 * 故障网关迁移界面
 */
public class MigrationGateWayActivity extends TuyaDataBindActivity<ActivityMigrationGatewayBinding> {

    /**
     * Intent extra key used both for the id passed into this screen and for the gateway id read
     * back from the select screen's result.
     */
    private static final String DEVICE_ID = "device_id";

    /**
     * Never null after initData, because an absent or empty extra becomes "", and that value is
     * still sent to the view model and to the other screens.
     */
    private String deviceId;

    private MigrationGateWayViewModel migrationGateWayViewModel;

    /**
     * Both launchers are registered in onCreate, as result launchers must be before the activity
     * starts. The select launcher fills in the gateway id, and the migration launcher closes this
     * screen.
     */
    private ActivityResultLauncher<Intent> selectGateWayLauncher;
    private ActivityResultLauncher<Intent> migrationGateWayLauncher;

    public static void gotoMigrationGateWayActivity(Context context, String deviceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MigrationGateWayActivity.class);
        intent.putExtra(DEVICE_ID, deviceId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_migration_gateway;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onClickListener();
        // The list request in onBindViewModel uses deviceId, so initData has to run first.
        onBindViewModel();

        registerForActivityResult();
    }

    private void initData() {
        deviceId = getIntent().getStringExtra(DEVICE_ID);
        // With no id the main layout keeps its default visibility and no hint text is set.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
            return;
        }
        DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(deviceId);
        if (deviceBean == null) {
            return;
        }
        // The main content becomes visible only when the device is found in the family cache;
        // otherwise it stays as the layout leaves it.
        mBinding.llMain.setVisibility(View.VISIBLE);
        mBinding.tvMigrationGatewayHint.setText(String.format(getString(R.string.migration_gateway_title_hint), deviceBean.getName()));
    }

    private void onBindViewModel() {
        migrationGateWayViewModel = getViewModel(MigrationGateWayViewModel.class);

        // Handles the result of requestEnableMigratedGatewayList. An error shows its message as a
        // toast, and a list with at least one id makes the select link visible, while an empty or
        // null list leaves it unchanged.
        migrationGateWayViewModel.getFailureGatewayListLiveData().observe(this, new Observer<Action<List<String>>>() {
            @Override
            public void onChanged(Action<List<String>> action) {
                if (action instanceof ErrorAction) {
                    ErrorAction<List<String>> errorAction = (ErrorAction<List<String>>) action;
                    int code = errorAction.getCode();
                    String msg = errorAction.getMsg();
                    LogUtils.d("获取所有的故障网关列表---> code={},msg={}", code, msg);
                    ToastUtils.showBottomLong(msg);
                } else if (action instanceof ChangedAction) {
                    ChangedAction<List<String>> changedAction = (ChangedAction<List<String>>) action;
                    List<String> data = changedAction.getData();
                    if (data != null && data.size() > 0) {
                        mBinding.tvSelectGateway.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every action, so the loading dialog shown before the request is always
                // closed.
                dismissDialog();
            }
        });


        // Handles the result of startMigrateGateway. An error appears in a confirm dialog the user
        // must close, while a change opens the state screen to follow progress.
        migrationGateWayViewModel.getStartMigrateGatewayLiveData().observe(this, new Observer<Action<Map<String, Object>>>() {
            @Override
            public void onChanged(Action<Map<String, Object>> action) {
                if (action instanceof ErrorAction) {
                    ErrorAction<Map<String, Object>> errorAction = (ErrorAction<Map<String, Object>>) action;
                    int code = errorAction.getCode();
                    String msg = errorAction.getMsg();
                    LogUtils.d("开始故障网关迁移错误---> code={},msg={}", code, msg);
                    showConfirmDialog(msg);
                } else if (action instanceof ChangedAction) {
                    // Passes this screen's deviceId as the first id and the chosen gateway id as
                    // the second. The returned intent is null only for a null context.
                    Intent intent = MigrationGateWayStateActivity.getMigrationGateWayStateIntent(MigrationGateWayActivity.this, deviceId, mBinding.getGateWayId());
                    if (intent != null) {
                        migrationGateWayLauncher.launch(intent);
                    }
                }
                dismissDialog();
            }
        });

        // Shown before the request and closed by the list observer above.
        showLoadingDialog();
        migrationGateWayViewModel.requestEnableMigratedGatewayList(deviceId);
    }

    private void onClickListener() {
        mBinding.ivNext.setOnClickListener(v -> {
            // Migration starts only after a gateway has been picked through the select screen;
            // with none picked, the click only records the tracking event.
            if (!TextUtils.isEmpty(mBinding.getGateWayId())) {
                showLoadingDialog(null);
                migrationGateWayViewModel.startMigrateGateway(deviceId, mBinding.getGateWayId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvCheckDeviceInfo.setOnClickListener(v -> {
            MigrationGateWayCheckSnActivity.gotoMigrationGateWayCheckSnActivity(MigrationGateWayActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This link becomes visible only after a non-empty list arrives, and the picked id comes
        // back through selectGateWayLauncher.
        mBinding.tvSelectGateway.setOnClickListener(v -> {
            Intent intent = SelectMigrationGateWayActivity.getSelectMigrationGateWayIntent(MigrationGateWayActivity.this, deviceId);
            if (intent != null) {
                selectGateWayLauncher.launch(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showConfirmDialog(String msg) {
        new ConfirmDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    private void registerForActivityResult() {
        selectGateWayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    // The select screen returns the gateway id under the same device_id key. A
                    // non-OK result or missing data keeps the previous choice.
                    String gateWayId = result.getData().getStringExtra(DEVICE_ID);
                    mBinding.setGateWayId(gateWayId);
                }
            }
        });

        // The state screen returns OK on back press while migration runs or after it finishes, so
        // the whole flow closes together. After a failure it returns without OK, and this screen
        // stays open for another attempt.
        migrationGateWayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                finish();
            }
        });
    }
}
