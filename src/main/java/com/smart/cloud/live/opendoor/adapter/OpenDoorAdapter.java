/*
 * Lists door devices in a RecyclerView through data binding and routes three kinds of tap on each
 * row to a caller-supplied onClickListener. The constructor fixes the open-door type and whether
 * pinned shortcuts are supported, and both values are pushed into each row's binding on every
 * bind. Each bind shows the device alias when one is set, otherwise the device name, and hides the
 * animation view again.
 */
package com.smart.cloud.live.opendoor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemOpenDoorBinding;
import com.smart.cloud.live.util.ShortcutUtils;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;

import java.util.List;

public class OpenDoorAdapter extends DataBindingAdapter<DoorDeviceDTO, ItemOpenDoorBinding> {

    private final onClickListener listener;
    /**
     * The same value is given to every row, as the binding's OpenDoorType.
     */
    private final int openDoorType;
    /**
     * 是否可以创建快捷方式
     */
    private final boolean isShortcutSupported;


    public interface onClickListener {
        void onAdapterClickListener(DoorDeviceDTO dto, ItemOpenDoorBinding bind);

        /**
         * 顶部操作
         *
         * @param dto 数据
         */
        void onTopOperation(DoorDeviceDTO dto);

        /**
         * 创建桌面快捷方式
         */
        void onCreateShortcut(DoorDeviceDTO dto);
    }

    public OpenDoorAdapter(Context context, List<DoorDeviceDTO> list, int openDoorType, onClickListener listener) {
        super(list);
        this.listener = listener;
        this.openDoorType = openDoorType;
        // Support is checked once here, so every row built by this adapter uses the same answer
        // for as long as the adapter lives.
        this.isShortcutSupported = ShortcutUtils.isRequestPinShortcutSupported(context);//判断是否可以创建快捷方式
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_open_door;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder<DoorDeviceDTO, ItemOpenDoorBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.mBinding.setIsShortcutSupported(isShortcutSupported);
        holder.mBinding.setOpenDoorType(openDoorType);
        // Rows are recycled, so an animation view left visible by an earlier item is hidden again
        // on every bind.
        holder.mBinding.ivOpenDoorAnim.setVisibility(View.GONE);
        // dto is captured by the three click lambdas below, so each callback reports the item that
        // was at this position when the row was bound.
        DoorDeviceDTO dto = this.mDataList.get(position);
        String name;
        // TextUtils.isEmpty treats null and "" alike; e.g. alias "" with name "Gate A" puts "Gate
        // A" into both name views.
        if (TextUtils.isEmpty(dto.getDeviceAlias())) {
            name = dto.getDeviceName();
        } else {
            name = dto.getDeviceAlias();
        }
        holder.mBinding.tvDeviceName.setText(name);
        holder.mBinding.tvDeviceName1.setText(name);
        //添加整条点击
        holder.mBinding.llMain.setOnClickListener(v -> {
            // With a null listener, a tap is only passed to the tracking helper.
            if (listener != null) {
                listener.onAdapterClickListener(dto, holder.mBinding);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //添加顶部按钮的点击事件
        holder.mBinding.llOperation.setOnClickListener(v -> {
            if (listener != null) {
                // The swipe layout is reset before the callback runs, and only when a listener
                // exists to handle the tap.
                holder.mBinding.esmMain.resetStatus();
                listener.onTopOperation(dto);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //创建快捷方式的点击事件
        holder.mBinding.tvShortcut.setOnClickListener(v -> {
            if (listener != null) {
                holder.mBinding.esmMain.resetStatus();
                listener.onCreateShortcut(dto);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * executePendingBindings applies the new item to the views at once instead of waiting for the
     * next frame.
     */
    @Override
    protected void onBindItem(ItemOpenDoorBinding binding, DoorDeviceDTO item) {
        binding.setOpenDoorBean(item);
        binding.executePendingBindings();
    }
}
