/*
 * Shows vote options that carry pictures and keeps each option's selection in its own itemVoted
 * flag. The selected set therefore lives in the shared list rather than in the views. A row tap is
 * passed to the listener, and the owner can call setSelectItem with the tapped ID. getSelectItem
 * then reads back the chosen item IDs.
 */
package com.smart.cloud.live.vote.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteMultipleBinding;
import com.smart.sdk.iowner.entity.VoteItemDTO;

import java.util.List;
import java.util.stream.Collectors;

public class VoteImageAdapter extends DataBindingAdapter<VoteItemDTO, ItemVoteMultipleBinding> {

    private final OnItemClickListener<VoteItemDTO, ItemVoteMultipleBinding> listener;
    private boolean isSingleSelect;

    public VoteImageAdapter(List<VoteItemDTO> items, boolean isSingleSelect, OnItemClickListener<VoteItemDTO, ItemVoteMultipleBinding> listener) {
        super(items);
        this.isSingleSelect = isSingleSelect;
        this.listener = listener;
    }

    /**
     * In single-select mode every option is rewritten, so only the one whose ID equals itemId is
     * selected; otherwise just the matching option flips. itemId must not be null, since equals is
     * called on it. E.g. with A selected, passing B leaves only B in single mode, and both A and B
     * in multi mode.
     */
    public void setSelectItem(String itemId) {
        if (isSingleSelect) {
            mDataList.stream().forEach(item -> {
                item.setItemVoted(itemId.equals(item.getItemId()));
            });
        } else {
            mDataList.stream().forEach(item -> {
                if (itemId.equals(item.getItemId())) {
                    item.setItemVoted(!item.isItemVoted());
                }
            });
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the IDs of flagged options in list order, or an empty list when none is flagged.
     */
    public List<String> getSelectItem() {
        return mDataList.stream().filter(VoteItemDTO::isItemVoted).map(VoteItemDTO::getItemId).collect(Collectors.toList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vote_multiple;
    }

    @Override
    protected void onBindItem(ItemVoteMultipleBinding binding, VoteItemDTO item) {
        binding.setVoteItemDTO(item);
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            Glide.with(binding.getRoot().getContext()).load(item.getPicUrl()).error(R.drawable.icon_news_load_fail).into(binding.ivVote);
        }
        binding.clMain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
