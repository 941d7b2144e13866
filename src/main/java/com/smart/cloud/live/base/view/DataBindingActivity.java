/*
 * Activity base whose binding comes from data binding: it sets layoutResId() as the content view
 * through DataBindingUtil, stores the binding in mBinding, and unbinds and clears it in onDestroy.
 */
package com.smart.cloud.live.base.view;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * desc   : 基础 dataBinding Activity实现类
 */
@SuppressWarnings("unused")
public abstract class DataBindingActivity<T extends ViewDataBinding> extends ViewBindingActivity<T> {

    @Override
    protected T onViewBinding(LayoutInflater inflater) {
        // The inflater argument is not used, because DataBindingUtil inflates and sets the content
        // view itself.
        mBinding = DataBindingUtil.setContentView(this, layoutResId());
        return mBinding;
    }

    /**
     * 和布局文件根元素绑定
     *
     * @return 必须要传入一个布局res文件
     */
    protected abstract int layoutResId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
