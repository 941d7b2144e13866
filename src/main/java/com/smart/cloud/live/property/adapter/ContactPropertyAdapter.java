/*
 * Binds each CenterMachineDTO row of the contact list: a row that carries a property contact shows
 * its name and phone, and any other row shows its primary call device name with the phone hidden.
 * The item listener is invoked on every bind, not on a click, so the caller can attach per-row
 * handlers to the freshly bound view.
 */
package com.smart.cloud.live.property.adapter;

import android.content.Context;
import android.view.View;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemContactPropertyBinding;
import com.smart.sdk.iowner.entity.CenterMachineDTO;

public class ContactPropertyAdapter extends DataBindingAdapter<CenterMachineDTO, ItemContactPropertyBinding> {
    private Context mContext;
    private OnItemClickListener<CenterMachineDTO, ItemContactPropertyBinding> onItemClickListener;


    public ContactPropertyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contact_property;
    }

    public void setOnItemClickListener(OnItemClickListener<CenterMachineDTO, ItemContactPropertyBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItem(ItemContactPropertyBinding binding, CenterMachineDTO item) {
        binding.executePendingBindings();
        // A non-null property marks a contact row; device rows fall back to an empty name when
        // there is no primary call.
        if (item.getProperty()!=null){
            binding.tvProperty.setText(item.getProperty().getName());
            binding.tvPhoto.setText(item.getProperty().getContactPhone());
            binding.tvPhoto.setVisibility(View.VISIBLE);
        }else {
            binding.tvProperty.setText(item.getPrimaryCall() != null ? item.getPrimaryCall().getDeviceName() : "");
            binding.tvPhoto.setText("");
            binding.tvPhoto.setVisibility(View.GONE);
        }
        // Runs each time a row is bound, so a recycled view gets whatever the listener attaches
        // for the new item.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
    }


}
