/*
 * Lists parking spaces by place name in the same one-line row layout as the car park and region
 * lists. The constructor's listener gets each row's binding and entity during binding, so any tap
 * handling is left to it.
 */
package com.smart.cloud.live.car.adapter;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectCarParkingBinding;
import com.smart.sdk.iowner.entity.ParkingListDTO;

import java.util.List;

/***
 * 选择车位
 */
public class SelectParkingNumberAdapter extends DataBindingAdapter<ParkingListDTO, ItemSelectCarParkingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_car_parking;
    }

    private OnItemClickListener<ParkingListDTO, ItemSelectCarParkingBinding> onItemClickListener;

    public SelectParkingNumberAdapter(List<ParkingListDTO> entities, OnItemClickListener<ParkingListDTO, ItemSelectCarParkingBinding> onItemClickListener) {
        super(entities);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only the place name is written; the listener runs again on each rebind and is skipped when
     * null.
     */
    @Override
    protected void onBindItem(ItemSelectCarParkingBinding binding, ParkingListDTO entity) {
        binding.tvCarParking.setText(entity.getPlaceName());

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, entity);
        }
    }

}
