/*
 * Shows one device's multi-control groups and the data points a user can still pick, then returns
 * the chosen device id and data point id to the caller as the activity result. The static builder
 * puts the id and name into an Intent. onCreate reads them, sets the title, registers an observer
 * on the view model's relation LiveData, and then starts the query behind a loading dialog. When
 * data arrives, each group's first data point is removed from the point list, and so are points
 * whose code is empty or not accepted by MultiControlManager. Both lists are then bound to the
 * layout and to their RecyclerView adapters.
 */
package com.smart.cloud.live.multicontrol.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMultiSelectDeviceSecondBinding;
import com.smart.cloud.live.multicontrol.adapter.MultiControlDeviceDpAdapter;
import com.smart.cloud.live.multicontrol.adapter.MultiControlDeviceGroupAdapter;
import com.smart.cloud.live.multicontrol.viewmodel.MultiSelectDeviceSecondViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;
import com.calverex.smart.android.device.bean.MultiControlDataPointsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 附属设备列表及DP点列表
 */
public class MultiSelectDeviceSecondActivity extends TuyaDataBindActivity<ActivityMultiSelectDeviceSecondBinding> {
    private MultiControlDeviceGroupAdapter controlDeviceGroupAdapter;
    private MultiControlDeviceDpAdapter controlDeviceDpAdapter;
    /**
     * Collects the data points already used by a group so they can be taken out of the selectable
     * list; it is emptied only in onDestroy.
     */
    List<MultiControlDataPointsBean> deleteDevList;
    private String devId;
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_NAME = "device_name";

