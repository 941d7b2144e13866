/*
 * Shows a static screen for checking the device SN during faulty gateway migration; it takes no
 * extras and is opened from the migration screen's device info link.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMigrationGatewayCheckSnBinding;

/**
 * 故障网关迁移-sn核对界面
 */
public class MigrationGateWayCheckSnActivity extends TuyaDataBindActivity<ActivityMigrationGatewayCheckSnBinding> {
    /**
     * A null context is ignored. Nothing is passed, so all the screen's content comes from its
     * layout.
     */
    public static void gotoMigrationGateWayCheckSnActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MigrationGateWayCheckSnActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_migration_gateway_check_sn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
