/*
 * Turns a list of SelectEntity items into rows for a simple selection dialog, each inflated
 * through view binding and showing the entity's name. A tap passes the row's binding and its item
 * to an optional listener, given in the constructor or set later, and then reports the click to
 * the Sensors Data tracking helper.
 */
package com.smart.cloud.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.databinding.ItemSelectDialogBinding;
import com.smart.cloud.live.base.recyclerview.ViewBindingAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

import java.util.List;

/**
 * 简单选择对话框适配器
 */
public class SelectDialogDefaultAdapter extends ViewBindingAdapter<SelectEntity, ItemSelectDialogBinding> {

    /**
     * May stay null, in which case a tap is only tracked.
     */
    private OnItemClickListener<SelectEntity, ItemSelectDialogBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<SelectEntity, ItemSelectDialogBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SelectDialogDefaultAdapter(List<SelectEntity> dataList) {
        super(dataList);
    }

    public SelectDialogDefaultAdapter(List<SelectEntity> dataList, OnItemClickListener<SelectEntity, ItemSelectDialogBinding> onItemClickListener) {
        super(dataList);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemSelectDialogBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated row from being added to parent here; parent only
        // supplies its layout params.
        return ItemSelectDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindItem(ItemSelectDialogBinding binding, final SelectEntity item) {
        binding.tvName.setText(item.getName());
        // The listener field is read at click time, so a listener set after the row was bound
        // still receives its clicks.
        binding.llItem.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
