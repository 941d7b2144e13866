/*
 * Binds notice entries to list rows, showing the time heading only where it differs from the row
 * above. Multi-line content is cleaned by dealWithContentLabel, split on newlines and passed
 * through setContentColor and setTextColor, which tint each line's label before its full-width
 * colon. Other content goes through StringUtils.subStrByLabel and is capped at two lines. Both
 * paths write the cleaned text back into the NoticeDTO.
 */
package com.smart.cloud.live.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemNoticeBinding;
import com.smart.cloud.live.util.StringUtils;
import com.smart.sdk.iowner.entity.NoticeDTO;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends DataBindingAdapter<NoticeDTO, ItemNoticeBinding> {

    private final Context mContext;
    /**
     * Invoked during every bind with the row's binding and item, not on a tap; a null listener
     * skips it.
     */
    private OnItemClickListener<NoticeDTO, ItemNoticeBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<NoticeDTO, ItemNoticeBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NoticeAdapter(Context context, List<NoticeDTO> dataList) {
        super(dataList);
        mContext = context;
    }

    @Override
    protected void onBindItem(ItemNoticeBinding binding, NoticeDTO item) {
        // The heading hides when the previous entry has an equal title time, so a run of same-time
        // notices shares one heading. The first entry gives index -1 and always shows it.
        int index = mDataList.indexOf(item) - 1;
        if (index >= 0) {
            NoticeDTO lastItem = mDataList.get(index);
            if(lastItem.getTitleTime().equals(item.getTitleTime())) {
                binding.tvTimeTitle.setVisibility(View.GONE);
            } else {
                binding.tvTimeTitle.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvTimeTitle.setVisibility(View.VISIBLE);
        }
        //内容（可能含有特殊标签）拼接显示
        if (item.getContent() != null && (item.getContent().contains("<br/>") || item.getContent().contains("\n"))) {
            binding.tvMessage.setMaxLines(100);
            dealWithContentLabel(item);
            String[] content = item.getContent().split("\n");
            // With exactly two lines that mention the refuse-reason text, the first line is laid
            // out in a helper view. Before the next draw, the message is capped at that line count
            // plus one, e.g. 3 wrapped lines give 4. The listener removes itself so it runs once,
            // and returning false cancels that draw so the new cap applies.
            if (content.length == 2 && item.getContent().contains(mContext.getString(R.string.notice_refuse_reason))) {
                //按第一行的实际行数限制显示行数
                binding.tvMessage1.setText(content[0]);
                binding.tvMessage1.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                binding.tvMessage1.getViewTreeObserver().removeOnPreDrawListener(this);
                                binding.tvMessage.setMaxLines(binding.tvMessage1.getLineCount() + 1);
                                return false;
                            }
                        });
            }
            SpannableString spannableString = setContentColor(item, content);
            binding.tvMessage.setText(spannableString);
        } else {
            if (item.getContent() != null) {
                item.setContent(StringUtils.subStrByLabel(item.getContent()));
            }
            binding.tvMessage.setText(item.getContent());
            binding.tvMessage.setMaxLines(2);
        }
        binding.setNotice(item);
        binding.executePendingBindings();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
    }

    /**
     * Strips one leading and one trailing "<br/>" (5 characters each), turns the rest into
     * newlines, and swaps the in-process wording for the to-be-complete wording.
     */
    private void dealWithContentLabel(NoticeDTO item) {
        if (item.getContent().startsWith("<br/>")) {
            item.setContent(item.getContent().substring(5));
        }
        if (item.getContent().endsWith("<br/>")) {
            item.setContent(item.getContent().substring(0, item.getContent().length() - 5));
        }
        item.setContent(item.getContent().replace("<br/>", "\n"));
        item.setContent(item.getContent().replace(mContext.getString(R.string.notice_in_process), mContext.getString(R.string.notice_to_be_complete)));
    }

    private SpannableString setContentColor(NoticeDTO item, String[] content) {
        List<String> word = new ArrayList<>();
        //截取冒号前面的内容进行颜色变色
        for (String value : content) {
            // The key is the text before a line's first full-width colon plus the colon, e.g.
            // "Reason：late" gives "Reason："; a line that is just the colon splits to nothing and
            // is skipped.
            if (value != null && value.split("：").length >= 1) {
                word.add(value.split("：")[0] + "：");
            }
        }
        SpannableString spannableString = new SpannableString(item.getContent());
        //标题颜色
        for (String key : word) {
            setTextColor(spannableString, AppHolder.getColor(R.color.textcolor_caption), key);
        }
        return spannableString;
    }

    private void setTextColor(SpannableString spannableString, int originalColor, String key) {
        String content = spannableString.toString();
        // Only the first occurrence is tinted, so a label repeated later in the text stays plain.
        int startIndex = content.indexOf(key);
        if (startIndex >= 0) {
            int endIndex = startIndex + key.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(originalColor);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_notice;
    }
}
