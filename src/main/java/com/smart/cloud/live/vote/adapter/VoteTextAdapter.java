/*
 * Text-only list of vote options: each row binds a VoteItemDTO and shows its sort name, coloured,
 * before the content. Selection state is stored in the items' itemVoted flags. setSelectItem
 * changes it in single- or multi-select mode, and getSelectItem reads it back as IDs. Taps go to
 * the optional listener and are then reported to the analytics tracker.
 */
package com.smart.cloud.live.vote.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteSingleBinding;
import com.smart.sdk.iowner.entity.VoteItemDTO;

import java.util.List;
import java.util.stream.Collectors;

public class VoteTextAdapter extends DataBindingAdapter<VoteItemDTO, ItemVoteSingleBinding> {

    private final OnItemClickListener<VoteItemDTO, ItemVoteSingleBinding> listener;
    /**
     * Fixed at construction; decides whether selecting one option clears all the others.
     */
    private boolean isSingleSelect;

    public VoteTextAdapter(List<VoteItemDTO> items, boolean isSingleSelect, OnItemClickListener<VoteItemDTO, ItemVoteSingleBinding> listener) {
        super(items);
        this.isSingleSelect = isSingleSelect;
        this.listener = listener;
    }

    /**
     * Single mode sets each item's flag to true only for the matching ID, so tapping the current
     * choice keeps it chosen. Multi mode toggles only the matching item. A full rebind follows
     * because several rows may have changed.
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

    public List<String> getSelectItem() {
        return mDataList.stream().filter(VoteItemDTO::isItemVoted).map(VoteItemDTO::getItemId).collect(Collectors.toList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vote_single;
    }

    @Override
    protected void onBindItem(ItemVoteSingleBinding binding, VoteItemDTO item) {
        binding.setVoteItemDTO(item);
        binding.executePendingBindings();
        // The span length comes from the sort name alone, so the two-space gap and the content
        // keep the default colour.
        String optionContent = item.getSortName() + "  " + item.getContent();
        Spannable spannableString = new SpannableString(optionContent);
        spannableString.setSpan(new ForegroundColorSpan(AppHolder.getColor(R.color.textcolor_title)),
                0, item.getSortName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        binding.clMain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
