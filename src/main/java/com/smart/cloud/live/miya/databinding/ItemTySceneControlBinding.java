/*
 * Declares the eight view handles of the item_ty_scene_control row, two ConstraintLayouts, a
 * CircleAndSectorView, two images and three text views, and the static factories that inflate the
 * layout or bind an existing view. The layout declares no bindable variables, so callers set the
 * scene name, action text, icons and offline label directly through the public fields.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.widget.CircleAndSectorView;

public abstract class ItemTySceneControlBinding extends ViewDataBinding {

    public final ConstraintLayout cons1;

    public final ConstraintLayout constraintMain;

    public final CircleAndSectorView imgDelay;

    public final ImageView imgSceneControl;

    public final ImageView imgSceneIcon;

    public final TextView tvDevOffline;

    public final TextView tvSceneAction;

    public final TextView tvSceneName;

    /**
     * Receives views already found by the subclass; localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected ItemTySceneControlBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cons1, ConstraintLayout constraintMain, CircleAndSectorView imgDelay, ImageView imgSceneControl, ImageView imgSceneIcon, TextView tvDevOffline, TextView tvSceneAction, TextView tvSceneName) {
        super(bindingComponent, root, localFieldCount);
        this.cons1 = cons1;
        this.constraintMain = constraintMain;
        this.imgDelay = imgDelay;
        this.imgSceneControl = imgSceneControl;
        this.imgSceneIcon = imgSceneIcon;
        this.tvDevOffline = tvDevOffline;
        this.tvSceneAction = tvSceneAction;
        this.tvSceneName = tvSceneName;
    }

    /**
     * Uses the app's default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static ItemTySceneControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTySceneControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemTySceneControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ty_scene_control, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout params are not
     * resolved against a parent.
     */
    public static ItemTySceneControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTySceneControlBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTySceneControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ty_scene_control, null, false, component);
    }

    /**
     * The view must be the root of an item_ty_scene_control layout inflated with data binding.
     */
    public static ItemTySceneControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTySceneControlBinding bind(View view, Object component) {
        return (ItemTySceneControlBinding) bind(component, view, R.layout.item_ty_scene_control);
    }
}
