// Stand-in for the platform UI kit's row of a text item: update() shows an item in the row.
package com.calverex.smart.uispec.list.plug.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsTextViewHolder<T extends TextBean> extends RecyclerView.ViewHolder {
    protected T data;

    public AbsTextViewHolder(View itemView) {
        super(itemView);
    }

    public void update(T bean) {
        data = bean;
    }
}
