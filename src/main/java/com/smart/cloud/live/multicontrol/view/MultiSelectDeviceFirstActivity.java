/*
 * Lists the devices of the current home that support multi-control, minus the device being
 * configured, and lets the user pick one. The list is fetched through
 * MultiSelectDeviceFirstViewModel when the screen opens. Tapping a row opens
 * MultiSelectDeviceSecondActivity for that device through jumpLauncher. When that screen returns
 * RESULT_OK with data, this activity hands the same data to its own caller and closes, so the
 * choice passes back through both screens. The screen also closes if its home or device is
 * removed.
 */
package com.smart.cloud.live.multicontrol.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMultiSelectDeviceFirstBinding;
import com.smart.cloud.live.multicontrol.adapter.MultiSelectDeviceFirstAdapter;
import com.smart.cloud.live.multicontrol.viewmodel.MultiSelectDeviceFirstViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;

import java.util.ArrayList;

public class MultiSelectDeviceFirstActivity extends TuyaDataBindActivity<ActivityMultiSelectDeviceFirstBinding> {
    /**
     * Extra keys shared by gotoMultiSelectDeviceActivity and initData; changing one side without
     * the other loses the extra.
     */
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_ID_LIST = "dp_list";

    /**
     * Device IDs supplied by the caller and handed to the adapter; initData replaces this with the
     * intent's list, which is null if the extra was absent.
     */
    private ArrayList<String> devIdList = new ArrayList<>();

    //传入的设备 ID
    private String devId;
    //家庭 ID
    private long homeId;
    private MultiSelectDeviceFirstAdapter selectDeviceFirstAdapter;

    private ActivityResultLauncher<Intent> jumpLauncher;

    /**
     * Only builds the intent and returns null for a null context; the caller must launch it for a
     * result, since this screen answers through setResult.
     */
    public static Intent gotoMultiSelectDeviceActivity(Context context, String devId, ArrayList<String> devIdList) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, MultiSelectDeviceFirstActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        intent.putStringArrayListExtra(DEVICE_ID_LIST, devIdList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewMode();
        // Called in onCreate because AndroidX requires result launchers to be registered before
        // the activity is started.
        registerForActivityResult();
    }

    private void initData() {
        // Read once here; onHomeRemoved compares against this value.
        this.homeId = FamilyManager.getInstance().getCurrentHomeId();
        this.devId = getIntent().getStringExtra(DEVICE_ID);
        this.devIdList = getIntent().getStringArrayListExtra(DEVICE_ID_LIST);
        mBinding.includeNoData.llNoData.setBackgroundColor(ContextCompat.getColor(this, R.color.cF7F7F7));
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_multi_select_device_first;
    }

    private void onBindViewMode() {
        MultiSelectDeviceFirstViewModel viewModel = getViewModel(MultiSelectDeviceFirstViewModel.class);
        // Only the first entry carrying this device's ID is removed, in place, before the list
        // reaches the binding and the adapter. A null or empty list changes nothing apart from
        // closing the dialog.
        viewModel.getDevInfoBeanLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<ArrayList<MultiControlDevInfoBean>> errorAction = (ErrorAction<ArrayList<MultiControlDevInfoBean>>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取支持多控的设备列表失败--->code={}, msg={}", code, msg);
                mBinding.setBean(null);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<ArrayList<MultiControlDevInfoBean>> changedAction = (ChangedAction<ArrayList<MultiControlDevInfoBean>>) action;
                ArrayList<MultiControlDevInfoBean> multiInfoBeanList = changedAction.getData();
                if (multiInfoBeanList != null && multiInfoBeanList.size() > 0) {
                    for (int i = 0; i < multiInfoBeanList.size(); i++) {
                        //remove 去除自己
                        if (devId.equals(multiInfoBeanList.get(i).getDevId())) {
                            multiInfoBeanList.remove(i);
                            break;
                        }
                    }
                    //设置数据
                    mBinding.setBean(multiInfoBeanList);
                    //设置适配器
                    initAdapter(multiInfoBeanList);
                }
            }
            dismissDialog();
        });
        // Shown before the request so the observer's dismissDialog closes it on either outcome.
        showLoadingDialog();
        viewModel.getMultiControlDeviceList(homeId);
    }

    private void initAdapter(ArrayList<MultiControlDevInfoBean> multiInfoBeanList) {
        // The adapter is created on the first result and later results only refresh it through
        // setDataList, so the click callback and layout manager are set once.
        if (selectDeviceFirstAdapter == null) {
            selectDeviceFirstAdapter = new MultiSelectDeviceFirstAdapter(this, multiInfoBeanList, devIdList,
                    (binding, bean) -> {
                        // A tap opens the second picker with the tapped device's ID and name; its
                        // result comes back through jumpLauncher.
                        Intent intent = MultiSelectDeviceSecondActivity.gotoMultiSelectDeviceSecondActivity(MultiSelectDeviceFirstActivity.this, bean.getDevId(), bean.getName());
                        if (intent != null) {
                            jumpLauncher.launch(intent);
                        }
                    });
            mBinding.rvMultiDeviceSelect.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvMultiDeviceSelect.setAdapter(selectDeviceFirstAdapter);
        } else {
            selectDeviceFirstAdapter.setDataList(multiInfoBeanList);
        }
    }

    private void registerForActivityResult() {
        // A cancelled result, or one without data, leaves this screen open so the user can choose
        // again.
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                //获取返回的 data
                if (result.getData() != null) {
                    setResult(RESULT_OK, result.getData());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Closes only when the removed home is the one captured in initData.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        if (devId.equals(this.devId)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (devIdList != null) {
            devIdList.clear();
            devIdList = null;
        }
    }
}
