/*
 * Shows the sub-devices of one gateway device, with the gateway's cached bean in the header and a
 * count of online sub-devices. The list always comes from the family cache. initSubDevice rebuilds
 * it after a delete, after the add flow returns and a home refresh succeeds, and on device add,
 * remove and info events. Rows open a device panel or, after confirmation, delete through the view
 * model, and adding needs a non-zero home role. The screen closes when its home or its gateway is
 * removed.
 */
package com.smart.cloud.live.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.adapter.MySubDeviceAdapter;
import com.smart.cloud.live.device.viewmodel.MySubDeviceViewModel;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMySubDeviceBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class MySubDeviceActivity extends TuyaDataBindActivity<ActivityMySubDeviceBinding> {

    private static final String DEVICE_ID = "device_id";

    private MySubDeviceViewModel subDeviceViewModel;
    private MySubDeviceAdapter mySubDeviceAdapter;
    /**
     * Holds the device instance of the latest delete so that onDestroy can release it.
     */
    IThingDevice iTuyaDevice;

    /**
     * Read once in initData from the current home; home removal events are compared against it.
     */
    private long homeId;
    private String devId;
    private HomeBean homeBean;

    /**
     * Opens the add-sub-device flow. An OK result sends a home detail request whose success
     * refreshes the list.
     */
    private ActivityResultLauncher<Intent> jumpLaunch;

    public static void gotoMySubDeviceActivity(Context context, String devId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MySubDeviceActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this, true);
        // initData runs before initSubDevice because the adapter reads homeBean's role and the
        // cache lookup needs devId.
        initData();
        initSubDevice();
        onBindViewModel();
        onClickListener();
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_my_sub_device;
    }

    private void initData() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        devId = getIntent().getStringExtra(DEVICE_ID);
        // The cached home for this id; it supplies the role used by the add button and the
        // adapter.
        homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
        mBinding.setDeviceBean(deviceBean);

        mBinding.includeNoData.llNoData.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private void registerForActivityResult() {
        jumpLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                subDeviceViewModel.requestHomeDetail(homeId);
            }
        });
    }

    private void initSubDevice() {
        List<DeviceBean> deviceBeanList = FamilyManager.getInstance().getCacheSubDeviceBean(devId);
        mBinding.setDeviceList(deviceBeanList);

        // Counts online devices only. A null or empty list shows 0, and a list of three devices
        // with two online shows 2.
        long count = 0;
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            count = deviceBeanList.stream().filter(DeviceBean::getIsOnline).count();
        }
        mBinding.tvOnlineNumber.setText(String.valueOf(count));

        initAdapter(deviceBeanList);
    }

    private void onBindViewModel() {
        subDeviceViewModel = getViewModel(MySubDeviceViewModel.class);
        // An error shows its message; success rebuilds the list from the cache and confirms.
        // Either way, the loading dialog opened in the delete confirm is closed.
        subDeviceViewModel.getDeleteDeviceLiveData().observe(this, new Observer<Action>() {
            @Override
            public void onChanged(Action action) {
                if (action instanceof ErrorAction) {
                    ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                    int code = errorAction.getCode();
                    String msg = errorAction.getMsg();
                    LogUtils.d("删除设备失败--->code={}, msg={}", code, msg);
                    ToastUtils.showBottomLong(msg);
                } else if (action instanceof SuccessAction) {
                    initSubDevice();
                    ToastUtils.showBottomLong(R.string.deleteSuccess);
                }
                dismissDialog();
            }
        });

        // Answers the request sent after the add flow returns OK. A failure is only logged, so the
        // list stays as it was.
        subDeviceViewModel.getHomeDetailData().observe(this, new Observer<Action<HomeBean>>() {
            @Override
            public void onChanged(Action<HomeBean> action) {
                if (action instanceof ErrorAction) {
                    ErrorAction<HomeBean> errorAction = (ErrorAction<HomeBean>) action;
                    int code = errorAction.getCode();
                    String msg = errorAction.getMsg();
                    LogUtils.d("添加设备成功后--->请求家庭下数据失败-->code={}, msg={}", code, msg);
                } else if (action instanceof ChangedAction) {
                    initSubDevice();
                }
            }
        });
    }

    private void onClickListener() {
        mBinding.ivSubBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivSubMore.setOnClickListener(v -> {
            DeviceSettingActivity.gotoDeviceSettingActivity(MySubDeviceActivity.this, devId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvSubAddDevice.setOnClickListener(v -> {
            // Role 0 may not add sub-devices: those users get a toast and the add flow is not
            // opened.
            if (homeBean.getRole() == 0) {
                ToastUtils.showBottomLong(R.string.it_must_be_a_family_manager);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            jumpLaunch.launch(AddSubDeviceFirstActivity.gotoAddSubDeviceFirstActivity(MySubDeviceActivity.this, devId));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAdapter(List<DeviceBean> deviceBeanList) {
        // The first call creates the adapter and attaches it with a vertical layout manager. Later
        // calls reuse it and update its role and list, so the RecyclerView keeps one adapter.
        if (mySubDeviceAdapter == null) {
            mySubDeviceAdapter = new MySubDeviceAdapter(deviceBeanList, homeBean.getRole(), (v, bean) -> {
                // Row clicks are told apart by view id: the content opens the device panel, and
                // the delete button asks for confirmation first.
                if (v.getId() == R.id.cl_content) {
                    DeviceManager.getInstance().goPanelWithCheckAndTip(this, bean.getDevId());
                } else if (v.getId() == R.id.tv_delete) {
                    new ConfirmDialog.Builder(this)
                            .setMessage(R.string.delete_device_hint)
                            .setCancelable(false)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                showLoadingDialog();
                                // A fresh device instance is created for each delete and kept in
                                // iTuyaDevice.
                                iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(bean.getDevId());
                                subDeviceViewModel.deleteDevice(iTuyaDevice, homeId);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            });
            mBinding.rvSubDevice.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvSubDevice.setAdapter(mySubDeviceAdapter);
        } else {
            mySubDeviceAdapter.setRole(homeBean.getRole());
            mySubDeviceAdapter.setDataList(deviceBeanList);
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Only removal of the home this screen shows closes it.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // Removal of the gateway itself closes the screen; removal of any other device just
        // rebuilds the list.
        if (devId.equals(this.devId)) {
            finish();
        } else {
            initSubDevice();
        }
    }

    @Override
    protected void onDeviceAdded(String devId) {
        super.onDeviceAdded(devId);
        initSubDevice();
    }

    @Override
    protected void onDevInfoUpdate(String devId) {
        super.onDevInfoUpdate(devId);
        // Only an update to the gateway rebinds the header, but the list is rebuilt for an update
        // to any device.
        if (devId.equals(this.devId)) {
            DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
            mBinding.setDeviceBean(deviceBean);
        }
        initSubDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the device instance from the latest delete, if there is one.
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
            iTuyaDevice = null;
        }
    }
}
