/*
 * Lists generic selectable options by name in the shared one-line parking row. The constructor's
 * listener receives each binding and entity during binding, which is where any tap handling must
 * come from.
 */
package com.smart.cloud.live.car.adapter;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectCarParkingBinding;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

import java.util.List;

public class SelectParkingTypeAdapter extends DataBindingAdapter<SelectEntity, ItemSelectCarParkingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_car_parking;
    }

    private OnItemClickListener<SelectEntity, ItemSelectCarParkingBinding> onItemClickListener;

    public SelectParkingTypeAdapter(List<SelectEntity> entities, OnItemClickListener<SelectEntity, ItemSelectCarParkingBinding> onItemClickListener) {
        super(entities);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The option name is the only field shown; the listener call repeats on each rebind and is
     * skipped when null.
     */
    @Override
    protected void onBindItem(ItemSelectCarParkingBinding binding, SelectEntity entity) {
        binding.tvCarParking.setText(entity.getName());

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, entity);
        }
    }


}
