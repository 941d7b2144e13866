/*
 * Shows the current phone number masked and starts the phone-change flow when the button is
 * clicked. The second step is launched for a result. When that step reports RESULT_OK, this screen
 * passes the same data back to its own caller and finishes, so success travels back up the chain.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityModifyPhoneFirstBinding;

public class ModifyPhoneFirstActivity extends DataBindingActivity<ActivityModifyPhoneFirstBinding> {
    private ActivityResultLauncher<Intent> modifyPhoneLauncher;

    /**
     * The unmasked number from UserCache, passed to step two so it can reject an unchanged number.
     */
    private String phoneNumber;

    public static Intent gotoModifyPhoneFirstActivity(Context context) {
        return new Intent(context, ModifyPhoneFirstActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initClickListener();
        registerLauncher();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_modify_phone_first;
    }

    private void initView() {
        phoneNumber = UserCache.getUserPhone();
        // Numbers shorter than 11 characters leave the text view as the layout defines it. For
        // example, 12345678901 becomes 123****8901, and any characters after the eleventh are
        // dropped.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
            // 保留前3位和后4位，中间4位变为****
            String phone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11);
            mBinding.tvPhoneNumber.setText(phone);
        }
    }

    private void initClickListener() {

        mBinding.btnChangePhone.setOnClickListener(view -> {
            modifyPhoneLauncher.launch(ModifyPhoneSecondActivity.gotoModifyPhoneSecondActivity(this, phoneNumber));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void registerLauncher() {
        // Registration happens in onCreate, as the Activity Result API requires it before the
        // activity is started. Any result other than RESULT_OK leaves this screen open.
        modifyPhoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK, result.getData());
                finish();
            }
        });
    }

}
