/*
 * Shows each linked device of a multi-control group as a row, looking up that row's device and
 * room in FamilyManager's cache by the row's own device id and handing both, with the group
 * detail, to the row binding. The adapter-wide devId is set on every row as well. A tap on a row's
 * delete view goes to the caller's listener and then to the analytics click tracker.
 */
package com.smart.cloud.live.multicontrol.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemMultiControlDeviceBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * 描述：多联列表适配器
 */
public class MultiControlDeviceAdapter extends DataBindingAdapter<MultiControlLinkBean.MultiGroupBean.GroupDetailBean, ItemMultiControlDeviceBinding> {
    /**
     * Same value for every row, unlike each row's groupDetailBean.getDevId(), which drives the
     * cache lookups.
     */
    private String devId;
    private OnItemClickListener<MultiControlLinkBean.MultiGroupBean.GroupDetailBean, ItemMultiControlDeviceBinding> listener;

    public MultiControlDeviceAdapter(String devId, List<MultiControlLinkBean.MultiGroupBean.GroupDetailBean> groupDetailBeans, OnItemClickListener<MultiControlLinkBean.MultiGroupBean.GroupDetailBean, ItemMultiControlDeviceBinding> listener) {
        super(groupDetailBeans);
        this.devId = devId;
        this.listener = listener;
    }

    /**
     * Returns the inherited mDataList field itself, not a copy.
     */
    public List<MultiControlLinkBean.MultiGroupBean.GroupDetailBean> groupDetailBeanList() {
        return mDataList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_multi_control_device;
    }

    @Override
    protected void onBindItem(ItemMultiControlDeviceBinding binding, MultiControlLinkBean.MultiGroupBean.GroupDetailBean groupDetailBean) {
        DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(groupDetailBean.getDevId());
        RoomBean roomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(groupDetailBean.getDevId());
        binding.setDevId(devId);
        binding.setGroupDetailBean(groupDetailBean);
        binding.setDeviceBean(deviceBean);
        binding.setRoomBean(roomBean);
        // Applies the variables set above to the views now rather than on a later frame, so a
        // recycled row does not briefly show the previous item.
        binding.executePendingBindings();
        // The lambda captures this bind's binding and bean and is replaced on every rebind. With a
        // null listener, the tap still reaches the tracking call.
        binding.tvDelete.setOnClickListener(view -> {
            if (null != listener) {
                listener.onItemClick(binding, groupDetailBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
