/*
 * Binds door-opening records to list rows, showing the device alias (or the device name when the
 * alias is empty) and the event's clock time without seconds.
 */
package com.smart.cloud.live.mine.adapter;

import android.text.TextUtils;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemOpenDoorRecordBinding;
import com.smart.cloud.live.util.LogUtils;
import com.smart.sdk.iowner.entity.OpenDoorRecordDTO;

public class OpenDoorRecordAdapter extends DataBindingAdapter<OpenDoorRecordDTO, ItemOpenDoorRecordBinding> {

    @Override
    protected void onBindItem(ItemOpenDoorRecordBinding binding, OpenDoorRecordDTO item) {
        binding.setBean(item);
        try {
            binding.tvDeviceName.setText(TextUtils.isEmpty(item.getDeviceAlias()) ?
                    item.getDeviceName() : item.getDeviceAlias());
            // Takes the part after the first space and drops its last three characters, e.g.
            // "<date> 12:34:56" gives "12:34"; any failure here is only logged.
            String time = item.getEventTime().split(" ")[1];
            binding.tvTime.setText(time.substring(0, time.length() - 3));
        } catch (Exception e) {
            LogUtils.d("设置开门时间异常--->msg={}", e.getMessage());
        }
        binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_open_door_record;
    }
}
