/*
 * Lets the user pick one house for an indoor unit and, after a confirmation, moves on to the
 * network-hint screen. On create it fetches the house list through IndoorUnitBindThirdViewModel,
 * and the observed result either fills the list or switches the layout to its no-data state. The
 * first house is preselected, and row clicks replace the choice held in selectDTO. Confirming the
 * dialog launches the next screen with the chosen house as JSON, and an OK result from there is
 * passed back to this screen's caller before it finishes.
 */
package com.smart.cloud.live.Indoor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.Indoor.adapter.IndoorUnitBindHouseAdapter;
import com.smart.cloud.live.Indoor.viewmodel.IndoorUnitBindThirdViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitSelectHouseBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndoorUnitSelectHouseActivity extends DataBindingActivity<ActivityIndoorUnitSelectHouseBinding> {

    private IndoorUnitBindThirdViewModel mViewModel;
    private ActivityResultLauncher<Intent> bindLauncher;
    private IndoorUnitBindHouseAdapter mAdapter;
    /**
     * House currently chosen: set to the first record when the list is first filled, replaced on
     * each row click, and read by the confirm dialog.
     */
    private HouseDTO selectDTO;

    @Override
    protected int layoutResId() {
        return R.layout.activity_indoor_unit_select_house;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context,IndoorUnitSelectHouseActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launcher is registered first because registerForActivityResult must be called before
        // the activity is started. The view model is bound before the query because queryHouseList
        // needs mViewModel assigned.
        setLauncher();
        onBindViewModel();
        setOnClickListener();
        showLoadingDialog();
        mViewModel.queryHouseList();
    }

    private void setLauncher() {
        bindLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK from the next screen closes this one and forwards OK. A cancel leaves
            // the user here to choose again.
            if (Activity.RESULT_OK == result.getResultCode()) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(IndoorUnitBindThirdViewModel.class);

        mViewModel.getHouseLiveData().observe(mActivity, action -> {
            // The loading dialog opened in onCreate is closed for every outcome, error or not.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = ((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // Records is an array, so it is copied into an ArrayList before it is handed
                    // to the adapter.
                    if (response.getData() != null
                            && response.getData().getRecords() != null
                            && response.getData().getRecords().length > 0) {
                        //有数据
                        setAdapter(new ArrayList<>(Arrays.asList(response.getData().getRecords())));
                        mBinding.setHasData(true);
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Reached on an exception, a failed response, or a successful response with null or
            // empty records; all of these show the no-data state.
            mBinding.setHasData(false);
        });
    }

    private void setOnClickListener() {
        mBinding.btnNextStep.setOnClickListener(view -> {
            showConfirmDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setAdapter(List<HouseDTO> data) {
        if (mAdapter == null) {
            // The first load preselects index 0, matching the initial selection passed as the
            // adapter's second argument. Later loads only swap the data and keep the existing
            // click listener.
            selectDTO = data.get(0);
            mAdapter = new IndoorUnitBindHouseAdapter(data, 0);
            mBinding.rvHouse.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvHouse.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((binding, item) -> {
                // The adapter highlight and selectDTO are updated together, so the dialog always
                // names the highlighted row.
                mAdapter.setSelectItem(data.indexOf(item));
                selectDTO = item;
            });
        } else {
            mAdapter.setDataList(data);
        }
    }

    private void showConfirmDialog(){
        // The message is hint1, the project name, a space, then the building, unit and house names
        // with no separators, then hint2. For example, "Block 3", "Unit 2" and "201" join as
        // "Block 3Unit 2201".
        new ConfirmDialog.Builder(mActivity)
                .setTitleMsg(R.string.confirm_relevance)
                .setMessage(getString(R.string.confirm_relevance_hint1)+UserCache.getCurProjectName()+" "
                        +selectDTO.getBuildingName()+selectDTO.getUnitName()+selectDTO.getHouseName()
                        +getString(R.string.confirm_relevance_hint2))
                .setNegativeButton(getString(R.string.cancel),null)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    // The chosen house is serialized with Gson for the next screen, and that
                    // screen's result returns to the launcher registered in setLauncher.
                    bindLauncher.launch(IndoorUnitBindNetworkHintActivity.newIntent(mActivity,new Gson().toJson(selectDTO)));
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setCancelable(false)
                .show();
    }

}
