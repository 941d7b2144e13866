/*
 * Shows the members of the multi-control group for one switch data point of a device. It lets the
 * user add or remove members, rename the group and turn the group on or off. Setup registers
 * view-model observers and then queries the link info. Each result goes through refreshMultiDevice
 * into the adapter. Add, remove and rename each build a MultiControlBean and send modifyMultiInfo;
 * a successful modify triggers a fresh link query unless it was a rename. The fields groupId,
 * mGroupDetailBeanList, groupDetailList and isLinkAuto are shared by the listeners, the observers
 * and the request builders.
 */
package com.smart.cloud.live.multicontrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindFragment;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.InputDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.FragmentMultiControlDeviceBinding;
import com.smart.cloud.live.multicontrol.adapter.MultiControlDeviceAdapter;
import com.smart.cloud.live.multicontrol.view.MultiSelectDeviceFirstActivity;
import com.smart.cloud.live.multicontrol.viewmodel.MultiControlBottomViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 多控组成员 Fragment
 */
public class MultiControlBottomFragment extends TuyaDataBindFragment<FragmentMultiControlDeviceBinding>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Passed to the rename dialog through setEdtLength as the edit length limit.
     */
    private final int TEXT_MAX_LENGTH = 15; //修改多控组名称长度
    private String devId;   //开关设备 devId
    private String dpId;    //开关 dpId
    private String dpName;  //开关名称
    private String multiControlName; //多控组名称
    private long homeId;    //家庭 id
    private IThingDeviceMultiControl multiControl;  //多控组 SDK
    private MultiControlBottomViewModel multiControlViewModel;  //多控组件 ViewModel
    private MultiControlDeviceAdapter multiControlDeviceAdapter;   //多控组设备列表适配器
    /**
     * Rows shown by the adapter, which is created with this same list. refreshMultiDevice replaces
     * it with the server's members, or with a single default row for this switch when no group
     * exists.
     */
    private List<MultiControlLinkBean.MultiGroupBean.GroupDetailBean> groupDetailList = new ArrayList<>();//当前多控设备列表
    /**
     * A value of -1 means no group exists yet; modifyMultiInfo then builds a create request
     * without an id instead of an update.
     */
    private int groupId = -1;   //多控组id
    /**
     * Request-side copy of the members, used as the base for every add, remove and rename request.
     * It is rebuilt in refreshMultiDevice and replaced by the member list in a modify response.
     */
    private List<MultiControlBean.GroupDetailBean> mGroupDetailBeanList = new ArrayList<>(); //当前 dp 下的多控组成员列表

    /**
     * Set just before a rename request. The modify observer reads it to show modifiedName instead
     * of re-querying, and clears it on both success and error.
     */
    private boolean isModifiedName = false; //进行多控组修改名称操作，修改成功后不重新查询关联信息
    private String modifiedName; //多控组修改后的名称
    /**
     * Recomputed from parentRules on every link query; while true, the list is not refreshed and
     * the add button does nothing.
     */
    private boolean isLinkAuto = false; //是否关联了智能，true 代表关联了智能

    /**
     * Used by the system when it recreates the fragment; the values come back from the arguments.
     */
    public MultiControlBottomFragment() {
    }

    /**
     * The values go into the arguments rather than fields so that onCreate can read them back
     * after the system recreates the fragment through the empty constructor.
     */
    public MultiControlBottomFragment(String devId, String dpId, String dpName, String multiControlName) {
        Bundle args = new Bundle();
        args.putString("dev_id", devId);
        args.putString("dp_id", dpId);
        args.putString("dp_name", dpName);
        args.putString("multi_control_name", multiControlName);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the fields are set before onViewCreated and the observers use them.
        devId = requireArguments().getString("dev_id");
        dpId = requireArguments().getString("dp_id");
        dpName = requireArguments().getString("dp_name");
        multiControlName = requireArguments().getString("multi_control_name");
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_multi_control_device;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData supplies multiControl and homeId, and initAdapter must run
        // before onBindViewModel because its initial query ends in refreshMultiDevice, which calls
        // setDataList on the adapter.
        initData();
        initAdapter();
        onBindViewModel();
        onClickListener();
    }

    private void initData() {
        // Read once per view creation and sent with every modify request.
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        mBinding.tvMultiName.setText(multiControlName); //默认多控组名称
        multiControl = MultiControlManager.getInstance().getDeviceMultiControlInstance();
    }

    private void onBindViewModel() {
        multiControlViewModel = this.getViewModel(MultiControlBottomViewModel.class);
        // Result of queryLinkInfoByDp. An error is only logged, and both branches close the
        // loading dialog opened by add, remove or the post-modify re-query.
        multiControlViewModel.getMultiControlLinkLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<MultiControlLinkBean> error = (ErrorAction<MultiControlLinkBean>) action;
                int errCode = error.getCode();
                String errMessage = error.getMsg();
                LogUtils.d("查询设备下某个 dp 关联信息失败--->errCode={},errMessage={}", errCode, errMessage);
            } else if (action instanceof ChangedAction) {
                ChangedAction<MultiControlLinkBean> changedAction = (ChangedAction<MultiControlLinkBean>) action;
                MultiControlLinkBean multiControlLinkBean = changedAction.getData();
                // Any parent rule at all counts as being linked to a smart scene; the list is then
                // left as it was.
                isLinkAuto = multiControlLinkBean.getParentRules() != null
                        && multiControlLinkBean.getParentRules().size() > 0;//关联了智能不能去掉多控组成员
                if (!isLinkAuto) {
                    refreshMultiDevice(multiControlLinkBean);
                }
            }
            dismissDialog();
        });

        // Result of modifyMultiInfo for add, remove and rename alike. On success the server's id
        // and members are adopted, and a null member list becomes empty.
        multiControlViewModel.getModifyMultiInfoLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<MultiControlBean> error = (ErrorAction<MultiControlBean>) action;
                int errCode = error.getCode();
                String errMessage = error.getMsg();
                // Cleared here as well, so the next successful modify is not mistaken for a
                // rename.
                isModifiedName = false;
                dismissDialog();
                LogUtils.d("更新多控组信息失败--->code={}, msg={}", errCode, errMessage);
                ToastUtils.showBottomLong(errMessage);
            } else if (action instanceof ChangedAction) {
                ChangedAction<MultiControlBean> changedAction = (ChangedAction<MultiControlBean>) action;
                if (changedAction.getData() != null) {
                    groupId = changedAction.getData().getId();
                    List<MultiControlBean.GroupDetailBean> groupDetailBeans = changedAction.getData().getGroupDetail();
                    if (groupDetailBeans == null) {
                        groupDetailBeans = new ArrayList<>();
                    }
                    mGroupDetailBeanList = groupDetailBeans;
                }
                if (isModifiedName) {//进行修改多控组名称操作，不调用 queryLinkInfoByDp 接口
                    isModifiedName = false;
                    mBinding.tvMultiName.setText(modifiedName);
                    dismissDialog();
                } else {

                    // The loading dialog stays open until the link-query observer dismisses it
                    // after rebuilding the list.
                    multiControlViewModel.queryLinkInfoByDp(multiControl, devId, dpId);
                }
            }
        });

        multiControlViewModel.getEnableMultiLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Boolean> error = (ErrorAction<Boolean>) action;
                int errCode = error.getCode();
                String errMessage = error.getMsg();
                // Puts the switch back to its state before the user's tap. The listener ignores
                // this change because the button is not pressed.
                mBinding.switchMulti.setChecked(!mBinding.switchMulti.isChecked());
                LogUtils.d("开启多控组失败--->code={}, msg={}", errCode, errMessage);
                ToastUtils.showBottomLong(errMessage);
            } else if (action instanceof ChangedAction) {
                ToastUtils.showBottomLong(R.string.has_been_open);
            }
            dismissDialog();
        });

        multiControlViewModel.getDisableMultiLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Boolean> error = (ErrorAction<Boolean>) action;
                int errCode = error.getCode();
                String errMessage = error.getMsg();
                mBinding.switchMulti.setChecked(!mBinding.switchMulti.isChecked());
                LogUtils.d("关闭多控组失败--->code={}, msg={}", errCode, errMessage);
                ToastUtils.showBottomLong(errMessage);
            } else if (action instanceof ChangedAction) {
                ToastUtils.showBottomLong(R.string.closed);
            }
            dismissDialog();
        });

        // Sent after all observers are registered, so the first result is delivered to them.
        multiControlViewModel.queryLinkInfoByDp(multiControl, devId, dpId);
    }

    private void onClickListener() {
        mBinding.ivAdd.setOnClickListener(view -> {
            if (isLinkAuto) {   //关联了智能，不能添加多控组成员
                return;
            }
            // The count includes this switch's own row, so 4 rows means this switch plus three
            // others.
            if (multiControlDeviceAdapter.getItemCount() >= 4) {    //多控组最多添加三个成员，所以这里最多 4 个
                ToastUtils.showBottomLong(R.string.multi_group_4);
                return;
            }
            // Collects the devIds already shown, including this device, and hands them to the
            // selection screen.
            ArrayList<String> hasMultiControlDevIdList = new ArrayList<>();
            for (int i = 0; i < multiControlDeviceAdapter.groupDetailBeanList().size(); i++) {
                hasMultiControlDevIdList.add(multiControlDeviceAdapter.groupDetailBeanList().get(i).getDevId());
            }
            Intent intent = MultiSelectDeviceFirstActivity.gotoMultiSelectDeviceActivity(getContext(),
                    devId, hasMultiControlDevIdList);//跳转添加多控成员页面
            if (intent != null) {
                // The request code 10002 is matched again in onActivityResult.
                startActivityForResult(intent, 10002);
            }
        });
        mBinding.switchMulti.setOnCheckedChangeListener(this);
        mBinding.tvMultiName.setOnClickListener(view -> {
            // Renaming needs an existing group shown with at least two rows; otherwise a toast
            // asks the user to add a link first.
            if (mBinding.tvNotMultiHint.getVisibility() == View.VISIBLE || multiControlDeviceAdapter.getItemCount() < 2) {
                ToastUtils.showBottomLong(R.string.ml_add_link);
                return;
            }
            new InputDialog.Builder(getContext())
                    .setCancelable(false)
                    .setTitleMsg(R.string.modify_name)
                    .setEdtHint(R.string.input_multi_name)
                    .setEdtLength(TEXT_MAX_LENGTH)
                    .setEdtMsg(mBinding.tvMultiName.getText().toString())
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, text) -> {
                        // An empty entry keeps the dialog open and shows a toast instead of
                        // sending anything.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showBottomLong(R.string.modify_name_no_empty);
                            return;
                        }
                        dialog.dismiss();
                        // Comparing the trimmed text with the current name lets an unchanged name
                        // close the dialog without a request.
                        if (mBinding.tvMultiName.getText().toString().equals(text.trim())) {
                            return;
                        }
                        showLoadingDialog();
                        isModifiedName = true;
                        modifiedName = text;
                        // The rename request sends groupId, type 1 and the current
                        // mGroupDetailBeanList, so the membership is resubmitted unchanged
                        // alongside the new name.
                        MultiControlBean multiControlBean = new MultiControlBean();
                        multiControlBean.setId(groupId);
                        multiControlBean.setGroupType(1);
                        multiControlBean.setGroupName(text);
                        multiControlBean.setGroupDetail(mGroupDetailBeanList);
                        multiControlViewModel.modifyMultiInfo(multiControl, homeId, multiControlBean);
                    }).show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data from the selection screen is used; a missing dpId extra
        // becomes 0.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK && data != null) {
            String multiControlDevId = data.getStringExtra("devId");
            int multiControlDpId = data.getIntExtra("dpId", 0);
            showLoadingDialog();
            modifyMultiInfo(true, multiControlDevId, multiControlDpId);
        }
    }

    private void initAdapter() {
        // The remove callback asks for confirmation, then sends a modify request with isAdd false
        // for the row's devId and dpId.
        multiControlDeviceAdapter = new MultiControlDeviceAdapter(devId, groupDetailList, (binding, bean) -> {   //确认后移除多控组成员
            ConfirmDialog.newBuilder(getContext())
                    .setMessage(R.string.deleteHint)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        showLoadingDialog();
                        modifyMultiInfo(false, bean.getDevId(), bean.getDpId());
                    })
                    .setCancelable(true)
                    .show();
        });
        mBinding.rvMultiControl.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvMultiControl.setAdapter(multiControlDeviceAdapter);
    }

    /**
     * Two cases. Without a group, the list is reset to one default row for this switch, groupId
     * goes back to -1, the switch is turned off and the default name is restored. With a group,
     * the server's id, enabled state, name and members are adopted.
     */
    private void refreshMultiDevice(MultiControlLinkBean multiControlLinkBean) {
        mBinding.tvNotMultiHint.setVisibility(View.GONE);
        mBinding.rvMultiControl.setVisibility(View.VISIBLE);
        if (multiControlLinkBean == null || multiControlLinkBean.getMultiGroup() == null) {
            if (groupDetailList == null) {
                groupDetailList = new ArrayList<>();
            }
            groupDetailList.clear();
            // dpId must hold a decimal integer, since Integer.parseInt throws on anything else.
            groupDetailList.add(getDefaultGroupDetailBean(devId, Integer.parseInt(dpId), 0, dpName));
            groupId = -1;
            mBinding.switchMulti.setChecked(false);
            mBinding.tvMultiName.setText(multiControlName);
        } else {
            MultiControlLinkBean.MultiGroupBean multiGroupBean = multiControlLinkBean.getMultiGroup();
            groupId = multiGroupBean.getId();
            mBinding.switchMulti.setChecked(multiGroupBean.isEnabled());
            mBinding.tvMultiName.setText(multiGroupBean.getGroupName());
            // This replaces the list reference; the adapter receives the new list through
            // setDataList at the end of this method.
            groupDetailList = multiGroupBean.getGroupDetail();
            if (groupDetailList == null) {
                groupDetailList = new ArrayList<>();
            }
            //更新当前多控组 group details
            mGroupDetailBeanList.clear();
            // Each displayed member is mirrored into a request bean with enable set to true.
            for (int i = 0; i < groupDetailList.size(); i++) {
                MultiControlBean.GroupDetailBean bean = new MultiControlBean.GroupDetailBean();
                MultiControlLinkBean.MultiGroupBean.GroupDetailBean groupDetailBean = groupDetailList.get(i);
                bean.setDevId(groupDetailBean.getDevId());
                bean.setDpId(groupDetailBean.getDpId());
                bean.setEnable(true);
                mGroupDetailBeanList.add(bean);
            }
        }
        // Moves this device's row to the top before the adapter receives the list.
        sort();
        multiControlDeviceAdapter.setDataList(groupDetailList);
    }

    /**
     * Works on a copy of mGroupDetailBeanList, so the field changes only when the server answers.
     * An add with groupId -1 creates a group from this switch plus the chosen one, named from the
     * view, with type 1. An add to an existing group appends the chosen member and sends groupId.
     * A removal from [A, B, C] sends [A, C]. A removal from exactly two rows sends a null member
     * list.
     */
    private void modifyMultiInfo(boolean isAdd, String multiControlDevId, int multiControlDpId) {
        MultiControlBean addMultiControlBean = new MultiControlBean();
        List<MultiControlBean.GroupDetailBean> groupDetailBeans = mGroupDetailBeanList == null ? new ArrayList<>() : new ArrayList<>(mGroupDetailBeanList);

        if (isAdd) {
            if (groupId == -1) {    //标记没有多控组信息
                groupDetailBeans.add(modifyGroupDetailBean(devId, Integer.parseInt(dpId)));//添加当前页面的开关
                groupDetailBeans.add(modifyGroupDetailBean(multiControlDevId, multiControlDpId));
                addMultiControlBean.setGroupDetail(groupDetailBeans);
                addMultiControlBean.setGroupName(mBinding.tvMultiName.getText().toString());
                addMultiControlBean.setGroupType(1);
            } else {
                groupDetailBeans.add(modifyGroupDetailBean(multiControlDevId, multiControlDpId));
                addMultiControlBean.setGroupDetail(groupDetailBeans);
                addMultiControlBean.setId(groupId);//修改多控组信息时需要传 groupId
            }
        } else {
            if (multiControlDeviceAdapter.getItemCount() != 2) {
                for (int i = 0; i < groupDetailBeans.size(); i++) {
                    // Only the devId is compared, and the first matching member is removed.
                    if (multiControlDevId.equals(groupDetailBeans.get(i).getDevId())) {
                        groupDetailBeans.remove(i);
                        break;
                    }
                }
                addMultiControlBean.setGroupDetail(groupDetailBeans);
            } else {
                addMultiControlBean.setGroupDetail(null);   //当前有多控组成员信息，但是只有两个成员，移除一个就不需要多控组信息了
            }
            addMultiControlBean.setId(groupId);//修改多控组信息时需要传 groupId
        }
        multiControlViewModel.modifyMultiInfo(multiControl, homeId, addMultiControlBean);
    }

    /**
     * 构建默认的多控组成员添加入 groupDetailList
     */
    private MultiControlLinkBean.MultiGroupBean.GroupDetailBean getDefaultGroupDetailBean(String devid, int dpId, int id, String dpName) {
        // Builds the display row used when no group exists; the callers pass id 0.
        MultiControlLinkBean.MultiGroupBean.GroupDetailBean groupDetailBean = new MultiControlLinkBean.MultiGroupBean.GroupDetailBean();
        groupDetailBean.setDevId(devid);
        groupDetailBean.setDpName(dpName);
        groupDetailBean.setDpId(dpId);
        groupDetailBean.setId(id);
        return groupDetailBean;
    }

    private MultiControlBean.GroupDetailBean modifyGroupDetailBean(String multiControlDevId, int multiControlDpId) {
        MultiControlBean.GroupDetailBean bean = new MultiControlBean.GroupDetailBean();
        bean.setDevId(multiControlDevId);
        bean.setDpId(multiControlDpId);
        bean.setEnable(true);   //已经存在多控组的成员均需要开启
        return bean;
    }

    /**
     * Moves the first row whose devId equals this device to index 0; for example, [B, A, C] with
     * devId A becomes [A, B, C]. Lists with zero or one row are left alone.
     */
    private void sort() {
        if (groupDetailList == null || groupDetailList.size() <= 1) {
            return;
        }
        for (int i = 0; i < groupDetailList.size(); i++) {
            if (devId.equals(groupDetailList.get(i).getDevId())) {
                MultiControlLinkBean.MultiGroupBean.GroupDetailBean groupDetailBean = groupDetailList.get(i);
                groupDetailList.remove(i);
                groupDetailList.add(0, groupDetailBean);
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes made by a press send a request. The setChecked calls from
        // refreshMultiDevice and from the error reverts are ignored here.
        if (!buttonView.isPressed()) {
            return;
        }
        // With fewer than two rows there is no group to toggle, so the switch is forced off and a
        // toast asks the user to add a link.
        if (multiControlDeviceAdapter.getItemCount() < 2) {
            mBinding.switchMulti.setChecked(false);
            ToastUtils.showBottomLong(R.string.ml_add_link);
            return;
        }
        // The enable and disable observers close this dialog on both success and error.
        showLoadingDialog();
        if (isChecked) {
            multiControlViewModel.enableMultiControl(multiControl, groupId);
        } else {
            multiControlViewModel.disableMultiControl(multiControl, groupId);
        }
    }

}
