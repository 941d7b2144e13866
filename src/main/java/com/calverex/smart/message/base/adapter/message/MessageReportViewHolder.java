/*
 * Binds one alarm row and chooses its media: the first attached video if there is one, otherwise
 * the picture. The media shows as a background image, with a video flag for videos. Unless the row
 * is being edited, a tap passes the chosen path and type to the listener.
 */
package com.calverex.smart.message.base.adapter.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.databinding.PersonalItemMessageReportBinding;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.video.bean.MediaType;

import java.util.List;

/**
 * One alarm of a device: title, text, time and its picture or video, which opens the media; the
 * line to the next alarm is left out after a day's last one.
 */
public class MessageReportViewHolder extends MessageBaseViewHolder {

    private final PersonalItemMessageReportBinding binding;

    private MessageReportViewHolder(PersonalItemMessageReportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static MessageReportViewHolder create(ViewGroup parent) {
        return new MessageReportViewHolder(PersonalItemMessageReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindView(MessageStatusBean bean, int pos, boolean isLast, boolean isAnim,
                         MessageListAdapter.OnItemClickListener listener) {
        MessageBean data = bean.getData();
        bindCheck(binding.cbSelect, bean);
        binding.tvTitle.setText(data.getMsgTypeContent());
        binding.tvContent.setText(data.getMsgContent());
        binding.tvTime.setText(time(bean));
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the line
        // shows.
        binding.viewLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // The audio area is always hidden in this row.
        binding.rlAudio.setVisibility(View.GONE);
        List<String> videos = data.getAttachVideos();
        // A null or empty video list counts as no video.
        String video = videos == null || videos.isEmpty() ? null : videos.get(0);
        String picture = data.getAttachPics();
        // For example, videos [v1] with picture p give media v1 and type VIDEO; no videos with
        // picture p give p and PICTURE; with neither, the media area is hidden.
        String media = !TextUtils.isEmpty(video) ? video : picture;
        binding.rlBg.setVisibility(TextUtils.isEmpty(media) ? View.GONE : View.VISIBLE);
        binding.ivVideoFlag.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(media)) {
            binding.ivBg.setImageURI(media);
            MediaType type = TextUtils.isEmpty(video) ? MediaType.PICTURE : MediaType.VIDEO;
            binding.ivBg.setOnClickListener(v -> {
                if (listener != null && !bean.isEdit()) listener.onMediaClick(v, type, pos, media, bean);
            });
        }
    }
}
