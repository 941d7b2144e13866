/*
 * Renders a read-only list of vote results. Each row binds its VoteItemDTO and shows the sort name
 * and content as one text, with the sort name coloured. It also loads the option picture when a
 * URL exists. No click handling is attached.
 */
package com.smart.cloud.live.vote.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteResultBinding;
import com.smart.sdk.iowner.entity.VoteItemDTO;

import java.util.List;

public class VoteResultAdapter extends DataBindingAdapter<VoteItemDTO, ItemVoteResultBinding> {

    public VoteResultAdapter(List<VoteItemDTO> mDataList) {
        super(mDataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vote_result;
    }

    @Override
    protected void onBindItem(ItemVoteResultBinding binding, VoteItemDTO item) {
        binding.setVoteItemDTO(item);
        binding.executePendingBindings();
        // Two spaces separate the sort name from the content, and the span covers exactly the
        // sort-name characters; e.g. sort name "A" colours only index 0 to 1. getSortName must not
        // be null here, because its length is read.
        String optionContent = item.getSortName() + "  " + item.getContent();
        Spannable spannableString = new SpannableString(optionContent);
        spannableString.setSpan(new ForegroundColorSpan(AppHolder.getColor(R.color.textcolor_title)),
                0, item.getSortName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvVoteOption.setText(spannableString);
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            Glide.with(binding.getRoot().getContext()).load(item.getPicUrl()).error(R.drawable.icon_news_load_fail).into(binding.ivVote);
        }
    }
}
