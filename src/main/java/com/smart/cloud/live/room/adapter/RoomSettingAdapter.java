/*
 * Shows RoomDeviceBean items as selectable rows whose icon reflects isCurRoomDevice. Taps on a
 * row's content area go to the nested OnItemClickListener with the position and bean, and
 * getCheckedDevice gathers the flagged devices. The adapter never changes isCurRoomDevice itself;
 * selection state lives in the beans.
 */
package com.smart.cloud.live.room.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemRoomSettingBinding;
import com.smart.cloud.live.room.bean.RoomDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAdapter extends DataBindingAdapter<RoomDeviceBean, ItemRoomSettingBinding> {
    private OnItemClickListener listener;

    public RoomSettingAdapter(List<RoomDeviceBean> mDataList, OnItemClickListener listener) {
        super(mDataList);
        this.listener = listener;
    }

    //获取选中状态的设备
    public List<RoomDeviceBean> getCheckedDevice() {
        // Builds a fresh list in data order; it is empty when no device is flagged.
        List<RoomDeviceBean> listBeans = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isCurRoomDevice()) {
                listBeans.add(mDataList.get(i));
            }
        }
        return listBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_setting;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<RoomDeviceBean, ItemRoomSettingBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The position is the one captured at bind time, while the bean is read from mDataList
        // when the tap happens.
        holder.mBinding.clContent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, mDataList.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onBindItem(ItemRoomSettingBinding binding, final RoomDeviceBean item) {
        binding.setRoomDeviceBean(item);
        binding.executePendingBindings();
        // Set after executePendingBindings, so the icon's selected state matches the bean each
        // time the row rebinds.
        binding.ivSelectIcon.setSelected(item.isCurRoomDevice());
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RoomDeviceBean roomDeviceBean);
    }
}
