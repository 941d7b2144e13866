/*
 * Lists the sub-devices found on AddSubDeviceFirstActivity and lets the user rename each one.
 * onCreate takes that page's static list, the same object, and hands it to the adapter. Tapping an
 * item opens an input dialog. Confirming a new name stores modifyDevId and deviceName, creates a
 * device instance and asks the view model to rename. The LiveData observer then updates the
 * matching bean and refreshes the list. Leaving by back or by the confirm button always returns
 * RESULT_OK, which makes the first page finish as well.
 */
package com.smart.cloud.live.device.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.adapter.AddSubDeviceSecondAdapter;
import com.smart.cloud.live.device.viewmodel.AddSubDeviceSecondViewModel;
import com.smart.cloud.live.dialog.InputDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityAddSubDeviceSecendBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class AddSubDeviceSecondActivity extends TuyaDataBindActivity<ActivityAddSubDeviceSecendBinding> {
    /**
     * The constructor's empty list is replaced in onCreate by the first page's shared list.
     */
    private List<DeviceBean> mDeviceBeanList;
    /**
     * Device instance created for the latest rename request; released in onDestroy.
     */
    private IThingDevice iTuyaDevice;
    private AddSubDeviceSecondViewModel subDeviceSecondViewModel;
    private long homeId;
    private AddSubDeviceSecondAdapter addSubDeviceSecondAdapter;
    /**
     * devId and new name of the latest rename request, read by the modify-name observer on
     * success.
     */
    private String modifyDevId;
    private String deviceName;

    public AddSubDeviceSecondActivity() {
        mDeviceBeanList = new ArrayList<>();
    }


    public static Intent getAddSubDeviceSecondActivityIntent(final Context context) {
        if (context == null) {
            return null;
        }
        return new Intent(context, AddSubDeviceSecondActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        // Not a copy: renames made here change the same bean objects the first page holds.
        mDeviceBeanList = AddSubDeviceFirstActivity.mDeviceBeanList;
        onBindViewModel();
        onClickListener();
        initAdapter(mDeviceBeanList);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_sub_device_secend;
    }

    private void onBindViewModel() {
        subDeviceSecondViewModel = getViewModel(AddSubDeviceSecondViewModel.class);
        // dismissDialog runs for every action, closing the loading dialog opened before each
        // rename request.
        subDeviceSecondViewModel.getModifyDeviceLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("修改设备名称失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(getString(R.string.fail_updataName) + " " + msg);
            } else if (action instanceof SuccessAction) {
                // modifyDevId and deviceName are set just before each request, so they describe
                // the latest rename. Only the first bean with a matching devId is updated. A page
                // recreated after a rename gets its result again with neither set, and matches none.
                for (int i = 0; i < mDeviceBeanList.size(); i++) {
                    if (mDeviceBeanList.get(i).getDevId().equals(modifyDevId)) {
                        mDeviceBeanList.get(i).setName(deviceName);
                        break;
                    }
                }
                // Hands the list to the adapter again so the new name is drawn.
                initAdapter(mDeviceBeanList);
                ToastUtils.showBottomLong(R.string.modification_device_name_succeed);
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The confirm button leaves the same way as back, always with RESULT_OK.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAdapter(List<DeviceBean> beanList) {
        // The first call creates the adapter and wires the RecyclerView; later calls only pass the
        // list again.
        if (addSubDeviceSecondAdapter == null) {
            addSubDeviceSecondAdapter = new AddSubDeviceSecondAdapter(beanList, (binding, deviceBean) -> new InputDialog.Builder(this)
                    .setCancelable(false)
                    .setTitleMsg(R.string.modify_device_name)
                    .setEdtHint(R.string.modify_device_name_hint)
                    .setEdtLength(15)
                    .setEdtMsg(deviceBean.getName())
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, text) -> {
                        // Empty input shows a toast and leaves the dialog open.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showBottomLong(R.string.modify_name_no_empty);
                            return;
                        }
                        // A name equal to the current one after trimming sends no request and
                        // leaves the dialog open. For example, " Lamp " for a device named "Lamp".
                        if (deviceBean.getName().equals(text.trim())) {
                            return;
                        }
                        // The loading dialog shown here is closed by the modify-name observer.
                        dialog.dismiss();
                        showLoadingDialog();
                        modifyDevId = deviceBean.getDevId();
                        deviceName = text.trim();
                        iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(modifyDevId);
                        subDeviceSecondViewModel.modifyDeviceName(iTuyaDevice, homeId, deviceName);
                    }).show());
            mBinding.rvAddSubDevice.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvAddSubDevice.setAdapter(addSubDeviceSecondAdapter);
        } else {
            addSubDeviceSecondAdapter.setDataList(beanList);
        }

    }


    @Override
    public void onBackPressed() {
        // Always OK, so the first page's launcher callback finishes it too.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onHomeRemoved(long tuyaHomeId) {
        super.onHomeRemoved(tuyaHomeId);
        // Closes only when the removed home is the one read in onCreate.
        if (tuyaHomeId == homeId) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the same list object AddSubDeviceFirstActivity refers to, unless the page is
        // only being recreated for a configuration change and reads the list again.
        if (mDeviceBeanList != null && !isChangingConfigurations()) {
            mDeviceBeanList.clear();
            mDeviceBeanList = null;
        }
        // Releases the device instance from the latest rename.
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
            iTuyaDevice = null;
        }
    }
}
