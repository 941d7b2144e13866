/*
 * Inflates the header layout and, on bind, only sets the row's content description from the bean's
 * title, for accessibility services.
 */
package com.calverex.smart.message.base.adapter.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.databinding.PersonalItemMessageHeaderBinding;

/** The list's header; what it shows is bound by the adapter's OnBindViewListener. */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding is not kept, since bindView touches only itemView.
     */
    private HeaderViewHolder(PersonalItemMessageHeaderBinding binding) {
        super(binding.getRoot());
    }

    public static HeaderViewHolder create(ViewGroup parent) {
        return new HeaderViewHolder(PersonalItemMessageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * isAnim is not read.
     */
    public void bindView(MessageStatusBean bean, boolean isAnim) {
        itemView.setContentDescription(bean.getTitle());
    }
}
