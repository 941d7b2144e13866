/*
 * Shows the open-door type options as a data-bound list, drawing the checked option's label in
 * bold, and hands the tapped option back through OnClickListener. Checked state is only read from
 * each bean here; the adapter never changes it.
 */
package com.smart.cloud.live.opendoor.adapter;

import android.graphics.Typeface;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemOpenDoorTypeBinding;
import com.smart.cloud.live.opendoor.bean.OpenDoorTypeBean;

import java.util.List;

public class OpenDoorTypeAdapter extends DataBindingAdapter<OpenDoorTypeBean, ItemOpenDoorTypeBinding> {

    public interface OnClickListener {
        void onClickListener(OpenDoorTypeBean bean);
    }

    private final OnClickListener listener;

    public OpenDoorTypeAdapter(List<OpenDoorTypeBean> list, OnClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_open_door_type;
    }

    @Override
    protected void onBindItem(ItemOpenDoorTypeBinding binding, OpenDoorTypeBean bean) {
        // The typeface is set on every bind, so a recycled row loses the bold style when its new
        // bean is unchecked.
        binding.tvOpenDoorType.setTypeface(bean.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.setOpenDoor(bean);
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<OpenDoorTypeBean, ItemOpenDoorTypeBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.mBinding.llOpenDoorType.setOnClickListener(v -> {
            if (listener != null) {
                // The bean is fetched from the holder inside the lambda, so it is looked up when
                // the row is tapped rather than when it was bound.
                listener.onClickListener(holder.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
