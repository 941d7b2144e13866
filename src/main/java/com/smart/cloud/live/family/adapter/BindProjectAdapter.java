/*
 * Lists bound projects, each row holding a nested vertical list of that project's rooms. Every
 * project row builds its own BindRoomAdapter over the project's room list and hands it the same
 * listener, so a room tap reaches the page that created this adapter, together with the room's
 * binding and bean.
 */
package com.smart.cloud.live.family.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemBindProjectBinding;
import com.smart.cloud.live.miya.databinding.ItemBindRoomBinding;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.BindRoomDTO;

import java.util.List;

public class BindProjectAdapter extends DataBindingAdapter<BindProjectDTO, ItemBindProjectBinding> {

    /**
     * Never called here; it is passed unchanged to every nested room adapter.
     */
    private final OnItemClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.item_bind_project;
    }

    public BindProjectAdapter(List<BindProjectDTO> dataList, OnItemClickListener listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<BindProjectDTO,
            ItemBindProjectBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every row receives the list size, not its own index; for example, three projects give
        // the value 3 on each row.
        holder.mBinding.setPosition(mDataList.size());
    }

    @Override
    protected void onBindItem(ItemBindProjectBinding mBinding, BindProjectDTO item) {
        mBinding.setProjectBean(item);
        // A new room adapter and layout manager are created on every bind, including when a
        // recycled row is rebound to another project.
        BindRoomAdapter adapter = new BindRoomAdapter(item.getRoomDTOList(), listener);
        mBinding.rvRoom.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext()));
        mBinding.rvRoom.setAdapter(adapter);
    }

    public interface OnItemClickListener {
        /**
         * ischeck carries the requested new state; BindRoomAdapter only calls this with true.
         */
        void onItemClick(ItemBindRoomBinding roomBinding, BindRoomDTO bean, boolean ischeck);
    }
}