    /**
     * Returns null when context is null, so callers must check the result before starting it; a
     * null id or name is stored in the Intent as is.
     */
    public static Intent gotoMultiSelectDeviceSecondActivity(Context context, String devId, String devName) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, MultiSelectDeviceSecondActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        intent.putExtra(DEVICE_NAME, devName);
        return intent;
    }

    {
        // The instance initializer runs before the constructor body, so the list exists before the
        // observer in onBindViewModel can add to it.
        deleteDevList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because it sets devId, which the query at the end of
        // onBindViewModel sends.
        initData();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_multi_select_device_second;
    }

    private void initData() {
        devId = getIntent().getStringExtra(DEVICE_ID);
        String devName = getIntent().getStringExtra(DEVICE_NAME);
        mBinding.includeTitle.setTitleName(devName);
        setTitle(devName);
    }

    private void onBindViewModel() {
        MultiSelectDeviceSecondViewModel multiSelectDeviceSecondViewModel = getViewModel(MultiSelectDeviceSecondViewModel.class);
        // The observer gets either an ErrorAction, whose message is logged and shown as a toast,
        // or a ChangedAction carrying the relation bean; in both cases the loading dialog is
        // dismissed at the end.
        multiSelectDeviceSecondViewModel.getControlRelationBeanLiveData().observe(this, deviceMultiControlRelationBeanAction -> {
            if (deviceMultiControlRelationBeanAction instanceof ErrorAction) {
                ErrorAction<DeviceMultiControlRelationBean> action = (ErrorAction) deviceMultiControlRelationBeanAction;
                int code = action.getCode();
                String msg = action.getMsg();
                LogUtils.d("查询附属设备关联详情失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (deviceMultiControlRelationBeanAction instanceof ChangedAction) {
                ChangedAction<DeviceMultiControlRelationBean> action = (ChangedAction<DeviceMultiControlRelationBean>) deviceMultiControlRelationBeanAction;
                DeviceMultiControlRelationBean deviceMultiControlRelationBean = action.getData();
                if (deviceMultiControlRelationBean != null) {
                    //附属设备组
                    final List<DeviceMultiControlRelationBean.McGroupsBean> mcGroups = deviceMultiControlRelationBean.getMcGroups();
                    mBinding.setGroupList(mcGroups);
                    initDeviceGroupAdapter(mcGroups);

                    //过滤设备附属dp点
                    if (mcGroups != null && mcGroups.size() > 0) {
                        for (int i = 0; i < mcGroups.size(); i++) {
                            for (int j = 0; j < deviceMultiControlRelationBean.getDatapoints().size(); j++) {
                                // Each group is matched by the dpId of its first detail entry
                                // only, and the break adds at most one point per group; for
                                // example, groups whose first dpIds are 1 and 4, checked against
                                // points 1, 2, 3 and 4, collect points 1 and 4.
                                if (mcGroups.get(i).getGroupDetail().get(0).getDpId() == deviceMultiControlRelationBean.getDatapoints().get(j).getDpId()) {
                                    deleteDevList.add(deviceMultiControlRelationBean.getDatapoints().get(j));
                                    break;
                                }
                            }
                        }
                    }

                    for (int i = 0; i < deleteDevList.size(); i++) {
                        // remove(Object) takes out the first element equal to each collected bean,
                        // and it works directly on the list held by the bean rather than on a
                        // copy.
                        deviceMultiControlRelationBean.getDatapoints().remove(deleteDevList.get(i));
                    }

                    for (int i = 0; i < deviceMultiControlRelationBean.getDatapoints().size(); i++) {
                        String code = deviceMultiControlRelationBean.getDatapoints().get(i).getCode();
                        if (!TextUtils.isEmpty(code) && MultiControlManager.getInstance().isSupportMultiControl(code)) {
                            continue;
                        } else {
                            // Removing at i shifts the next element into slot i, so i is stepped
                            // back to check it; with codes [a, "", b], index 1 is removed, i
                            // returns to 1, and b is checked next.
                            deviceMultiControlRelationBean.getDatapoints().remove(i);
                            i--;
                        }
                    }

                    // The same filtered list object is bound to the layout and handed to the
                    // adapter.
                    mBinding.setDpList(deviceMultiControlRelationBean.getDatapoints());
                    initDeviceDpAdapter(deviceMultiControlRelationBean.getDatapoints());
                }
            }
            dismissDialog();
        });

        showLoadingDialog();
        multiSelectDeviceSecondViewModel.getDeviceDpLinkRelation(devId);
    }

    private void initDeviceDpAdapter(List<MultiControlDataPointsBean> dpList) {
        // The adapter and layout manager are created only on the first delivery; later deliveries
        // just replace the adapter's data.
        if (controlDeviceDpAdapter == null) {
            // Tapping a data point ends the activity with RESULT_OK and the extras "devId" and
            // "dpId"; devId is the one read from the launch Intent.
            controlDeviceDpAdapter = new MultiControlDeviceDpAdapter(dpList, (binding, bean) -> {
                Intent intent = new Intent();
                intent.putExtra("devId", devId);
                intent.putExtra("dpId", bean.getDpId());
                setResult(RESULT_OK, intent);
                finish();
            });
            mBinding.rvDeviceDp.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvDeviceDp.setAdapter(controlDeviceDpAdapter);
        } else {
            controlDeviceDpAdapter.setDataList(dpList);
        }
    }

    private void initDeviceGroupAdapter(List<DeviceMultiControlRelationBean.McGroupsBean> groupList) {
        if (controlDeviceGroupAdapter == null) {
            controlDeviceGroupAdapter = new MultiControlDeviceGroupAdapter(groupList);
            mBinding.rvMultiGroup.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvMultiGroup.setAdapter(controlDeviceGroupAdapter);
        } else {
            controlDeviceGroupAdapter.setDataList(groupList);
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // The screen closes only when the removed home is the current one; removing any other home
        // leaves it open.
        if (homeId == FamilyManager.getInstance().getCurrentHomeId()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The collected points are dropped after the base class teardown has run.
        if (deleteDevList != null) {
            deleteDevList.clear();
            deleteDevList = null;
        }
    }

}
