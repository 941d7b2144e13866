/*
 * Popup window base holding a view binding, with an abstract hook that subclasses implement to
 * inflate it.
 */
package com.smart.cloud.live.dialog;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

public abstract class BasePopupWindow<T extends ViewBinding> extends PopupWindow {
    protected T mBinding;

    protected abstract T onViewBinding(LayoutInflater inflater);
}
