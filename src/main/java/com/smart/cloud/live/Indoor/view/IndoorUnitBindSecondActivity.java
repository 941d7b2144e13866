/*
 * Second bind step. On creation it shows an adding animation, builds an IndoorUnitDTO from the
 * decoded house data and the scanned serial, and asks IndoorUnitBindSecondViewModel to add it. The
 * view model's live data moves the screen into a success or a failure state. The button that then
 * appears finishes with RESULT_OK on success or with result code 1 on failure, and the earlier
 * steps turn code 1 into a fresh scan. curStatus links the observer to the button handler.
 */
package com.smart.cloud.live.Indoor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.Indoor.viewmodel.IndoorUnitBindSecondViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitBindSecondBinding;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.Response;

public class IndoorUnitBindSecondActivity extends DataBindingActivity<ActivityIndoorUnitBindSecondBinding> {
    /**
     * Screen states held in curStatus; while ADDING the button is hidden, so its click handler
     * only acts in the two end states.
     */
    private static final int ADDING = 1;

    private static final int ADD_SUCCESS = 2;

    private static final int ADD_FAIL = 3;

    private int curStatus;

    private IndoorUnitBindSecondViewModel mViewModel;

    private static final String EXTRA_QR_CODE_DATA = "extra_qr_code_data";
    private static final String EXTRA_HOUSE_DATA = "extra_house_data";
    private String deviceSn;
    private HouseDTO houseData;

    @Override
    protected int layoutResId() {
        return R.layout.activity_indoor_unit_bind_second;
    }

    public static Intent newIntent(Context context, String deviceSn, String houseData){
        Intent intent = new Intent(context, IndoorUnitBindSecondActivity.class);
        intent.putExtra(EXTRA_QR_CODE_DATA, deviceSn);
        intent.putExtra(EXTRA_HOUSE_DATA, houseData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        onBindViewModel();
        setOnClickListener();
        // addIndoorUnit reads houseData set in initData and mViewModel set in onBindViewModel, so
        // it has to run after both.
        addIndoorUnit();
    }

    private void initView() {
        showAddDeviceAnim();
    }

    private void initData() {
        deviceSn = getIntent().getStringExtra(EXTRA_QR_CODE_DATA);
        // The house extra is a JSON string decoded with Gson into a HouseDTO; its building, unit
        // and house ids are what addIndoorUnit sends.
        houseData = new Gson().fromJson(getIntent().getStringExtra(EXTRA_HOUSE_DATA),HouseDTO.class);
    }

    private void onBindViewModel(){
        mViewModel = getViewModel(IndoorUnitBindSecondViewModel.class);
        mViewModel.getAddIndoorUnitLiveData().observe(this, action -> {
            // An exception passes an empty message, which addDeviceComplete turns into the generic
            // abnormal hint; a failed response passes the server message, which is shown unless it
            // is empty.
            if (action instanceof ExceptionAction){
                addDeviceComplete(false,"");
            }else if (action instanceof ChangedAction){
                Response response = (Response) ((ChangedAction) action).getData();
                if (response.isSuccess()){
                    addDeviceComplete(true,"");
                }else {
                    addDeviceComplete(false,response.getMsg());
                }
            }
        });
    }

    private void setOnClickListener() {
        mBinding.btnNextStep.setOnClickListener(view -> {
            // On failure the screen returns code 1, not a cancel, which makes the hint screen
            // reopen the scanner.
            if (curStatus == ADD_FAIL) {
                setResult(1);
                finish();
            } else if (curStatus == ADD_SUCCESS) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void showAddDeviceAnim() {
        curStatus = ADDING;
        // Clears any foreground image so the frame animation, drawn as the background, is not
        // covered.
        mBinding.ivAddDevice.setImageDrawable(null);
        mBinding.ivAddDevice.setBackgroundResource(R.drawable.add_indoor_unit_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.ivAddDevice.getBackground();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mBinding.tvConnectNetwork.setText(R.string.indoor_unit_adding_hint);
        mBinding.tvConnectNetwork.setTextColor(getColor(R.color.textcolor_title));
        mBinding.btnNextStep.setVisibility(View.GONE);
    }

    private void addDeviceComplete(boolean isSuccess, String msg) {
        // Stops the frame animation and removes the background before the result icon is set as
        // the foreground image.
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.ivAddDevice.getBackground();
        if (animationDrawable != null) {
            animationDrawable.stop();
            mBinding.ivAddDevice.setBackgroundResource(0);
        }
        if (isSuccess) {
            curStatus = ADD_SUCCESS;
            mBinding.ivAddDevice.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_indoor_unit_add_success));
            mBinding.tvConnectNetwork.setText(R.string.indoor_unit_add_success_hint);
            mBinding.tvConnectNetwork.setTextColor(getColor(R.color.textcolor_title));
            mBinding.btnNextStep.setVisibility(View.VISIBLE);
            mBinding.btnNextStep.setText(R.string.complete);
        } else {
            curStatus = ADD_FAIL;
            mBinding.ivAddDevice.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_indoor_unit_add_fail));
            // TextUtils.isEmpty covers both null and empty, so either falls back to the abnormal
            // hint string.
            if (TextUtils.isEmpty(msg)){
                mBinding.tvConnectNetwork.setText(R.string.indoor_unit_add_abnormal_hint);
            }else {
                mBinding.tvConnectNetwork.setText(msg);
            }
            mBinding.tvConnectNetwork.setTextColor(getColor(R.color.textcolor_warn));
            mBinding.btnNextStep.setVisibility(View.VISIBLE);
            // The retry label leads to result code 1 on tap, so a retry means scanning the code
            // again rather than resending this request.
            mBinding.btnNextStep.setText(R.string.click_retry);
        }
    }

    private void addIndoorUnit(){
        IndoorUnitDTO indoorUnitDTO = new IndoorUnitDTO();
        indoorUnitDTO.setBuildingId(houseData.getBuildingId());
        indoorUnitDTO.setUnitId(houseData.getUnitId());
        indoorUnitDTO.setHouseId(houseData.getHouseId());
        indoorUnitDTO.setSn(deviceSn);
        // Only the three house ids, the serial and a fixed device type are set here; other fields
        // of the DTO are left unset.
        indoorUnitDTO.setDeviceType("1");
        mViewModel.addIndoorUnit(indoorUnitDTO);
    }
}
