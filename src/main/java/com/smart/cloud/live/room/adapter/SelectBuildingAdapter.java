/*
 * Lists BuildEntity rows for building selection and passes each bound row to an optional item
 * listener. Each row is labelled with its building name, prefixed by its region when one is
 * present. updateData replaces the list and redraws all rows.
 */
package com.smart.cloud.live.room.adapter;

import android.text.TextUtils;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectBuildingBinding;
import com.smart.cloud.live.room.db.entity.BuildEntity;

import java.util.List;

public class SelectBuildingAdapter extends DataBindingAdapter<BuildEntity, ItemSelectBuildingBinding> {
    /**
     * Called on every bind with the binding and entity, not on a tap.
     */
    private OnItemClickListener<BuildEntity, ItemSelectBuildingBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<BuildEntity, ItemSelectBuildingBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectBuildingAdapter(List<BuildEntity> mDataList) {
        super(mDataList);
    }

    public void updateData(List<BuildEntity> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_building;
    }

    @Override
    protected void onBindItem(ItemSelectBuildingBinding binding, BuildEntity item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
        String buildingName = "";
        // For region "East" and building "B3" the label is "East-B3"; with a null or empty region
        // it is just "B3".
        if (TextUtils.isEmpty(item.getRegionName())){
            buildingName = item.getBuildingName();
        }else {
            buildingName = item.getRegionName()+"-"+item.getBuildingName();
        }
        binding.tvBuildingName.setText(buildingName);
    }
}
