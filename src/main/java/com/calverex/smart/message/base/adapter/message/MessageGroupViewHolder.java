/*
 * Binds a device's alarm-group row: the check box, type title, content, unread dot and icon, with
 * the home name always hidden. Only the bottom strip gets a click listener here, and it leads to
 * onGoNextClick.
 */
package com.calverex.smart.message.base.adapter.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.databinding.PersonalItemMessageGroupBinding;
import com.calverex.smart.sdk.bean.message.MessageBean;

/** The latest alarm of a device, with a dot while unread; its bottom opens all of the device's alarms. */
public class MessageGroupViewHolder extends MessageBaseViewHolder {

    private final PersonalItemMessageGroupBinding binding;

    private MessageGroupViewHolder(PersonalItemMessageGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static MessageGroupViewHolder create(ViewGroup parent) {
        return new MessageGroupViewHolder(PersonalItemMessageGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindView(MessageStatusBean bean, int pos, boolean isAnim, MessageListAdapter.OnItemClickListener listener) {
        MessageBean data = bean.getData();
        bindCheck(binding.cbSelect, bean);
        binding.tvTitle.setText(data.getMsgTypeContent());
        binding.tvContent.setText(data.getMsgContent());
        binding.tvHomeName.setVisibility(View.GONE);
        binding.ivRedDot.setVisibility(data.isHasNotRead() ? View.VISIBLE : View.GONE);
        // An empty icon skips setImageURI, so a recycled row keeps the previous row's image.
        if (!TextUtils.isEmpty(data.getIcon())) {
            binding.ivIcon.setImageURI(data.getIcon());
        }
        binding.flContentBottom.setOnClickListener(v -> {
            // Does nothing while editing or when no listener is set; the listener is set again on
            // each bind with the current pos and bean.
            if (listener != null && !bean.isEdit()) listener.onGoNextClick(v, pos, bean);
        });
    }
}
