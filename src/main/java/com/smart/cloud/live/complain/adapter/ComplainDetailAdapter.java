/*
 * Lists a complaint's picture paths and binds each path to a row's image. Clicking an image hands
 * the listener the clicked path, the full path list and that row's position.
 */
package com.smart.cloud.live.complain.adapter;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemComplainDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class ComplainDetailAdapter extends DataBindingAdapter<String, ItemComplainDetailBinding> {

    private OnItemClickListener listener;

    /**
     * Without a listener, image clicks are only reported to tracking.
     */
    public ComplainDetailAdapter() {
        super();
    }

    public ComplainDetailAdapter(List<String> data, OnItemClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_complain_detail;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<String, ItemComplainDetailBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position passed to the listener is the one captured when this row was bound.
        holder.mBinding.ivPhoto.setOnClickListener(v -> {
            if (listener != null) {
                // The cast succeeds only when the adapter's data list is an ArrayList; any other
                // List type throws ClassCastException on click.
                listener.onItemClick(holder.getData(), (ArrayList<String>)mDataList, position);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onBindItem(ItemComplainDetailBinding binding, String item) {
        binding.setPicPath(item);
        binding.executePendingBindings();
    }

    public interface OnItemClickListener {
        void onItemClick(String item, ArrayList<String> itemList, int position);
    }

}
