/*
 * Keeps the adapter's backing list and hands each item to its view holder's setData during
 * binding, while subclasses supply onCreateViewHolder. A null list counts as empty, both for
 * getItemCount and for appending.
 */
package com.smart.cloud.live.base.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<M, VH extends BaseViewHolder<M, ?>> extends RecyclerView.Adapter<VH> {

    protected List<M> mDataList;

    public BaseAdapter() {
    }

    public BaseAdapter(List<M> list) {
        this.mDataList = list;
    }

    public void setDataList(List<M> list) {
        this.mDataList = list;
        this.notifyDataSetChanged();
    }

    /**
     * The list is held by reference, so appending changes the caller's list and needs a modifiable
     * one; with 5 items, appending 3 notifies an insert of 3 starting at position 5.
     */
    public void appendDataList(List<M> list) {
        if (null == this.mDataList) {
            this.setDataList(list);
        } else {
            final int mark = this.mDataList.size();
            this.mDataList.addAll(list);
            this.notifyItemRangeInserted(mark, list.size());
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.setData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return null == mDataList ? 0 : mDataList.size();
    }
}
