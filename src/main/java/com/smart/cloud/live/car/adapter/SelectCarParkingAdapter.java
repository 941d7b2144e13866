/*
 * Lists car parks by name in a one-line row. The listener passed to the constructor is given each
 * row's binding and entity at bind time, so any tap handling is left to it.
 */
package com.smart.cloud.live.car.adapter;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectCarParkingBinding;
import com.smart.sdk.iowner.entity.CarParkingDTO;

import java.util.List;

public class SelectCarParkingAdapter extends DataBindingAdapter<CarParkingDTO, ItemSelectCarParkingBinding> {


    private OnItemClickListener<CarParkingDTO, ItemSelectCarParkingBinding> onItemClickListener;

    public SelectCarParkingAdapter(List<CarParkingDTO> entities, OnItemClickListener<CarParkingDTO, ItemSelectCarParkingBinding> onItemClickListener) {
        super(entities);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_car_parking;
    }

    /**
     * The listener call repeats every time a row is rebound, and a null listener is simply
     * skipped.
     */
    @Override
    protected void onBindItem(ItemSelectCarParkingBinding binding, CarParkingDTO entity) {
        binding.tvCarParking.setText(entity.getParkName());

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, entity);
        }
    }

}
