/*
 * Declares a binding for the call-elevator dialog layout that exposes its close image view. Every
 * static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_call_elevator; the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class DialogCallElevatorBinding extends ViewDataBinding {

    /**
     * Close icon found in the inflated layout, supplied by the subclass constructor.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Subclasses pass in the views they located; _localFieldCount is the number of observed
     * fields.
     */
    protected DialogCallElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogCallElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCallElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<DialogCallElevatorBinding>inflateInternal(inflater, R.layout.dialog_call_elevator, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCallElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCallElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<DialogCallElevatorBinding>inflateInternal(inflater, R.layout.dialog_call_elevator, null, false, component);
    }

    public static DialogCallElevatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCallElevatorBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Looks up the binding for an existing view by this layout's id and casts the result to
        // this type.
        return (DialogCallElevatorBinding) bind(component, view, R.layout.dialog_call_elevator);
    }
}
