/*
 * Declares the abstract data binding for R.layout.dialog_shortcut, exposing a check box, a
 * LinearLayout and two text views. The static overloads without a component argument forward to
 * the component-taking ones with DataBindingUtil.getDefaultComponent(). Those in turn delegate to
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass finds the
 * views and hands them to the protected constructor.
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
 * Binding for R.layout.dialog_shortcut, in the shape the data-binding compiler gives it.
 */
public abstract class DialogShortcutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbReminder;
    @NonNull
    public final android.widget.LinearLayout llReminder;
    @NonNull
    public final android.widget.TextView tvKnow;
    @NonNull
    public final android.widget.TextView tvSet;

    /**
     * Views must arrive in the declared order, and each is stored in its same-named final field.
     * _localFieldCount goes to ViewDataBinding to size its observer slots.
     */
    protected DialogShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbReminder
        , android.widget.LinearLayout llReminder
        , android.widget.TextView tvKnow
        , android.widget.TextView tvSet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbReminder = cbReminder;
        this.llReminder = llReminder;
        this.tvKnow = tvKnow;
        this.tvSet = tvSet;
    }

    @NonNull
    public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root may supply layout parameters even when attachToRoot is false.
        return ViewDataBinding.<DialogShortcutBinding>inflateInternal(inflater, R.layout.dialog_shortcut, root, attachToRoot, component);
    }
    @NonNull
    public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<DialogShortcutBinding>inflateInternal(inflater, R.layout.dialog_shortcut, null, false, component);
    }

    public static DialogShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShortcutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from dialog_shortcut. The cast fails if
        // that view's binding belongs to another layout.
        return (DialogShortcutBinding)bind(component, view, R.layout.dialog_shortcut);
    }
}
