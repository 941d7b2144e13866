/*
 * Binds each indoor unit record to an item_indoor_unit row, showing the unit's display name and,
 * below it, the current project name followed by the house name.
 */
package com.smart.cloud.live.Indoor.adapter;

import android.text.TextUtils;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemIndoorUnitBinding;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;

import java.util.List;

public class IndoorUnitAdapter extends DataBindingAdapter<IndoorUnitDTO, ItemIndoorUnitBinding> {

    /**
     * Read once from UserCache when the adapter is built, so every row shows the same project
     * name.
     */
    private final String projectName;

    public IndoorUnitAdapter(List<IndoorUnitDTO> indoorUnitList) {
        super(indoorUnitList);
        projectName = UserCache.getCurProjectName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_indoor_unit;
    }

    @Override
    protected void onBindItem(ItemIndoorUnitBinding binding, IndoorUnitDTO item) {
        // A non-empty alias is written into the item's own device name, so the alias also wins on
        // any later getDeviceName read.
        if (!TextUtils.isEmpty(item.getDeviceAlias())) {
            item.setDeviceName(item.getDeviceAlias());
        }
        binding.tvIndoorUnitName.setText(item.getDeviceName());
        String houseName = projectName + " " +
                item.getHouseName();
        binding.tvHouseName.setText(houseName);
    }
}
