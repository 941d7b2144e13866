/*
 * Gives message rows two shared helpers. bindCheck sets the select box from the bean's edit and
 * checked flags, and time formats the message time as hours and minutes.
 */
package com.calverex.smart.message.base.adapter.message;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.base.utils.TimeUtils;

/** A message row: in edit mode its check box shows whether the row is picked. */
public abstract class MessageBaseViewHolder extends RecyclerView.ViewHolder {

    protected MessageBaseViewHolder(View itemView) {
        super(itemView);
    }

    protected static void bindCheck(CheckBox box, MessageStatusBean bean) {
        box.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
        box.setChecked(bean.isChecked());
        // The box cannot be clicked, so taps go to the row and the checked state comes only from
        // the bean.
        box.setClickable(false);
    }

    protected static String time(MessageStatusBean bean) {
        // Requires the bean to carry a message.
        return TimeUtils.format(bean.getData().getTime(), "HH:mm");
    }
}
