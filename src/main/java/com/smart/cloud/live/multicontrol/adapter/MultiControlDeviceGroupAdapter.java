/*
 * Shows each multi-control group of a device as a row with the group name and the data-point name
 * taken from the group's first detail entry. No click handling is attached.
 */
package com.smart.cloud.live.multicontrol.adapter;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemMultiDeviceGroupBinding;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;

import java.util.List;

/**
 * 描述：状态通讯列表适配器
 */
public class MultiControlDeviceGroupAdapter extends DataBindingAdapter<DeviceMultiControlRelationBean.McGroupsBean, ItemMultiDeviceGroupBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_multi_device_group;
    }

    public MultiControlDeviceGroupAdapter(List<DeviceMultiControlRelationBean.McGroupsBean> mDataList) {
        super(mDataList);
    }

    @Override
    protected void onBindItem(ItemMultiDeviceGroupBinding binding, DeviceMultiControlRelationBean.McGroupsBean mcGroupsBean) {
        List<DeviceMultiControlRelationBean.McGroupsBean.GroupDetailBean> groupDetail = mcGroupsBean.getGroupDetail();
        // With a null or empty detail list, tvDpName is not set here and keeps whatever text the
        // view already held.
        if (null != groupDetail && groupDetail.size() > 0) {
            // Only the first entry's dp name is shown, even when the group has several details.
            binding.tvDpName.setText(groupDetail.get(0).getDpName());
        }
        binding.tvGroupName.setText(mcGroupsBean.getGroupName());
    }
}
