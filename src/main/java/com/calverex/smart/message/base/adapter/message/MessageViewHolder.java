/*
 * Binds a family or notification row: the check box, type title, content and time, with the home
 * name always hidden. No click listener is set here, and listener and isAnim are not read.
 */
package com.calverex.smart.message.base.adapter.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.databinding.PersonalItemMessageBinding;
import com.calverex.smart.sdk.bean.message.MessageBean;

/** A family or notification message: its icon, title, text and time. */
public class MessageViewHolder extends MessageBaseViewHolder {

    private final PersonalItemMessageBinding binding;

    private MessageViewHolder(PersonalItemMessageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static MessageViewHolder create(ViewGroup parent) {
        return new MessageViewHolder(PersonalItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindView(MessageStatusBean bean, int pos, boolean isAnim, MessageListAdapter.OnItemClickListener listener) {
        MessageBean data = bean.getData();
        bindCheck(binding.cbSelect, bean);
        binding.tvTitle.setText(data.getMsgTypeContent());
        binding.tvContent.setText(data.getMsgContent());
        // Requires the bean to carry message data.
        binding.tvTime.setText(time(bean));
        binding.tvHomeName.setVisibility(View.GONE);
        // An empty icon leaves the image view untouched, so a recycled row may still show the
        // previous icon.
        if (!TextUtils.isEmpty(data.getIcon())) {
            binding.ivIcon.setImageURI(data.getIcon());
        }
    }
}
