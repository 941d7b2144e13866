/*
 * Lets the user pick devices for a device group, either creating a new group from one device or
 * editing an existing group's members, and saves the choice through CreateGroupViewModel. Setup
 * reads the intent, loads the candidate devices for the Wi-Fi or ZigBee path, and fills the
 * adapter; the save button then diffs the checked devices against the loaded baseline. Results
 * come back through LiveData observers that chain follow-up requests (create, then add; add or
 * delete, then sync the cloud list). The isAddSucceed and isDelSucceed flags, shared by the click
 * handler and the observers, decide when a save is complete and the screen can finish.
 */
package com.smart.cloud.live.group.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.dialog.AddGroupFailedDialog;
import com.smart.cloud.live.dialog.InputDialog;
import com.smart.cloud.live.group.adapter.CreateGroupAdapter;
import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.group.viewmodel.CreateGroupViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityCreateGroupBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;
import com.calverex.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CreateGroupActivity extends TuyaDataBindActivity<ActivityCreateGroupBinding> {

    /**
     * Intent extra keys; a missing group id reads back as -1, which selects create mode.
     */
    private static final String DEVICE_ID = "device_id";
    private static final String GROUP_ID = "group_id";
    private CreateGroupAdapter createGroupAdapter;
    private CreateGroupViewModel createGroupViewModel;

    /**
     * Holds the adapter's rows; the observers mutate their checked state directly and then push
     * the list back with setDataList.
     */
    private List<TyGroupDeviceBean> tyAllDeviceBeanList = new ArrayList<>();        //所有可加入群组的设备bean
    /**
     * Built as separate TyGroupDeviceBean copies, so toggling rows in the adapter leaves this
     * baseline unchanged until a save resets it.
     */
    private List<TyGroupDeviceBean> tyGroupDeviceList = new ArrayList<>();    //之前群组中选中的设备bean
    /**
     * Passed to AddGroupFailedDialog and cleared at the start of each save, so the dialog only
     * lists the current save's failures.
     */
    private List<TyGroupDeviceBean> tyAddOrDelFailedList = new ArrayList<>();   //添加或者删除失败的设备
    private List<String> tyAddDeviceIdList = new ArrayList<>();     //需要添加的设备id
    private List<String> tyDelDeviceIdList = new ArrayList<>();     //需要删除的设备id

    private AddGroupFailedDialog groupFailedDialog;
    private long homeId, groupId;   //家庭id，  群组id
    private boolean isCreateGroup, hasZigBee;
    private String productId, meshId, groupName, devId;
    /**
     * A false flag marks an add or delete request still outstanding; a save finishes only when
     * both are true.
     */
    private boolean isAddSucceed = true;
    private boolean isDelSucceed = true;
    private GroupBean groupBean;

    /**
     * A null context yields an empty Intent with no extras, which would open the screen in create
     * mode with a null device id.
     */
    public static Intent getCreateGroupActivityIntent(Context context, String devId, long groupId) {
        if (context == null) {
            return new Intent();
        }
        Intent intent = new Intent(context, CreateGroupActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        intent.putExtra(GROUP_ID, groupId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAdapter must run before onBindViewModel, whose observers use createGroupAdapter, and
        // onBindViewModel before initData, which calls the view model it sets up.
        initView();
        initAdapter();
        onBindViewModel();
        onClickListener();
        initData();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_create_group;
    }

    private void initView() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        devId = getIntent().getStringExtra(DEVICE_ID);
        // -1 means no existing group; initData turns this into isCreateGroup.
        groupId = getIntent().getLongExtra(GROUP_ID, -1);
        mBinding.includeTitle.tvMore.setTextColor(ContextCompat.getColor(this, R.color.textcolor_hightlight));
    }

    private void initData() {
        // Fixed for the activity's lifetime, even after a create request later replaces groupId
        // with the new id.
        isCreateGroup = groupId == -1;
        if (isCreateGroup) {
            DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
            productId = deviceBean.getProductId();
            meshId = deviceBean.getMeshId();
            groupName = deviceBean.getName();
            hasZigBee = deviceBean.getProductBean().hasZigBee();
        } else {
            groupBean = FamilyManager.getInstance().getCacheGroupBean(groupId);
            productId = groupBean.getProductId();
            meshId = groupBean.getMeshId();
            groupName = groupBean.getName();
            // Group type 2 is treated as a ZigBee group.
            hasZigBee = groupBean.getType() == 2;
        }
        // Closed by the device-list observer on both success and error.
        showLoadingDialog();
        if (hasZigBee) {//zigbee设备
            // In create mode groupId is still -1 here.
            createGroupViewModel.queryZigbeeDeviceListToAddGroup(homeId, groupId, productId, meshId);
        } else {
            createGroupViewModel.queryWifiDeviceListToAddGroup(homeId, groupId, productId);
        }
    }

    private void onBindViewModel() {
        createGroupViewModel = getViewModel(CreateGroupViewModel.class);
        //查询所有设备状况
        createGroupViewModel.getGroupDeviceBeanLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<GroupDeviceBean>> errorAction = (ErrorAction<List<GroupDeviceBean>>) action;
                int errorCode = errorAction.getCode();
                String errorMsg = errorAction.getMsg();
                LogUtils.d("获取可创建群组的设备列表失败--->code={}, msge={}", errorCode, errorMsg);
                ToastUtils.showBottomLong(errorMsg);
                // On error only the binding is cleared; the adapter keeps whatever rows it already
                // had.
                mBinding.setGroupDeviceBean(new ArrayList<>());
            } else if (action instanceof ChangedAction) {
                List<GroupDeviceBean> groupDeviceBeanList = ((ChangedAction<List<GroupDeviceBean>>) action).getData();

                mBinding.setGroupDeviceBean(groupDeviceBeanList);
                // Only devices the query marks as checked form the baseline used later to work out
                // additions and removals.
                tyAllDeviceBeanList = groupDeviceBeanList.stream().map(TyGroupDeviceBean::new).collect(Collectors.toList());
                createGroupAdapter.setDataList(tyAllDeviceBeanList);
                tyGroupDeviceList = groupDeviceBeanList.stream().filter(GroupDeviceBean::isChecked).map(TyGroupDeviceBean::new).collect(Collectors.toList());
            }
            dismissDialog();
        });
        //创建Wifi群组，并且把设备放入群组
        createGroupViewModel.getCreateWifiGroupLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Long> errorAction = (ErrorAction<Long>) action;
                int errorCode = errorAction.getCode();
                String errorMsg = errorAction.getMsg();
                LogUtils.d("创建WiFi群组失败--->code={}, msg={}", errorCode, errorMsg);
                // The loading dialog stays up on success and is closed by the update observer.
                dismissDialog();
                ToastUtils.showBottomLong(getString(R.string.create_group_fail) + " " + errorMsg);
            } else if (action instanceof ChangedAction) {
                groupId = ((ChangedAction<Long>) action).getData();
                isAddSucceed = true;
                isDelSucceed = true;
                createGroupViewModel.updateWifiDeviceList(groupId, tyAddDeviceIdList);
            }
        });
        //保存W设备到群组中
        createGroupViewModel.getUpdateWifiGroupLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int errorCode = errorAction.getCode();
                String errorMsg = errorAction.getMsg();
                LogUtils.d("更新W群组到云端失败--->code={}, msh={}", errorCode, errorMsg);
                ToastUtils.showBottomLong(errorMsg);
            } else if (action instanceof SuccessAction) {
                // Only Wi-Fi requests are counted here: a ZigBee save sets its flags from the add
                // and delete results, and this success only confirms its cloud list.
                if (!hasZigBee && !isDelSucceed) {
                    // Example: removals and additions both pending leaves both flags false; the
                    // first success sets isDelSucceed, the second sets isAddSucceed and finishes.
                    isDelSucceed = true;
                } else if (!hasZigBee) {
                    isAddSucceed = true;
                }
                if (isCreateGroup && isAddSucceed && isDelSucceed) {//如果是创建群组
                    ToastUtils.showBottomLong(R.string.save_succeed);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (isAddSucceed && isDelSucceed) {//如果是更新群组
                    ToastUtils.showBottomLong(R.string.save_succeed);
                    finish();
                } else {
                    // Still waiting or partly failed: the checked set becomes the new baseline so
                    // the next save diffs against it.
                    tyGroupDeviceList = createGroupAdapter.getAllCheckedDevice();
                }
            }
            // Runs on every result, including intermediate ones while another request is pending.
            dismissDialog();
        });
        //创建zigbee群
        createGroupViewModel.getCreateZigBeeGroupLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<CloudZigbeeGroupCreateBean> errorAction = (ErrorAction<CloudZigbeeGroupCreateBean>) action;
                int errorCode = errorAction.getCode();
                String errorMsg = errorAction.getMsg();
                LogUtils.d("创建Zigbee群组失败--->code={}, msh={}", errorCode, errorMsg);
                ToastUtils.showBottomLong(errorMsg);
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                CloudZigbeeGroupCreateBean cloudZigbeeGroupCreateBean = ((ChangedAction<CloudZigbeeGroupCreateBean>) action).getData();
                // The cached group for the new id supplies the mesh id, and the create result
                // supplies the local id for the add request.
                groupId = cloudZigbeeGroupCreateBean.getGroupId();
                groupBean = FamilyManager.getInstance().getCacheGroupBean(groupId);
                createGroupViewModel.addZigBeeDeviceToGroup(groupId, groupBean.getMeshId(), createGroupAdapter.getAllCheckedDeviceId(), cloudZigbeeGroupCreateBean.getLocalId());
            }
        });
        //新增ZigBee设备到群组
        createGroupViewModel.getAddZigBeeToGroup().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<ZigbeeGroupCreateResultBean> errorAction = (ErrorAction<ZigbeeGroupCreateResultBean>) action;
                int errorCode = errorAction.getCode();
                String errorMsg = errorAction.getMsg();
                LogUtils.d("新增ZigBee设备到群组失败--->code={}, msg={}", errorCode, errorMsg);
                // On a failed request every requested id is unchecked again; in create mode this
                // list is all checked ids.
                for (int i = 0; i < tyAddDeviceIdList.size(); i++) {
                    for (int j = 0; j < tyAllDeviceBeanList.size(); j++) {
                        if (tyAddDeviceIdList.get(i).equals(tyAllDeviceBeanList.get(j).getDeviceBean().getDevId())) {
                            tyAllDeviceBeanList.get(j).setChecked(false);
                            break;
                        }
                    }
                }
                createGroupAdapter.setDataList(tyAllDeviceBeanList);
                ToastUtils.showBottomLong(errorMsg);
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                ZigbeeGroupCreateResultBean resultBean = ((ChangedAction<ZigbeeGroupCreateResultBean>) action).getData();
                List<TyGroupDeviceBean> failedList = new ArrayList<>();
                // Each failed id is unchecked, marked with addOrDel true and listed in the failure
                // dialog; isAddSucceed stays false, so the later cloud sync does not finish the
                // screen.
                if (Objects.nonNull(resultBean.getFailure()) && resultBean.getFailure().size() > 0) {
                    resultBean.getFailure().stream().forEach(failureDeviceId -> tyAllDeviceBeanList.stream().forEach(tyGroupDeviceBean -> {
                        if (failureDeviceId.equals(tyGroupDeviceBean.getDeviceBean().getDevId())) {
                            tyGroupDeviceBean.setChecked(false);
                            tyGroupDeviceBean.setAddOrDel(true);
                            tyAddOrDelFailedList.add(tyGroupDeviceBean);
                        }
                    }));
                    createGroupAdapter.setDataList(tyAllDeviceBeanList);
                    onShowGroupDialog();
                    dismissDialog();
                } else {
                    // The loading dialog is left open here and closed by the update observer after
                    // the cloud sync.
                    isAddSucceed = true;
                }
                if (resultBean.getSuccess() != null && resultBean.getSuccess().size() > 0) {
                    // Only the ids the add reported as successful are synced to the cloud list.
                    createGroupViewModel.updateZigBeeGroupDeviceList(homeId, groupId, resultBean.getSuccess());
                }
            }
        });

        //删除ZigBee群组中的设备
        createGroupViewModel.getDelZigBeeToGroup().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<ZigbeeGroupCreateResultBean> errorAction = (ErrorAction<ZigbeeGroupCreateResultBean>) action;
                int errorCode = errorAction.getCode();
                String errorMsg = errorAction.getMsg();
                LogUtils.d("从ZigBee群组中删除设备失败--->code={}, msg={}", errorCode, errorMsg);
                for (int i = 0; i < tyDelDeviceIdList.size(); i++) {//把选中的重新设置为true
                    for (int j = 0; j < tyAllDeviceBeanList.size(); j++) {
                        if (tyDelDeviceIdList.get(i).equals(tyAllDeviceBeanList.get(j).getDeviceBean().getDevId())) {
                            tyAllDeviceBeanList.get(j).setChecked(true);
                            break;
                        }
                    }
                }
                createGroupAdapter.setDataList(tyAllDeviceBeanList);
                ToastUtils.showBottomLong(errorMsg);
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                ZigbeeGroupCreateResultBean resultBean = ((ChangedAction<ZigbeeGroupCreateResultBean>) action).getData();
                // Devices that could not be removed are checked again, marked with addOrDel false
                // and shown in the failure dialog.
                if (Objects.nonNull(resultBean.getFailure()) && resultBean.getFailure().size() > 0) {
                    resultBean.getFailure().stream().forEach(failureDeviceId -> tyAllDeviceBeanList.stream().forEach(tyGroupDeviceBean -> {
                        if (failureDeviceId.equals(tyGroupDeviceBean.getDeviceBean().getDevId())) {//请求删除失败的设备设置为已选中
                            tyGroupDeviceBean.setAddOrDel(false);
                            tyGroupDeviceBean.setChecked(true);
                            tyAddOrDelFailedList.add(tyGroupDeviceBean);
                        }
                    }));
                    createGroupAdapter.setDataList(tyAllDeviceBeanList);
                    onShowGroupDialog();
                    dismissDialog();
                } else {
                    isDelSucceed = true;
                }
                if (resultBean.getSuccess() != null && resultBean.getSuccess().size() > 0) {
                    // Unlike the add path, the whole checked set is synced, which by now includes
                    // any re-checked failures.
                    createGroupViewModel.updateZigBeeGroupDeviceList(homeId, groupId, createGroupAdapter.getAllCheckedDeviceId());
                }
            }
        });
    }

    private void onClickListener() {
        mBinding.includeTitle.tvMore.setOnClickListener(v -> {
            // At least one device must remain checked; both exits record the click with the
            // analytics helper.
            if (createGroupAdapter.getAllCheckedDevice().size() <= 0) {
                ToastUtils.showBottomLong(R.string.select_least_one_device);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (tyAddOrDelFailedList != null)
                tyAddOrDelFailedList.clear();
            tyAddDeviceIdList.clear();
            tyDelDeviceIdList.clear();
            // After a create in this screen, groupId holds the new id, so a later click takes the
            // update path.
            if (groupId == -1) {//组id为-1为创建群组
                isAddSucceed = false;
                isDelSucceed = true;
                // Replaces the list object with the adapter's checked ids; the loading dialog
                // appears only once the name is confirmed.
                tyAddDeviceIdList = createGroupAdapter.getAllCheckedDeviceId();
                onCreateNewGroup();
            } else {//更新群组
                showLoadingDialog();
                // Example: baseline {A, B} and checked {B, C} give removals [A] here and additions
                // [C] in the next loop.
                for (int i = 0; i < tyGroupDeviceList.size(); i++) {//移除的设备放到删除队列中
                    TyGroupDeviceBean deviceBean = tyGroupDeviceList.get(i);
                    boolean isDelDevice = true;
                    for (int j = 0; j < createGroupAdapter.getAllCheckedDevice().size(); j++) {
                        if (deviceBean.getDeviceBean().getDevId().equals(createGroupAdapter.getAllCheckedDevice().get(j).getDeviceBean().getDevId())) {
                            isDelDevice = false;
                            break;
                        }
                    }
                    if (isDelDevice) {
                        tyDelDeviceIdList.add(deviceBean.getDeviceBean().getDevId());
                    }
                }
                for (int i = 0; i < createGroupAdapter.getAllCheckedDevice().size(); i++) {//新增的设备放到添加队列中
                    TyGroupDeviceBean deviceBean = createGroupAdapter.getAllCheckedDevice().get(i);
                    boolean isAddDevice = true;
                    for (int j = 0; j < tyGroupDeviceList.size(); j++) {
                        if (deviceBean.getDeviceBean().getDevId().equals(tyGroupDeviceList.get(j).getDeviceBean().getDevId())) {
                            isAddDevice = false;
                            break;
                        }
                    }
                    if (isAddDevice) {
                        tyAddDeviceIdList.add(deviceBean.getDeviceBean().getDevId());
                    }
                }
                // An empty list needs no request and counts as already done.
                isDelSucceed = tyDelDeviceIdList.size() <= 0;
                if (!isDelSucceed) {
                    onDeleteGroupDeviceList();
                }

                isAddSucceed = tyAddDeviceIdList.size() <= 0;
                if (!isAddSucceed) {
                    if (!isDelSucceed) {
                        //删除请求发出0.6秒后再添加设备
                        new Handler().postDelayed(this::onAddGroupDeviceList, 600);
                    } else {
                        onAddGroupDeviceList();
                    }
                }
                // Nothing changed, so the screen closes without any request; RESULT_OK is set only
                // if the group was created earlier in this screen.
                if (isAddSucceed && isDelSucceed) {
                    if (isCreateGroup) {
                        setResult(Activity.RESULT_OK);
                    }
                    ToastUtils.showBottomLong(R.string.save_succeed);
                    finish();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAdapter() {
        if (createGroupAdapter == null) {
            // Offline devices cannot be toggled; otherwise the row at that position flips and the
            // list is pushed back to the adapter.
            createGroupAdapter = new CreateGroupAdapter(tyAllDeviceBeanList, ((groupDeviceBean, position) -> {
                if (!groupDeviceBean.isOnline()) {
                    return;
                }
                tyAllDeviceBeanList.get(position).setChecked(!groupDeviceBean.isChecked());
                createGroupAdapter.setDataList(tyAllDeviceBeanList);
            }));
            mBinding.rvGroupDevice.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGroupDevice.setAdapter(createGroupAdapter);
        }
    }

    private void onCreateNewGroup() {
        // Prefills the name as the device or group name plus a suffix, capped at 15 characters; an
        // empty entry keeps the dialog open with a toast.
        new InputDialog.Builder(this)
                .setCancelable(false)
                .setTitleMsg(R.string.create_group)
                .setEdtHint(R.string.input_group_name)
                .setEdtLength(15)
                .setEdtMsg(groupName + " " + getString(R.string.group))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, content) -> {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showBottomLong(R.string.modify_name_no_empty);
                        return;
                    }
                    dialog.dismiss();
                    showLoadingDialog();
                    if (hasZigBee) {
                        // The ZigBee create sends no device ids; devices are added afterwards by
                        // the create observer, while the Wi-Fi create call carries the add list.
                        createGroupViewModel.createZigBeeGroup(homeId, productId, meshId, content.trim());
                    } else {
                        createGroupViewModel.createWifiGroup(homeId, productId, content.trim(), tyAddDeviceIdList);
                    }
                })
                .show();
    }

    private void onDeleteGroupDeviceList() {
        if (hasZigBee) {
            // ZigBee removal sends only the removed ids, plus the group's mesh and local ids.
            createGroupViewModel.delZigBeeDeviceToGroup(groupId, groupBean.getMeshId(), tyDelDeviceIdList, groupBean.getLocalId());
        } else {
            // Wi-Fi membership is saved by sending the full checked id list, so deletion and
            // addition issue the same kind of request.
            createGroupViewModel.updateWifiDeviceList(groupId, createGroupAdapter.getAllCheckedDeviceId());
        }
    }

    private void onAddGroupDeviceList() {
        if (hasZigBee) {
            // Sends every checked id, not just the newly added ones.
            createGroupViewModel.addZigBeeDeviceToGroup(groupId, groupBean.getMeshId(), createGroupAdapter.getAllCheckedDeviceId(), groupBean.getLocalId());
        } else {
            createGroupViewModel.updateWifiDeviceList(groupId, createGroupAdapter.getAllCheckedDeviceId());
        }
    }

    private void onShowGroupDialog() {
        // If a failure dialog is already showing, its list is refreshed instead of opening a
        // second dialog.
        if (groupFailedDialog != null && groupFailedDialog.isShowing()) {
            groupFailedDialog.updateGroupDeviceBeanList(tyAddOrDelFailedList);
        } else {
            groupFailedDialog = new AddGroupFailedDialog
                    .Builder(this)
                    .setGroupDeviceBeanList(tyAddOrDelFailedList)
                    .show();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // The screen closes when the device it was opened from is removed.
        if (devId.equals(this.devId)) {
            finish();
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    protected void onGroupRemoved(long groupId) {
        super.onGroupRemoved(groupId);
        if (groupId == this.groupId) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the failure dialog and only leaves the screen on a later press.
        if (groupFailedDialog != null && groupFailedDialog.isShowing()) {
            groupFailedDialog.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The add, delete and baseline lists are also set to null after clearing, while the others
        // are only emptied.
        if (tyAllDeviceBeanList != null)
            tyAllDeviceBeanList.clear();
        if (tyAddOrDelFailedList != null)
            tyAddOrDelFailedList.clear();
        if (tyGroupDeviceList != null) {
            tyGroupDeviceList.clear();
            tyGroupDeviceList = null;
        }
        if (tyAddDeviceIdList != null) {
            tyAddDeviceIdList.clear();
            tyAddDeviceIdList = null;
        }
        if (tyDelDeviceIdList != null) {
            tyDelDeviceIdList.clear();
            tyDelDeviceIdList = null;
        }
    }
}
