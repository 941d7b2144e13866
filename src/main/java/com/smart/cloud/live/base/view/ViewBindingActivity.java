/*
 * Base activity that, in onCreate, asks the subclass to inflate its ViewBinding, makes the
 * binding's root the content view, and then passes that root to bindingTitleBar.
 */
package com.smart.cloud.live.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingActivity<T extends ViewBinding> extends BaseActivity {

    protected T mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = onViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindingTitleBar(mBinding.getRoot());
    }

    /**
     * Called once from onCreate after super.onCreate; the result must not be null, since getRoot
     * is called on it at once.
     */
    protected abstract T onViewBinding(LayoutInflater inflater);
}
