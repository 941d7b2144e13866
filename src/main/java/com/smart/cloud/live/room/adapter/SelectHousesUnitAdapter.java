/*
 * Shows project units as selectable rows and highlights the one held as selected. A caller sets
 * the selected unit through setSelectUnitItem, which redraws every row. onBindItem then compares
 * each row's item with that unit, picks bold primary styling or plain caption styling, and fills
 * in the entity name.
 */
package com.smart.cloud.live.room.adapter;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemHousesUnitBinding;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;

import java.util.List;

public class SelectHousesUnitAdapter extends DataBindingAdapter<ProjectFrameDTO,
        ItemHousesUnitBinding> {

    /**
     * Null until set. While it is null, equals never matches, so no row is highlighted.
     */
    private ProjectFrameDTO selectUnitItem;

    public ProjectFrameDTO getSelectUnitItem() {
        return selectUnitItem;
    }

    public void setSelectUnitItem(ProjectFrameDTO selectUnitItem) {
        this.selectUnitItem = selectUnitItem;
        // Rebinds all rows so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    private OnItemClickListener<ProjectFrameDTO, ItemHousesUnitBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<ProjectFrameDTO, ItemHousesUnitBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public SelectHousesUnitAdapter(List<ProjectFrameDTO> data) {
        super(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_houses_unit;
    }

    @Override
    protected void onBindItem(ItemHousesUnitBinding binding, ProjectFrameDTO item) {
        // When a listener is present, it gets each row's binding and item every time the row is
        // bound, before the styling below is applied.
        if(onItemClickListener!=null){
            onItemClickListener.onItemClick(binding,item);
        }
        if (item.equals(selectUnitItem)) {
            binding.llHousesUnit.setBackgroundResource(R.drawable.houses_name_edge_primary1);;
            binding.tvHousesUnit.setTextColor(AppHolder.getColor(R.color.textcolor_title));
            binding.tvHousesUnit.getPaint().setFakeBoldText(true);

        } else {
            binding.llHousesUnit.setBackgroundResource(R.color.background_2);;
            binding.tvHousesUnit.setTextColor(AppHolder.getColor(R.color.textcolor_caption));
            binding.tvHousesUnit.getPaint().setFakeBoldText(false);
        }
        binding.tvHousesUnit.setText(item.getEntityName());
    }
}
