package com.calverex.smart.camera.base.adapter.group.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a grouped list: a group's head or one of its children. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        return (T) itemView.findViewById(id);
    }
}
