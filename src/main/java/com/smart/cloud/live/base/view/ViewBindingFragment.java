/*
 * Base fragment whose view comes from a subclass-supplied ViewBinding. onCreateView is final, so
 * subclasses build their views only through onViewBinding, and mBinding holds the result.
 */
package com.smart.cloud.live.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingFragment<T extends ViewBinding> extends BaseFragment{

    protected T mBinding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed on so the subclass can inflate against the parent; the returned
        // binding's root becomes the fragment's view.
        mBinding = onViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    /**
     * 用于ViewBinding绑定View
     * @param inflater 视图填充器
     * @return 通过inflate生成的ViewBinding对象
     */
    protected abstract T onViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);
}
