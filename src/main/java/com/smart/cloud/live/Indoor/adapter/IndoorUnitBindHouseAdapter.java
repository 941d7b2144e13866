/*
 * Lists houses an indoor unit can be bound to, one row each, showing project, building, unit and
 * house names joined into one line. The row whose list position equals selectItem is marked. Row
 * taps go to an optional listener, and the host moves the mark through setSelectItem.
 */
package com.smart.cloud.live.Indoor.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemIndoorUnitBindHouseBinding;
import com.smart.sdk.iowner.entity.HouseDTO;

import java.util.List;

public class IndoorUnitBindHouseAdapter extends DataBindingAdapter<HouseDTO, ItemIndoorUnitBindHouseBinding> {

    /**
     * Position in mDataList of the selected house; a value outside the list marks no row.
     */
    private int selectItem;
    private OnItemClickListener<HouseDTO, ItemIndoorUnitBindHouseBinding> onItemClickListener;
    private final String projectName;

    public IndoorUnitBindHouseAdapter(List<HouseDTO> dtoList, int select) {
        super(dtoList);
        selectItem = select;
        projectName = UserCache.getCurProjectName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_indoor_unit_bind_house;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        // Rebinds every row, because the old and the new selected rows could be anywhere in the
        // list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<HouseDTO, ItemIndoorUnitBindHouseBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItem(ItemIndoorUnitBindHouseBinding binding, HouseDTO item) {
        String houseName = projectName + " " +
                item.getBuildingName() +
                item.getUnitName() +
                item.getHouseName();
        binding.tvHouseName.setText(houseName);
        // indexOf matches by equals, so if two HouseDTO entries are equal, both rows resolve to
        // the first position and only that position can match selectItem.
        binding.ivSelect.setSelected(selectItem == mDataList.indexOf(item));
        binding.llParent.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
