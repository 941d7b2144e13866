/*
 * Gives every row a plain BaseViewHolder that wraps a binding built by onCreateViewBinding, so
 * subclasses only create bindings and fill them. On each bind, the item at that position is first
 * stored in the holder, and then onBindItem receives the binding together with that same item.
 */
package com.smart.cloud.live.base.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class ViewBindingAdapter<M, B extends ViewBinding> extends BaseAdapter<M, BaseViewHolder<M, B>> {

    public ViewBindingAdapter() {
    }

    public ViewBindingAdapter(List<M> list) {
        super(list);
    }

    @NonNull
    @Override
    public BaseViewHolder<M, B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<M, B> holder, int position) {
        // This call must stay first so that holder.getData already returns the current item while
        // onBindItem runs.
        super.onBindViewHolder(holder, position);
        onBindItem(holder.mBinding, mDataList.get(position));
    }

    @NonNull
    protected abstract B onCreateViewBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindItem(B binding, M item);
}
