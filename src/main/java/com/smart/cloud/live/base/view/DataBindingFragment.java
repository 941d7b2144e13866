/*
 * Fragment base that inflates layoutResId() with data binding and keeps the binding in mBinding
 * while the view exists. onDestroyView unbinds and clears it, so a later view creation starts
 * fresh.
 */
package com.smart.cloud.live.base.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * desc   : 基础 dataBinding Fragment实现类
 */
@SuppressWarnings("unused")
public abstract class DataBindingFragment<T extends ViewDataBinding> extends ViewBindingFragment<T> {

    @Override
    protected final T onViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutResId(), container, false);
        return mBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    /**
     * 和布局文件根元素绑定
     *
     * @return 必须要传入一个布局res文件
     */
    protected abstract int layoutResId();
}
