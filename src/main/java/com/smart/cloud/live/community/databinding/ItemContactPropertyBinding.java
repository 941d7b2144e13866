/*
 * Exposes the three views of the item_contact_property layout as typed fields, along with static
 * factories that create or adopt a binding for that layout. inflate loads the layout, bind wraps
 * an existing root view, and both use this layout id to get the right subclass from
 * ViewDataBinding. The subclass finds the views and passes them to the protected constructor,
 * which stores each one once.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.item_contact_property, in the shape the data-binding compiler gives it.
 */
public abstract class ItemContactPropertyBinding extends ViewDataBinding {
    /**
     * Final and non-null; the subclass supplies it from the row's view tree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.TextView tvPhoto;
    @NonNull
    public final android.widget.TextView tvProperty;

    /**
     * The parameters follow field order (clMain, tvPhoto, tvProperty), which is not the order of
     * the subclass's array slots, so callers must pass each view to its matching parameter.
     */
    protected ItemContactPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.TextView tvPhoto
        , android.widget.TextView tvProperty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.tvPhoto = tvPhoto;
        this.tvProperty = tvProperty;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is false, root only provides layout params.
     */
    @NonNull
    public static ItemContactPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactPropertyBinding>inflateInternal(inflater, R.layout.item_contact_property, root, attachToRoot, component);
    }
    /**
     * Inflated with no parent, so the caller has to attach the returned root itself.
     */
    @NonNull
    public static ItemContactPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContactPropertyBinding>inflateInternal(inflater, R.layout.item_contact_property, null, false, component);
    }

    /**
     * The view must be a root inflated from item_contact_property, because the lookup below is
     * keyed by that id before the cast.
     */
    public static ItemContactPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContactPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactPropertyBinding)bind(component, view, R.layout.item_contact_property);
    }
}
