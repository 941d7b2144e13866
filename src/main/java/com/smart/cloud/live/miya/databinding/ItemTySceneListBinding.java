/*
 * Declares the six typed views of the item_ty_scene_list row, including the RelativeLayout llMain
 * and a plain View named itemHomeSceneBg. Factories inflate the layout or wrap an already-inflated
 * one. No bindable variables are declared, so callers fill the views themselves through the public
 * fields.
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
 * Binding for R.layout.item_ty_scene_list, in the shape the data-binding compiler gives it.
 */
public abstract class ItemTySceneListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgSceneIcon;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View itemHomeSceneBg;
    @NonNull
    public final android.widget.RelativeLayout llMain;
    @NonNull
    public final android.widget.LinearLayout llSceneSetting;
    @NonNull
    public final android.widget.TextView tvSceneDevNum;
    @NonNull
    public final android.widget.TextView tvSceneName;

    protected ItemTySceneListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgSceneIcon
        , android.view.View itemHomeSceneBg
        , android.widget.RelativeLayout llMain
        , android.widget.LinearLayout llSceneSetting
        , android.widget.TextView tvSceneDevNum
        , android.widget.TextView tvSceneName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSceneIcon = imgSceneIcon;
        this.itemHomeSceneBg = itemHomeSceneBg;
        this.llMain = llMain;
        this.llSceneSetting = llSceneSetting;
        this.tvSceneDevNum = tvSceneDevNum;
        this.tvSceneName = tvSceneName;
    }

    @NonNull
    public static ItemTySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the new view, and attachToRoot decides
        // whether the view is also added to root.
        return ViewDataBinding.<ItemTySceneListBinding>inflateInternal(inflater, R.layout.item_ty_scene_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTySceneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemTySceneListBinding>inflateInternal(inflater, R.layout.item_ty_scene_list, null, false, component);
    }

    public static ItemTySceneListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTySceneListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_ty_scene_list layout, or the cast to this type may
        // fail.
        return (ItemTySceneListBinding)bind(component, view, R.layout.item_ty_scene_list);
    }
}
