/*
 * Binds user feedback entries to list rows, where a row with reply content folds to one line or
 * unfolds to two. onBindItem resets the reply state, trims the time, numbers the row and pushes
 * the item into the binding. The unfold view's click handler then flips the fold flag and the line
 * limit.
 */
package com.smart.cloud.live.mine.adapter;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemMineFeedbackBinding;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;

import java.util.List;

public class FeedbackAdapter extends DataBindingAdapter<UserFeedbackDTO, ItemMineFeedbackBinding> {

    private final int MIN_LINE_COUNT = 1;
    private final int BLANK_LINE_COUNT = 2;

    public FeedbackAdapter(List<UserFeedbackDTO> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(ItemMineFeedbackBinding binding, UserFeedbackDTO item) {
        binding.setHaveReply(false);
        if (!TextUtils.isEmpty(item.getReplyContent())) {
            binding.setHaveReply(true);
            binding.setFold(true);
            binding.tvReplyMsg1.setMaxLines(MIN_LINE_COUNT);
        }
        // Keeps the first 16 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm",
        // and writes the result back into the DTO itself.
        item.setFeedbackTime(item.getFeedbackTime().substring(0, 16));
        // The row number is 1-based: the first list entry equal to the item gives index 0, which
        // is shown as 1.
        binding.setIndex(mDataList.indexOf(item) + 1);
        binding.setFeedback(item);
        binding.executePendingBindings();

        binding.tvUnfold.setOnClickListener((View view) -> {
            if (!binding.getHaveReply()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (binding.getFold()) {
                binding.setFold(false);
                binding.tvReplyMsg1.setMaxLines(BLANK_LINE_COUNT);
                // Wait for the layout so the text beyond the first line can be split off
                binding.tvReplyMsg1.postDelayed(() -> {
                    Layout layout = binding.tvReplyMsg1.getLayout();
                    if (layout != null) {
                        // getLineEnd(1) is the character offset where the second laid-out line
                        // ends, so the reply text after the two visible lines becomes the extra
                        // text.
                        int start = layout.getLineEnd(MIN_LINE_COUNT);
                        String subText = item.getReplyContent().substring(start);
                        binding.setElseText(subText);
                    }
                }, 10);

            } else {
                binding.setFold(true);
                binding.tvReplyMsg1.setMaxLines(MIN_LINE_COUNT);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_feedback;
    }
}
