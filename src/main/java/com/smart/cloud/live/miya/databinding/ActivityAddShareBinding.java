/*
 * Gives typed access to R.layout.activity_add_share: the included title-bar binding, a
 * RecyclerView and a bindable hasData value. The value is written through setHasData, which is
 * left abstract for the concrete binding, and read back through getHasData. The inflate and bind
 * overloads build or attach instances for this layout. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
 * Binding for R.layout.activity_add_share, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityAddShareBinding extends ViewDataBinding {
    /**
     * A binding object for the included title bar, whose fields reach that layout's views.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFamilyMembers;
    @Bindable
    protected java.lang.Boolean mHasData;

    protected ActivityAddShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , androidx.recyclerview.widget.RecyclerView rvFamilyMembers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.rvFamilyMembers = rvFamilyMembers;
    }

    /**
     * Implemented by the concrete binding; getHasData returns mHasData, so this setter is the only
     * shown way to change what it reads.
     */
    public abstract void setHasData(@Nullable java.lang.Boolean HasData);

    @Nullable
    public java.lang.Boolean getHasData() {
        return mHasData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddShareBinding>inflateInternal(inflater, R.layout.activity_add_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddShareBinding>inflateInternal(inflater, R.layout.activity_add_share, null, false, component);
    }

    /**
     * Attaches to a view already inflated from R.layout.activity_add_share, using the default
     * component.
     */
    public static ActivityAddShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddShareBinding)bind(component, view, R.layout.activity_add_share);
    }
}
