/*
 * Wraps item_passage_time_select, whose one mapped view is a RadioButton exposed as
 * rbMultipleChoice. Static methods either inflate the layout, with or without a parent, or bind a
 * view inflated from it. The plain overloads add DataBindingUtil's default component and forward
 * to the deprecated ones. Those give R.layout.item_passage_time_select to ViewDataBinding and get
 * back the subclass that fills the field.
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
 * Binding for R.layout.item_passage_time_select, in the shape the data-binding compiler gives it.
 */
public abstract class ItemPassageTimeSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton rbMultipleChoice;

    protected ItemPassageTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbMultipleChoice
    ) {
        // Observer slots are sized from _localFieldCount before the button is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMultipleChoice = rbMultipleChoice;
    }

    @NonNull
    public static ItemPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the view takes layout params from root
        // without being added to it.
        return ViewDataBinding.<ItemPassageTimeSelectBinding>inflateInternal(inflater, R.layout.item_passage_time_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent leaves the view unattached, with its XML layout params unapplied.
        return ViewDataBinding.<ItemPassageTimeSelectBinding>inflateInternal(inflater, R.layout.item_passage_time_select, null, false, component);
    }

    public static ItemPassageTimeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPassageTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_passage_time_select.
        return (ItemPassageTimeSelectBinding)bind(component, view, R.layout.item_passage_time_select);
    }
}
