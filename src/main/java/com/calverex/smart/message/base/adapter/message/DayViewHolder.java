/*
 * Binds a MessageStatusBean to the day and month texts, and hides both when the bean carries no
 * message so the row shows blank.
 */
package com.calverex.smart.message.base.adapter.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.databinding.PersonalItemMessageDataBinding;

/** The day and month above a day's messages; the list's last row is an empty one. */
public class DayViewHolder extends RecyclerView.ViewHolder {

    private final PersonalItemMessageDataBinding binding;

    private DayViewHolder(PersonalItemMessageDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static DayViewHolder create(ViewGroup parent) {
        return new DayViewHolder(PersonalItemMessageDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * pos and isAnim are not read here.
     */
    public void bindView(MessageStatusBean bean, int pos, boolean isAnim) {
        // Visibility is set on both branches, so a recycled holder never keeps the previous row's
        // state.
        boolean empty = bean.getData() == null;
        binding.tvDay.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.tvMonth.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.tvDay.setText(bean.getDay());
        binding.tvMonth.setText(bean.getMonth());
    }
}
