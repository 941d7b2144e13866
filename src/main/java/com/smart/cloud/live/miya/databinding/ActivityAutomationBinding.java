/*
 * Gives typed access to R.layout.activity_automation: the included title-bar binding, the scene
 * RecyclerView rvAuto, the SmartRefreshLayout srlAuto and a bindable list of SceneBean. The list
 * is written through the abstract setSceneBean and read through getSceneBean. The inflate
 * overloads create the layout, and bind attaches to an inflated view. Each path ends in a
 * ViewDataBinding helper given R.layout.activity_automation. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.activity_automation, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityAutomationBinding extends ViewDataBinding {
    /**
     * A binding object for the included title bar, not a View; its own fields reach the views
     * inside it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAuto;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlAuto;
    /**
     * May be null; the concrete binding in this package treats null like an empty list and shows
     * the no-data text instead of rvAuto.
     */
    @Bindable
    protected java.util.List<com.calverex.smart.home.sdk.bean.scene.SceneBean> mSceneBean;

    protected ActivityAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , androidx.recyclerview.widget.RecyclerView rvAuto
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlAuto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.rvAuto = rvAuto;
        this.srlAuto = srlAuto;
    }

    /**
     * Implemented by the concrete binding, which stores the list in mSceneBean, marks it dirty and
     * requests a rebind.
     */
    public abstract void setSceneBean(@Nullable java.util.List<com.calverex.smart.home.sdk.bean.scene.SceneBean> SceneBean);

    /**
     * Returns the stored list itself, or null before any list is set.
     */
    @Nullable
    public java.util.List<com.calverex.smart.home.sdk.bean.scene.SceneBean> getSceneBean() {
        return mSceneBean;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static ActivityAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAutomationBinding>inflateInternal(inflater, R.layout.activity_automation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAutomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to one.
     */
    @NonNull
    @Deprecated
    public static ActivityAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAutomationBinding>inflateInternal(inflater, R.layout.activity_automation, null, false, component);
    }

    /**
     * Attaches to a view already inflated from R.layout.activity_automation, using the default
     * component.
     */
    public static ActivityAutomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAutomationBinding)bind(component, view, R.layout.activity_automation);
    }
}
