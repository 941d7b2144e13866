/*
 * Lets the user pick one replacement gateway for the gateway whose id arrives in the launching
 * Intent, and hands the chosen device id back to the caller. On create it reads that id,
 * subscribes to the view model's gateway list, shows a loading dialog and sends the request. The
 * reply is turned into beans from cached device data and shown as a single-choice list. The title
 * bar's right-hand text finishes the screen, returning the checked bean's device id when one is
 * checked.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.adapter.SelectMigrationGateWayAdapter;
import com.smart.cloud.live.device.bean.MigrationGateWayBean;
import com.smart.cloud.live.device.viewmodel.MigrationGateWayViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivitySelectMigrationGatewayBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class SelectMigrationGateWayActivity extends TuyaDataBindActivity<ActivitySelectMigrationGatewayBinding> {


    /**
     * Extra key shared by the intent factory and onCreate; both must use it for the id to arrive.
     */
    private static final String GATEWAY_ID = "gateway_id";

    private String gateWayId;

    /**
     * Built anew on each successful list reply and shared with the click handler, which reads it;
     * it stays null until the first reply arrives.
     */
    private List<MigrationGateWayBean> deviceBeanList;


    /**
     * Returns null when context is null, so callers must check the result before starting the
     * activity.
     */
    public static Intent getSelectMigrationGateWayIntent(Context context, String gatewayId) {
        if (context == null) return null;
        Intent intent = new Intent(context, SelectMigrationGateWayActivity.class);
        intent.putExtra(GATEWAY_ID, gatewayId);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_select_migration_gateway;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the launching Intent carried no such extra.
        gateWayId = getIntent().getStringExtra(GATEWAY_ID);

        onBindViewModel();

        onClickListener();
    }

    private void onBindViewModel() {

        MigrationGateWayViewModel viewModel = getViewModel(MigrationGateWayViewModel.class);

        // Every result, error or data, ends with dismissDialog, so the loading dialog shown below
        // closes either way.
        viewModel.getFailureGatewayListLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                @SuppressWarnings("unchecked")
                ErrorAction<List<String>> errorAction = (ErrorAction<List<String>>) action;

                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取所有的故障网关列表---> code={},msg={}", code, msg);
                ToastUtils.showBottomLong(msg);

            } else if (action instanceof ChangedAction) {
                @SuppressWarnings("unchecked")
                List<String> gatewayIdList = ((ChangedAction<List<String>>) action).getData();

                // Example: ids [a, b, c] where b has no cached device give a two-item list for a
                // and c, because ids missing from the local device cache are dropped silently.
                deviceBeanList = new ArrayList<>();

                // For a null or empty id list no adapter is set, so the list shows nothing while
                // deviceBeanList is an empty list.
                if (gatewayIdList != null && gatewayIdList.size() > 0) {
                    for (int i = 0; i < gatewayIdList.size(); i++) {
                        DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(gatewayIdList.get(i));
                        if (deviceBean != null) {
                            MigrationGateWayBean bean = new MigrationGateWayBean(deviceBean);
                            deviceBeanList.add(bean);
                        }
                    }
                    initAdapter(deviceBeanList);
                }
            }
            dismissDialog();
        });
        // The observer is registered before the request is sent, so the reply reaches this screen.
        showLoadingDialog();
        viewModel.requestEnableMigratedGatewayList(gateWayId);
    }

    private void onClickListener() {
        mBinding.layoutTitleBarBinding.tvMore.setOnClickListener(v -> {
            Intent intent = new Intent();

            // Only the first checked bean counts; with none checked no result is set, and the
            // activity finishes with the platform default RESULT_CANCELED.
            if (deviceBeanList != null && deviceBeanList.size() > 0) {
                MigrationGateWayBean checkBean = deviceBeanList.stream().filter(MigrationGateWayBean::isCheck).findFirst().orElse(null);
                if (checkBean != null) {
                    intent.putExtra("device_id", checkBean.getDeviceId());
                    setResult(RESULT_OK,intent);
                }
            }

            finish();
        });
    }

    /**
     * 初始化网关列表适配器，单选切换
     */
    private void initAdapter(List<MigrationGateWayBean> dataList) {
        // The tapped bean is matched by device id: it flips its own check and every other bean is
        // cleared, so at most one is checked. Example: with B checked, tapping C leaves only C
        // checked, and tapping C again leaves none.
        SelectMigrationGateWayAdapter adapter = new SelectMigrationGateWayAdapter(dataList, (binding, migrationGateWayBean) -> {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getDeviceId().equals(migrationGateWayBean.getDeviceId())) {
                    dataList.get(i).setCheck(!dataList.get(i).isCheck());
                } else {
                    dataList.get(i).setCheck(false);
                }
            }
        });
        mBinding.rvGateway.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGateway.setAdapter(adapter);
    }
}
