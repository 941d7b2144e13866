/*
 * Binds each VoteDTO to one row of the owner vote list. The data-binding variable gets the vote,
 * Glide loads its picture when a URL is present, and initView fills the status badge, date range,
 * voted tag and participant count. A row tap goes to the listener supplied by the owner, which
 * decides where to navigate, and is then reported to the analytics tracker.
 */
package com.smart.cloud.live.vote.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteBinding;
import com.smart.sdk.iowner.entity.VoteDTO;

import java.util.List;

public class VoteAdapter extends DataBindingAdapter<VoteDTO, ItemVoteBinding> {

    /**
     * May be null; the click handler checks it before calling, so rows stay tappable without a
     * listener.
     */
    private final OnItemClickListener<VoteDTO, ItemVoteBinding> listener;

    public VoteAdapter(List<VoteDTO> voteList, OnItemClickListener<VoteDTO, ItemVoteBinding> listener) {
        super(voteList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vote;
    }

    @Override
    protected void onBindItem(ItemVoteBinding binding, VoteDTO item) {
        binding.setVote(item);
        // Applies the layout's binding expressions immediately rather than on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            Glide.with(binding.getRoot().getContext()).load(item.getPicUrl()).error(R.drawable.icon_news_load_fail).into(binding.ivVote);
        }
        initView(binding, item);
        // A new listener is set on every bind, so the lambda captures the item now shown in this
        // recycled row rather than an earlier one.
        binding.clMain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(ItemVoteBinding binding, VoteDTO item) {
        // Status 0, 1 and 2 each choose a label, a text colour and an outlined background for the
        // badge.
        switch (item.getStatus()) {
            case 0:
                binding.tvVoteState.setText(R.string.not_started);
                binding.tvVoteState.setTextColor(AppHolder.getColor(R.color.cB2B2B2));
                binding.tvVoteState.setBackground(AppHolder.getDrawable(R.drawable.shape_circle_cb2b2b2_1dp));
                break;
            case 1:
                binding.tvVoteState.setText(R.string.vote_is_in_progress);
                binding.tvVoteState.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.c3AD9BD));
                binding.tvVoteState.setBackground(AppHolder.getDrawable(R.drawable.shape_circle_assist3_1dp));
                break;
            case 2:
                binding.tvVoteState.setText(R.string.vote_finished);
                binding.tvVoteState.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.cF46262));
                binding.tvVoteState.setBackground(AppHolder.getDrawable(R.drawable.shape_circle_cfb5839_1dp));
                break;
        }
        // A time string is shown only when it is longer than 10 characters, and then only its
        // first 10 characters; a null, empty or shorter value leaves that side of the separator
        // blank.
        String begin = TextUtils.isEmpty(item.getVoteBeginTime()) ? "" : item.getVoteBeginTime().length() > 10 ? item.getVoteBeginTime().substring(0, 10) : "";
        String end = TextUtils.isEmpty(item.getVoteEndTime()) ? "" : item.getVoteEndTime().length() > 10 ? item.getVoteEndTime().substring(0, 10) : "";
        binding.tvVoteTime.setText(begin + " 至 " + end);
        // The voted flag alone chooses the text and background of the result tag.
        if (item.isVoted()) {
            binding.tvVoteResult.setText(R.string.have_to_vote);
            binding.tvVoteResult.setBackground(AppHolder.getDrawable(R.drawable.shape_circle_b2b2b2_4dp));
        } else {
            binding.tvVoteResult.setText(R.string.did_not_vote);
            binding.tvVoteResult.setBackground(AppHolder.getDrawable(R.drawable.shape_circle_cfb5839_4dp));
        }
        // The participant count is appended after a localized label and one space.
        binding.tvVoteParticipants.setText(AppHolder.getString(R.string.vote_participants_number) + " " + item.getVotePerson());
    }
}
