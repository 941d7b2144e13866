/*
 * Declares the views of the project-select layout that callers use: a FrameLayout container, the
 * included title bar binding and an ImageView for area selection. The static inflate methods
 * create the concrete binding from activity_project_select, and the bind methods attach one to an
 * inflated tree. The constructor only stores references the subclass has resolved.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityProjectSelectBinding extends ViewDataBinding {
    public final FrameLayout flContainer;

    public final LayoutTitleBarBindingBinding includeTitle;

    public final ImageView ivSelectArea;

    /**
     * The subclass passes in views it has already located, plus the number of fields it observes.
     */
    protected ActivityProjectSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContainer,
            LayoutTitleBarBindingBinding includeTitle, ImageView ivSelectArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.includeTitle = includeTitle;
        this.ivSelectArea = ivSelectArea;
    }

    @NonNull
    public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The variant without a component uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters; the tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityProjectSelectBinding>inflateInternal(inflater, R.layout.activity_project_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached.
        return ViewDataBinding.<ActivityProjectSelectBinding>inflateInternal(inflater, R.layout.activity_project_select, null, false, component);
    }

    public static ActivityProjectSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_project_select tree; the result is cast to
        // this type.
        return (ActivityProjectSelectBinding)bind(component, view, R.layout.activity_project_select);
    }
}
