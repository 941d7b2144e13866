/*
 * Entry screen for adding an indoor unit. The next button asks for the camera permission, a
 * granted permission opens the QR scanner, and a readable serial from the scan starts
 * IndoorUnitBindFirstActivity with the house data string from this screen's intent. Three
 * launchers chain these steps and are all registered in onCreate. When the bind flow returns
 * RESULT_OK, this screen finishes with RESULT_OK. When it returns 1, the scanner opens again, so a
 * failed add or backing out of the first bind step loops back to scanning.
 */
package com.smart.cloud.live.Indoor.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitNetworkHintBinding;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.zxing.view.QRDecodeActivity;

public class IndoorUnitBindNetworkHintActivity extends DataBindingActivity<ActivityIndoorUnitNetworkHintBinding> {

    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    private ActivityResultLauncher<Intent> scanQrCodeLauncher;

    private ActivityResultLauncher<Intent> bindLauncher;

    private static final String EXTRA_HOUSE_DATA = "extra_house_data";

    /**
     * The empty default is replaced in initData by the extra, which is null if the intent lacks
     * it.
     */
    private String houseData = "";

    @Override
    protected int layoutResId() {
        return R.layout.activity_indoor_unit_network_hint;
    }

    public static Intent newIntent(Context context, String houseData){
        Intent intent = new Intent(context, IndoorUnitBindNetworkHintActivity.class);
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

    private void initData() {
        houseData = getIntent().getStringExtra(EXTRA_HOUSE_DATA);
    }

    private void setLauncher() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
            // Any denied permission stops here without scanning; an empty result map skips the
            // loop and opens the scanner.
            for (boolean result : permissions.values()) {
                if (!result) {
                    LogUtils.i("权限请求失败");
                    return;
                }
            }
            startQrCodeScan();
        });

        scanQrCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled scan or a missing result intent does nothing, so the user stays on this
            // screen with no message.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String value = result.getData().getStringExtra("result");
                    if (value != null && value.length() > 0) {
                        // the device serial number follows "sn=" and ends at the next "&"
                        String[] split = value.split("sn=");
                        // Example: "x?sn=ABC&t=1" splits into "x?" and "ABC&t=1", and the part
                        // before the first "&" gives the serial "ABC". Text without "sn=", with it
                        // twice, or ending right after it gives a length other than 2 and falls
                        // through to the invalid-code toast.
                        if (split.length == 2){
                            String[] deviceSnArray = split[1].split("&");
                            String deviceSn = deviceSnArray[0];
                            bindLauncher.launch(IndoorUnitBindFirstActivity.newIntent(mActivity,deviceSn, houseData));
                            return;
                        }
                    }
                    ToastUtils.showBottomLong(getString(R.string.invalid_qr_code));
                }
            }
        });
        bindLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Activity.RESULT_OK == result.getResultCode()){
                setResult(Activity.RESULT_OK);
                finish();
            } else if (result.getResultCode() == 1){
                // result code 1: scan again
                startQrCodeScan();
            }
        });
    }

    /**
     * Used by both the permission callback and the rescan path, so the scanner opens with the same
     * title and hint either way.
     */
    private void startQrCodeScan() {
        Intent intent = QRDecodeActivity.getStartIntent(this,false,
                getString(R.string.add_indoor_unit),
                getString(R.string.scan_code_add_hint));
        scanQrCodeLauncher.launch(intent);
    }

    private void setOnClickListener() {
        mBinding.btnNextStep.setOnClickListener(view -> {
            requestPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
