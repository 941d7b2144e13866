/*
 * Lists devices and toggles their ids in a set shared with the caller. A tap adds or removes the
 * device's id in that set and redraws the row, so the caller reads the picked ids from its own
 * set. The device list is copied at construction, so later changes to the caller's list do not
 * show.
 */
package com.calverex.smart.message.base.adapter.nodisturb;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.databinding.PersonalItemNodisturbDeviceBinding;
import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Devices to pick, each ticked while in the picked set. */
public class DeviceSelectAdapter extends RecyclerView.Adapter<DeviceSelectAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final PersonalItemNodisturbDeviceBinding binding;

        Holder(PersonalItemNodisturbDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps go to the row, which keeps the picked set; the box only shows it.
            binding.ivNodisturbDeviceCheck.setClickable(false);
        }
    }

    private final List<NodisturbDevicesBean.DeviceBean> devices = new ArrayList<>();
    /**
     * Not copied: the caller's set is read and written directly.
     */
    private final Set<String> selected;

    public DeviceSelectAdapter(List<NodisturbDevicesBean.DeviceBean> devices, Set<String> selected) {
        this.devices.addAll(devices);
        this.selected = selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(PersonalItemNodisturbDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NodisturbDevicesBean.DeviceBean device = devices.get(position);
        holder.binding.tvDeviceName.setText(device.getDeviceName());
        holder.binding.ivNodisturbDeviceCheck.setChecked(selected.contains(device.getDevId()), false);
        holder.itemView.setOnClickListener(v -> {
            // remove returns false when the id is absent, so one call unticks the device or,
            // failing that, ticks it; on an empty set the first tap adds the id and the second
            // removes it.
            if (!selected.remove(device.getDevId())) selected.add(device.getDevId());
            // Uses the holder's current position rather than the bound one, in case rows have
            // moved.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
