/*
 * Binds each DeviceDTO to an item_dong_device row for the monitor device list. It shows the alias
 * when one is set and marks offline devices with a suffix and a separate icon. The display name is
 * written back into the DTO itself, so the list data changes as rows bind, and each bound row is
 * handed to an optional listener.
 */
package com.smart.cloud.live.intercom.dong.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemDongDeviceBinding;
import com.smart.sdk.iowner.entity.DeviceDTO;

import java.util.List;

public class MonitorDeviceAdapter extends DataBindingAdapter<DeviceDTO,ItemDongDeviceBinding>{

    private Context context;
    private OnItemClickListener<DeviceDTO, ItemDongDeviceBinding> listener;
    public MonitorDeviceAdapter(Context context,List<DeviceDTO> dongDeviceList){
        super(dongDeviceList);
        this.context = context;
    }
    public void setListener(OnItemClickListener<DeviceDTO, ItemDongDeviceBinding> listener){
        this.listener = listener;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_dong_device;
    }

    @Override
    protected void onBindItem(ItemDongDeviceBinding ui, DeviceDTO data) {
        // An alias overwrites the stored device name, so from here on the name field holds what
        // the row shows.
        if(!TextUtils.isEmpty(data.getDeviceAlias())){
            data.setDeviceName(data.getDeviceAlias());
        }
        //状态1表示在线
        if(1!=data.getStatus()){
            String offlineSuffix = "("+context.getString(R.string.off_line)+")";
            String name = data.getDeviceName();
            // The suffix check keeps rebinding from stacking suffixes: with name "Gate" and an
            // off-line string "Offline", the first bind stores "Gate(Offline)", and later binds
            // see that ending and leave the name alone.
            if(name == null || !name.endsWith(offlineSuffix)){
                data.setDeviceName(name+offlineSuffix);
            }
            ui.ivDongMonitor.setImageResource(R.drawable.icon_monitor_device_offline);
        }else{
            ui.ivDongMonitor.setImageResource(R.drawable.icon_monitor_device_online);
        }
        ui.setDongDevice(data);
        // Pending bindings are applied at once, so the row already shows the updated name and icon
        // when the listener runs.
        ui.executePendingBindings();
        // The listener runs on every bind with the row binding and its item; no click handling
        // happens here.
        if(listener!=null) {
            listener.onItemClick(ui, data);
        }
    }
}
