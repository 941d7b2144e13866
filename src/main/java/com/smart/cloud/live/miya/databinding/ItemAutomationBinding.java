/*
 * Declares the handles for the automation item layout and the SceneBean it is bound to, along with
 * static entry points that inflate R.layout.item_automation or attach to an existing view. The
 * concrete subclass implements setSceneBean. getSceneBean only returns the last value stored in
 * the protected field. The short inflate and bind overloads forward to the ones that take a
 * component, using DataBindingUtil's default, and those overloads let ViewDataBinding create the
 * binding.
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

import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.item_automation, in the shape the data-binding compiler gives it.
 */
public abstract class ItemAutomationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.ImageView ivAutoIcon;
    @NonNull
    public final android.widget.ImageView ivAutoSetting;
    @NonNull
    public final android.widget.Switch switchControlAuto;
    @NonNull
    public final android.widget.TextView tvAutoDevNum;
    @NonNull
    public final android.widget.TextView tvAutoName;
    @Bindable
    protected SceneBean mSceneBean;

    /**
     * Stores the six handles as given. _localFieldCount goes straight to the ViewDataBinding
     * constructor.
     */
    protected ItemAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.ImageView ivAutoIcon
        , android.widget.ImageView ivAutoSetting
        , android.widget.Switch switchControlAuto
        , android.widget.TextView tvAutoDevNum
        , android.widget.TextView tvAutoName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivAutoIcon = ivAutoIcon;
        this.ivAutoSetting = ivAutoSetting;
        this.switchControlAuto = switchControlAuto;
        this.tvAutoDevNum = tvAutoDevNum;
        this.tvAutoName = tvAutoName;
    }

    /**
     * Implemented by the concrete binding. The parameter name keeps the capitalised variable name.
     */
    public abstract void setSceneBean(@Nullable SceneBean SceneBean);

    @Nullable
    public SceneBean getSceneBean() {
        // Returns the stored scene, or null if none has been set yet.
        return mSceneBean;
    }

    @NonNull
    public static ItemAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout params to the item and the caller
        // adds the view itself.
        return ViewDataBinding.<ItemAutomationBinding>inflateInternal(inflater, R.layout.item_automation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAutomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item's root gets no layout params from a container.
        return ViewDataBinding.<ItemAutomationBinding>inflateInternal(inflater, R.layout.item_automation, null, false, component);
    }

    public static ItemAutomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAutomationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_automation layout for this cast to hold.
        return (ItemAutomationBinding)bind(component, view, R.layout.item_automation);
    }
}
