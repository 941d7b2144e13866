/*
 * Lists ProjectFrameDTO entries by their entity name in item_houses_name rows. updateData swaps in
 * a new list, and an optional listener receives each row's binding and item whenever the row is
 * bound.
 */
package com.smart.cloud.live.room.adapter;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemHousesNameBinding;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;

import java.util.List;

public class SelectHousesNameAdapter extends DataBindingAdapter<ProjectFrameDTO, ItemHousesNameBinding> {
    private OnItemClickListener<ProjectFrameDTO, ItemHousesNameBinding> onItemClickListener;

    public SelectHousesNameAdapter(List<ProjectFrameDTO> mDataList) {
        super(mDataList);
    }

    public void updateData(List<ProjectFrameDTO> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ProjectFrameDTO, ItemHousesNameBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_houses_name;
    }

    @Override
    protected void onBindItem(ItemHousesNameBinding binding, ProjectFrameDTO item) {
        // Runs on each bind rather than on a tap, and before the name is set, so the listener sees
        // the row before tvHousesName is updated.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
        binding.tvHousesName.setText(item.getEntityName());
    }
}
