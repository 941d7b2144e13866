/*
 * Binds each monitoring device into a grid cell, choosing the icon and name color first from
 * whether the cell's position equals the selected index and otherwise from the device status. The
 * selected index is set at construction and changed through setSelectItem, which rebinds every
 * cell. The click listener is handed each cell's binding during onBindItem, so the caller attaches
 * its own click handling to the cell views.
 */
package com.smart.cloud.live.monitor.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCommunityMonitorBinding;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;

import java.util.List;

/**
 * 社区监控设备列表适配器
 */
public class CommunityMonitorAdapter extends DataBindingAdapter<IPCDeviceDTO, ItemCommunityMonitorBinding> {

    private Context context;

    /**
     * 选中项
     */
    private int selectItem;

    private OnItemClickListener<IPCDeviceDTO, ItemCommunityMonitorBinding> onItemClickListener;

    public CommunityMonitorAdapter(Context context, List<IPCDeviceDTO> data, int selectItem) {
        super(data);
        this.context = context;
        this.selectItem = selectItem;
    }

    public void setOnItemClickListener(OnItemClickListener<IPCDeviceDTO, ItemCommunityMonitorBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_community_monitor;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        // A full rebind is used because both the previously selected cell and the newly selected
        // cell must change icon; -1 selects no cell.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemCommunityMonitorBinding binding, IPCDeviceDTO item) {
        // Called on every bind, not on a click, so whatever the listener attaches to the binding's
        // views is attached again each time a row is rebound.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
        if (!TextUtils.isEmpty(item.getDeviceAlias())) {
            // This writes the alias into the item itself, so the shared data list is changed and
            // the layout, which reads the item, shows the alias as the name.
            item.setDeviceName(item.getDeviceAlias());
        }
        // indexOf searches mDataList with equals on each bind; for example, with selectItem 2, the
        // item at index 2 gets the play icon whatever its status.
        if (selectItem == mDataList.indexOf(item)) {
            binding.ivMonitor.setImageResource(R.drawable.icon_monitor_device_play);
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.textcolor_title));
        } else {
            // Only status 1 gets the online icon and title color; any other status value gets the
            // offline icon and hint color.
            if (1 == item.getStatus()) {
                binding.ivMonitor.setImageResource(R.drawable.icon_monitor_device_online);
                binding.tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.textcolor_title));
            } else {
                binding.ivMonitor.setImageResource(R.drawable.icon_monitor_device_offline);
                binding.tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.textcolor_hint));
            }
        }
        binding.setIpcDevice(item);
        // Applies the new variable immediately, so a recycled cell does not show the previous
        // device for a frame.
        binding.executePendingBindings();
    }

}
