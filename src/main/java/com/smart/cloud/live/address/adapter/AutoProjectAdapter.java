/*
 * Binds project entries into clickable rows from item_auto_project, giving each row its own
 * ProjectDTO plus one project id fixed at construction. onBindViewHolder adds a divider rule on
 * top of the base binding. Row taps go to an optional listener and are then reported to the
 * tracking helper.
 */
package com.smart.cloud.live.address.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemAutoProjectBinding;
import com.smart.sdk.iowner.entity.ProjectDTO;

import java.util.List;

public class AutoProjectAdapter extends DataBindingAdapter<ProjectDTO, ItemAutoProjectBinding> {
    private final OnItemClickListener<ProjectDTO, ItemAutoProjectBinding> listener;
    /**
     * The same value is bound into every row next to that row's own project.
     */
    private final long projectId;
    public AutoProjectAdapter(List<ProjectDTO> list, long projectId, OnItemClickListener<ProjectDTO, ItemAutoProjectBinding> listener) {
        super(list);
        this.projectId = projectId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ProjectDTO, ItemAutoProjectBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Hides the divider under the last row only: with three items, position 2 hides it while
        // positions 0 and 1 show it. Both branches are set because a recycled holder keeps the
        // visibility from its previous row.
        if (position == mDataList.size() - 1) {
            holder.mBinding.viewCutOff.setVisibility(View.GONE);
        } else {
            holder.mBinding.viewCutOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindItem(ItemAutoProjectBinding binding, ProjectDTO dto) {
        binding.setProjectDTO(dto);
        binding.setProjectId(projectId);
        binding.clMain.setOnClickListener(view -> {
            if (listener!=null){
                listener.onItemClick(binding,dto);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_auto_project;
    }


}
