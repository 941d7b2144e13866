package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.R;

/**
 * Data binding for R.layout.table_layout_text with a single title view. Being abstract, it is
 * always created as a subclass through inflate or bind.
 */
public abstract class TableLayoutTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    protected TableLayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TableLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object is used to prevent
     * conflicts with base class APIs.
     *
     * @deprecated use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static TableLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TableLayoutTextBinding>inflateInternal(inflater, R.layout.table_layout_text, root, attachToRoot, component);
    }

    @NonNull
    public static TableLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes of the root element are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object is used to prevent
     * conflicts with base class APIs.
     *
     * @deprecated use
     * {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static TableLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TableLayoutTextBinding>inflateInternal(inflater, R.layout.table_layout_text, null, false, component);
    }

    public static TableLayoutTextBinding bind(@NonNull View view) {
        // The view must already be inflated from table_layout_text, since the binding is looked up
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object is used to prevent
     * conflicts with base class APIs.
     *
     * @deprecated use
     * {@link #bind(View)}
     */
    @Deprecated
    public static TableLayoutTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TableLayoutTextBinding)bind(component, view, R.layout.table_layout_text);
    }
}
