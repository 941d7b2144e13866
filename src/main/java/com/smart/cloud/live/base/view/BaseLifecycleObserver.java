/*
 * Base for lifecycle observers built from a Context. Once the observer is added to a lifecycle,
 * onCreate stores the owner in mOwner, which stays null until then. getViewModel looks up view
 * models in the context's ViewModelStore, so the observer shares instances with the screen behind
 * that context.
 */
package com.smart.cloud.live.base.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * desc   : 基础生命周期感知者实现类
 */
public abstract class BaseLifecycleObserver implements DefaultLifecycleObserver {

    protected final Context mContext;

    protected LifecycleOwner mOwner;

    public BaseLifecycleObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        mOwner = owner;
    }

    /**
     * 获取当前生命周期感知者的viewModel
     *
     * @param modelClass 需要实现的viewModel类型
     * @param <VM>       viewModel泛型
     * @return viewModel实体
     */
    @NonNull
    protected <VM extends ViewModel> VM getViewModel(@NonNull Class<VM> modelClass) {
        // mContext must implement ViewModelStoreOwner, as an AndroidX activity does, or the cast
        // throws ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) mContext).get(modelClass);
    }
}
