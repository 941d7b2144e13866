/*
 * Shows the progress of a gateway migration. It loads both gateways' icons from the family cache,
 * registers a listener for migration status messages and starts a 400 ms tick that cycles an
 * animation index in the binding. Each status message is parsed and mapped to one of three binding
 * states with matching text. A failure clears isMigration so that back no longer reports OK to the
 * caller. onDestroy stops the tick and unregisters the listener.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.device.bean.MigrationInfoBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMigrationGatewayStateBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.android.mqtt.MqttMessageBean;
import com.calverex.smart.device.migration.IMigratedStateListener;
import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * 故障网关迁移-状态更新界面
 */
public class MigrationGateWayStateActivity extends DataBindingActivity<ActivityMigrationGatewayStateBinding> {

    private static final String NEW_GATEWAY_ID = "new_gateway_id";
    private static final String BAD_GATEWAY_ID = "bad_gateway_id";

    /**
     * Tick counter; only its remainder by 3 reaches the binding.
     */
    private int timeNum;

    /**
     * Bound to the main looper, so the binding is updated on the UI thread.
     */
    private final Handler mHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            timeNum++;
            if (mBinding != null) {
                // Cycles the index through 0, 1 and 2; after the fifth tick timeNum is 5 and the
                // binding gets 2. The next tick is queued only while mBinding is set, so the loop
                // ends once the binding is gone.
                mBinding.setTimeNum(timeNum % 3);
                mHandle.sendEmptyMessageDelayed(0, 400);
            }
        }
    };

    /**
     * Starts true, so backing out during migration still returns OK. Only FAILED sets it false,
     * and FINISH sets it true again.
     */
    private boolean isMigration = true;

    /**
     * Returns null only for a null context. Either id may be null and is looked up in the cache as
     * given.
     */
    public static Intent getMigrationGateWayStateIntent(Context context, String newGateWayId, String badGateWayId) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, MigrationGateWayStateActivity.class);
        intent.putExtra(NEW_GATEWAY_ID, newGateWayId);
        intent.putExtra(BAD_GATEWAY_ID, badGateWayId);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_migration_gateway_state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        String newGateWayId = getIntent().getStringExtra(NEW_GATEWAY_ID);
        String badGateWayId = getIntent().getStringExtra(BAD_GATEWAY_ID);

        DeviceBean newGateWayBean = FamilyManager.getInstance().getCacheDeviceBean(newGateWayId);
        DeviceBean badGateWayBean = FamilyManager.getInstance().getCacheDeviceBean(badGateWayId);
        // Empty icon urls are bound when a gateway is not in the family cache.
        String newGateWayUrl = "";
        String badGateWayUrl = "";
        if (newGateWayBean != null) {
            newGateWayUrl = newGateWayBean.getIconUrl();
        }
        if (badGateWayBean != null) {
            badGateWayUrl = badGateWayBean.getIconUrl();
        }
        mBinding.setNewGateWayUrl(newGateWayUrl);
        mBinding.setBadGateWayUrl(badGateWayUrl);
        // Paired with unRegisterMigratedStateListener in onDestroy.
        DeviceManager.getInstance().registerMigratedStateListener(iMigratedStateListener);
        // Starts the animation loop, which removeCallbacksAndMessages in onDestroy ends.
        mHandle.sendEmptyMessageDelayed(0, 400);
    }

    @Override
    public void onBackPressed() {
        // While migrating or after success, back returns RESULT_OK so the caller finishes too.
        // After a failure the default back runs without that result.
        if (isMigration) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
        DeviceManager.getInstance().unRegisterMigratedStateListener();
    }

    private final Gson gson = new Gson();

    private final IMigratedStateListener iMigratedStateListener = new IMigratedStateListener() {
        @Override
        public void migratedState(MqttMessageBean mqttMessageBean) {
            JSONObject data = mqttMessageBean.getData();
            // Messages without a non-empty data string, or whose string does not parse to a bean,
            // are ignored.
            if (data == null || TextUtils.isEmpty(data.getString("data"))) {
                return;
            }
            MigrationInfoBean infoBean = MigrationInfoBean.parseJson(gson, data.getString("data"));
            if (infoBean == null) {
                return;
            }
            if (mBinding != null) {
                LogUtils.d("迁移状态={}", infoBean.getTransferStatus());
                // Status 0 covers both the local and cloud init stages with different text, 1 is
                // success and 2 is failure. Any other status leaves the screen unchanged.
                switch (infoBean.getTransferStatus()) {
                    case "NONE":
                    case "DEVICE_CONFIG_INIT":
                    case "DEVICE_DATA_INIT":
                        mBinding.setStatus(0);
                        mBinding.tvState.setText(R.string.migration_state_local_init);
                        mBinding.tvStateHint.setText(R.string.migration_state_hint);
                        break;
                    case "OS_CONFIG_INIT":
                        mBinding.setStatus(0);
                        mBinding.tvState.setText(R.string.migration_state_cloud_init);
                        mBinding.tvStateHint.setText(R.string.migration_state_hint);
                        break;
                    case "FINISH":
                        mBinding.setStatus(1);
                        isMigration = true;
                        mBinding.tvState.setText(R.string.migration_state_succeed);
                        mBinding.tvStateHint.setText("");
                        break;
                    case "FAILED":
                        mBinding.setStatus(2);
                        isMigration = false;
                        mBinding.tvState.setText(R.string.migration_state_fail);
                        // The hint shows the failure code, or stays empty when none is sent.
                        String code = "";
                        if (!TextUtils.isEmpty(infoBean.getFailedCode())) {
                            code = infoBean.getFailedCode();
                        }
                        mBinding.tvStateHint.setText(code);
                        break;
                }
            }
        }

        @Override
        public void error(String errorMsg) {
            LogUtils.d("迁移监听异常--->{}", errorMsg);
        }
    };

}
