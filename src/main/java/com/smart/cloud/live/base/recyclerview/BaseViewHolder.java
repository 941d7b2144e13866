/*
 * Holds a row's binding, the Context of the binding root and the current item. BaseAdapter stores
 * that item through setData each time the row is bound, and getData returns it.
 */
package com.smart.cloud.live.base.recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<M, B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B mBinding;
    protected M data;
    public final Context mContext;

    public BaseViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        mContext = binding.getRoot().getContext();
        mBinding = binding;
    }

    public M getData() {
        return data;
    }

    public void setData(M data) {
        this.data = data;
    }
}
