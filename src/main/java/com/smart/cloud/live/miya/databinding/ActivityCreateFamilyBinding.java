/*
 * Gives typed access to R.layout.activity_create_family: a next-step Button and a RecyclerView for
 * choosing rooms. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that is already inflated. Both take R.layout.activity_create_family.
 * When the caller gives no component, DataBindingUtil.getDefaultComponent() is used.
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
 * Binding for R.layout.activity_create_family, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityCreateFamilyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNextStep;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectRoom;

    /**
     * Only stores the references a subclass has already looked up; the root and local field count
     * go straight to ViewDataBinding.
     */
    protected ActivityCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNextStep
        , androidx.recyclerview.widget.RecyclerView rvSelectRoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.rvSelectRoom = rvSelectRoom;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to one.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, null, false, component);
    }

    /**
     * Attaches to a view inflated from R.layout.activity_create_family, using the default
     * component.
     */
    public static ActivityCreateFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateFamilyBinding)bind(component, view, R.layout.activity_create_family);
    }
}
