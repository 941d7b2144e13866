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
 * Data binding for R.layout.tab_layout_navigation with a normal and a selected title view. Being
 * abstract, it is always created as a subclass through inflate or bind.
 */
public abstract class TabLayoutNavigationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNormalTitle;
    @NonNull
    public final TextView tvSelectTitle;

    protected TabLayoutNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNormalTitle, TextView tvSelectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNormalTitle = tvNormalTitle;
        this.tvSelectTitle = tvSelectTitle;
    }

    @NonNull
    public static TabLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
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
    public static TabLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout params even when attachToRoot is false.
        return ViewDataBinding.<TabLayoutNavigationBinding>inflateInternal(inflater, R.layout.tab_layout_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static TabLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static TabLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TabLayoutNavigationBinding>inflateInternal(inflater, R.layout.tab_layout_navigation, null, false, component);
    }

    public static TabLayoutNavigationBinding bind(@NonNull View view) {
        // The view must already be inflated from tab_layout_navigation, since the binding is
        // looked up by that layout id.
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
    public static TabLayoutNavigationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TabLayoutNavigationBinding)bind(component, view, R.layout.tab_layout_navigation);
    }
}
