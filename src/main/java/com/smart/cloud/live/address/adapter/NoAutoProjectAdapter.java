/*
 * Binds project entries into clickable rows from item_no_auto_project, setting each row's
 * ProjectDTO on its binding. A divider shows under every row except the last. Taps go to an
 * optional listener and then to the Sensors Data tracking helper.
 */
package com.smart.cloud.live.address.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemNoAutoProjectBinding;
import com.smart.sdk.iowner.entity.ProjectDTO;

import java.util.List;

public class NoAutoProjectAdapter extends DataBindingAdapter<ProjectDTO, ItemNoAutoProjectBinding> {
    private final OnItemClickListener<ProjectDTO, ItemNoAutoProjectBinding> listener;

    public NoAutoProjectAdapter(List<ProjectDTO> list, OnItemClickListener<ProjectDTO, ItemNoAutoProjectBinding> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_no_auto_project;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<ProjectDTO, ItemNoAutoProjectBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the final position hides viewCutOff; both states are set explicitly because a
        // recycled holder may come from the last row.
        if (position == mDataList.size() - 1) {
            holder.mBinding.viewCutOff.setVisibility(View.GONE);
        } else {
            holder.mBinding.viewCutOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindItem(ItemNoAutoProjectBinding binding, ProjectDTO dto) {
        binding.setProjectDTO(dto);
        binding.clMain.setOnClickListener(view -> {
            // The listener may be null, in which case the tap is only tracked.
            if (listener != null) {
                listener.onItemClick(binding, dto);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


}
