/*
 * First bind step for a scanned indoor unit: it receives the device serial and the house data
 * string and passes both unchanged to IndoorUnitBindSecondActivity when next is tapped. It then
 * relays that step's outcome to its own caller: RESULT_OK finishes with RESULT_OK, and result code
 * 1 finishes with 1. Going back from this screen also returns 1, while any other code from the
 * second step keeps this screen open.
 */
package com.smart.cloud.live.Indoor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitBindFirstBinding;

public class IndoorUnitBindFirstActivity extends DataBindingActivity<ActivityIndoorUnitBindFirstBinding> {

    /**
     * Registered in onCreate through setLauncher, because the Activity Result API only accepts
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> bindLauncher;

    private static final String EXTRA_QR_CODE_DATA = "extra_qr_code_data";
    private static final String EXTRA_HOUSE_DATA = "extra_house_data";
    private String deviceSn;
    private String houseData;

    @Override
    protected int layoutResId() {
        return R.layout.activity_indoor_unit_bind_first;
    }

    public static Intent newIntent(Context context,String deviceSn, String houseData){
        Intent intent = new Intent(context, IndoorUnitBindFirstActivity.class);
        intent.putExtra(EXTRA_QR_CODE_DATA, deviceSn);
        intent.putExtra(EXTRA_HOUSE_DATA, houseData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setLauncher();
        setOnClickListener();
    }

    /**
     * Both values are null when the launching intent was not built through newIntent; they are
     * forwarded as they are.
     */
    private void initData() {
        deviceSn = getIntent().getStringExtra(EXTRA_QR_CODE_DATA);
        houseData = getIntent().getStringExtra(EXTRA_HOUSE_DATA);
    }

    private void setLauncher() {
        bindLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Activity.RESULT_OK == result.getResultCode()){
                setResult(Activity.RESULT_OK);
                finish();
            } else if (1 == result.getResultCode()) {
                setResult(1);
                finish();
            }
        });
    }

    private void setOnClickListener() {
        mBinding.tvBack.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvNextStep.setOnClickListener(view -> {
            bindLauncher.launch(IndoorUnitBindSecondActivity.newIntent(mActivity,deviceSn, houseData));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * The hint screen that launches this step opens the QR scanner again on code 1, so backing out
     * here leads straight to a fresh scan.
     */
    @Override
    public void onBackPressed() {
        setResult(1);
        super.onBackPressed();
    }
}
