/*
 * Lists projects grouped by their alphabet letter, drawing a letter title and divider only on the
 * first project of each group, and passing the selected project name into every row's binding.
 * getAdapterPosition and getAlphabetAt map between a letter and a list position. Titles appear
 * once per letter only when mDataList keeps projects that share a letter next to each other.
 */
package com.smart.cloud.live.address.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.address.bean.ProjectBean;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemProjectSelectBinding;

import java.util.List;

public class ProjectSelectAdapter extends DataBindingAdapter<ProjectBean, ItemProjectSelectBinding> {
    private final OnItemClickListener<ProjectBean, ItemProjectSelectBinding> listener;
    private String selectItem = "";

    public ProjectSelectAdapter(List<ProjectBean> list, OnItemClickListener<ProjectBean, ItemProjectSelectBinding> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_project_select;
    }

    /**
     * Only stores the name; rows receive it in onBindItem the next time they are bound, so the
     * caller must refresh the adapter for it to appear.
     */
    public void setSelectItem(String project) {
        this.selectItem = project;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ProjectBean, ItemProjectSelectBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The first row always opens a group. A later row shows a title only when its letter
        // differs from the previous row's, so letters B, C, C give titles at positions 0 and 1 and
        // hide it at 2. The current row's alphabet must be non-null.
        if (position == 0) {
            holder.mBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.mBinding.viewDivider1.setVisibility(View.VISIBLE);
        } else {
            ProjectBean projectBean = mDataList.get(position);
            ProjectBean previousProjectBean = mDataList.get(position - 1);
            if (!projectBean.getProjectAlphabet().equals(previousProjectBean.getProjectAlphabet())) {
                holder.mBinding.tvTitle.setVisibility(View.VISIBLE);
                holder.mBinding.viewDivider1.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.tvTitle.setVisibility(View.GONE);
                holder.mBinding.viewDivider1.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onBindItem(ItemProjectSelectBinding binding, ProjectBean projectBean) {
        binding.setSelect(selectItem);
        binding.setProjectBean(projectBean);
        // Applies the bound values immediately so a recycled row never briefly shows the previous
        // project or selection state.
        binding.executePendingBindings();
        binding.tvProject.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemClick(binding, projectBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returns the index of the first project whose letter equals alphabet, or -1 when alphabet is
     * null or empty or no project has it.
     */
    public int getAdapterPosition(String alphabet) {
        if (!TextUtils.isEmpty(alphabet)) {
            for (int i = 0; i < mDataList.size(); i++) {
                ProjectBean projectBean = mDataList.get(i);
                if (alphabet.equals(projectBean.getProjectAlphabet())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public String getAlphabetAt(int position) {
        String value = "";
        // A null or empty list yields an empty string; otherwise position must be a valid index.
        if (mDataList != null && mDataList.size() > 0) {
            value = mDataList.get(position).getProjectAlphabet();
        }
        return value;
    }
}
