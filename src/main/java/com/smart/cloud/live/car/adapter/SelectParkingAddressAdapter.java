/*
 * Lists parking regions by region name using the same one-line row layout as the car park list.
 * The listener from the constructor receives each binding and entity when the row is bound, so any
 * tap handling is left to it.
 */
package com.smart.cloud.live.car.adapter;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectCarParkingBinding;
import com.smart.sdk.iowner.entity.ParkingAreaListDTO;

import java.util.List;

/***
 * 选择车辆分区
 */
public class SelectParkingAddressAdapter extends DataBindingAdapter<ParkingAreaListDTO, ItemSelectCarParkingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_car_parking;
    }

    private OnItemClickListener<ParkingAreaListDTO, ItemSelectCarParkingBinding> onItemClickListener;

    public SelectParkingAddressAdapter(List<ParkingAreaListDTO> entities, OnItemClickListener<ParkingAreaListDTO, ItemSelectCarParkingBinding> onItemClickListener) {
        super(entities);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Nothing but the region name is set here; the listener call repeats on every rebind and a
     * null listener is skipped.
     */
    @Override
    protected void onBindItem(ItemSelectCarParkingBinding binding, ParkingAreaListDTO entity) {
        binding.tvCarParking.setText(entity.getParkRegionName());

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, entity);
        }
    }

}
