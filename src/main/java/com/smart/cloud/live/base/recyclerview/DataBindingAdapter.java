/*
 * Builds each row's binding by data-binding inflation of the layout that getLayoutId names,
 * without attaching it to the parent, because RecyclerView attaches rows itself.
 */
package com.smart.cloud.live.base.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class DataBindingAdapter<M, B extends ViewDataBinding> extends ViewBindingAdapter<M, B> {

    public DataBindingAdapter() {
    }

    public DataBindingAdapter(List<M> list) {
        super(list);
    }

    @NonNull
    @Override
    protected B onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
    }

    /**
     * Subclasses must override this, because the default 0 is not a valid layout resource id for
     * inflation.
     */
    protected int getLayoutId() {
        return 0;
    }

}
